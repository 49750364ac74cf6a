/*
 * Retry click listener holding a BankPhoneCodeActivity reference; its click handler performs no
 * action.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

class PhoneEmptyRetryClickListener implements View.OnClickListener {

    final BankPhoneCodeActivity activity;

    PhoneEmptyRetryClickListener(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
