/*
 * Confirm-dialog handler for error -105: it hides the password input and focuses the phone field
 * so the number can be changed.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class RetryFocusClickListener implements View.OnClickListener {

    final RegisterSubmitCallback owner;

    RetryFocusClickListener(RegisterSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.pwdEdit.hide();
        owner.activity.phoneEdit.requestFocus();
    }
}
