/*
 * Click listener holding a BankPhoneCodeActivity reference; clicking it performs no action.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

class PhoneEmptyClickListener implements View.OnClickListener {

    final BankPhoneCodeActivity activity;

    PhoneEmptyClickListener(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
