/*
 * Closes TransferResultActivity's amount keyboard dialog when its OK key is pressed. The content
 * argument is ignored, because submit reads the amount from moneyEdit.
 */
package com.zennebex.gongfubao.activity.transfer;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class PasswordKeyboardListener implements SafetyKeyBoard.OkListener {
    final TransferResultActivity activity;

    PasswordKeyboardListener(TransferResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String content) {
        activity.keyboard.dismissDialog();
    }
}
