/*
 * When the attached EditTextDel reports a clear, the registration password field pwdEdit is
 * emptied as well.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.EditTextDel;

class Register1ClearListener implements EditTextDel.ClearListener {
    final Register1Activity activity;

    Register1ClearListener(Register1Activity activity) {
        this.activity = activity;
    }

    @Override public void onClear() {
        activity.pwdEdit.clearText();
    }
}
