/*
 * Although the name says click listener, this is a RealNameChecker completion listener, and it
 * opens LoanActivity from MyFragment when onDone fires.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.loan.LoanActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class LoanEntryClickListener implements RealNameChecker.OnDoneListener {
    final MyFragment myFragment;

    LoanEntryClickListener(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public void onDone() {
        myFragment.openActivity(LoanActivity.class);
    }
}
