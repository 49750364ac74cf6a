package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class InfoNewPhoneCodeKeyBoardListener implements SafetyKeyBoard.OkListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneCodeKeyBoardListener(InfoNewPhoneActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onOk(String txt) {
        activity.codeKeyboard.dismissDialog();
        activity.submitNewPhone();
    }
}
