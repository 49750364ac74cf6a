/*
 * Pressing OK on the withdraw screen's secure keyboard only closes the keyboard dialog. The
 * entered text is not read and no withdrawal starts here.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class WithdrawKeyBoardListener implements SafetyKeyBoard.OkListener {
    final WithdrawActivity activity;
    WithdrawKeyBoardListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String txt) {
        activity.securityKeyboard.dismissDialog();
    }
}
