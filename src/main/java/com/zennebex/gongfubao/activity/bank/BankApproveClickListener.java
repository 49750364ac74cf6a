/*
 * Click handler created by a BankPayInfoCallback that closes BankApproveActivity through the
 * application's activity registry and then finishes the callback's own activity.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.MyApplication;
import android.view.View;

class BankApproveClickListener implements View.OnClickListener {

    final BankPayInfoCallback parent;

    BankApproveClickListener(BankPayInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        MyApplication.finishActivity(BankApproveActivity.class);
        parent.activity.finish();
    }

}
