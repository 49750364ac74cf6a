/*
 * Submits the find-user search when the safety keyboard's OK is pressed. The typed value is
 * ignored, and the keyboard is not dismissed here.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class FindUserKeyboardListener implements SafetyKeyBoard.OkListener {

    final FindUserActivity activity;

    FindUserKeyboardListener(FindUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String value) {
        activity.submit();
    }
}
