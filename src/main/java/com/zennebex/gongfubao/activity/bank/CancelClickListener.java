/*
 * Cancel button of the bind-success dialog; it finishes the AddBankCardActivity held by its
 * BindCardCallback.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final BindCardCallback parent;

    CancelClickListener(BindCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.finish();
    }

}
