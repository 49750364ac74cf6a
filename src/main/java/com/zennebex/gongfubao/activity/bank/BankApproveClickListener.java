package com.zennebex.gongfubao.activity.bank;

import android.view.View;

class BankApproveClickListener implements View.OnClickListener {

    final BankPayInfoCallback parent;

    BankApproveClickListener(BankPayInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.app
                .finishActivity(BankApproveActivity.class);
        parent.activity.finish();
    }

}
