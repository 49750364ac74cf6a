/*
 * Confirm-dialog handler for error -106: it hides the password input on the first registration
 * screen and clears its text.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final RegisterSubmitCallback owner;

    DismissClickListener(RegisterSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.pwdEdit.hide();
        owner.activity.pwdEdit.clearText();
    }
}
