/*
 * Forwards the phone and name submitted in AddUserDialog to SalaryPayActivity.addUser, unchanged
 * and in that order.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.view.dialog.AddUserDialog;

class SalaryPayInputCallback implements AddUserDialog.AddUserListener {
    final SalaryPayActivity activity;

    SalaryPayInputCallback(SalaryPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhoneSubmitted(String phone, String name) {
        activity.addUser(phone, name);
    }
}
