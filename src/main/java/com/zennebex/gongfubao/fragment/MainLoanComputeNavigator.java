/*
 * Waits for RealNameChecker to report that its check is done, then opens LoanComputeActivity
 * through the owning MainFragment's openActivity.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.loan.LoanComputeActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class MainLoanComputeNavigator implements RealNameChecker.OnDoneListener {

    final MainFragment fragment;

    MainLoanComputeNavigator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.openActivity(LoanComputeActivity.class);
    }
}
