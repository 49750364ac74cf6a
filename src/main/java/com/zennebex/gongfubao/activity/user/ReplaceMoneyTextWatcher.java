/*
 * Listens for the clear action on the login phone field and empties the password field each time
 * it fires.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.EditTextDel;

/**
 * 登录页清空手机号时一并清空密码
 */
class ReplaceMoneyTextWatcher implements EditTextDel.ClearListener {
    final LoginActivity activity;

    ReplaceMoneyTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onClear() {
        activity.pwdEdit.clearText();
    }
}
