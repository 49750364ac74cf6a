/*
 * Handles the safety keyboard's OK press on the add-member result screen. The typed value is
 * ignored, the keyboard dialog is closed, and then the activity submits.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 安全键盘确认回调，提交
 */
class AddMemberKeyboardListener implements SafetyKeyBoard.OkListener {

    final AddMemberResultActivity activity;

    AddMemberKeyboardListener(AddMemberResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String value) {
        activity.keyboard.dismissDialog();
        activity.submit();
    }
}
