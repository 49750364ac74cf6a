/*
 * Completion listener for RealNameChecker that opens LoanComputeActivity from HomeFragment only
 * when the checker calls onDone.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.loan.LoanComputeActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class HomeLoanComputeNavigator implements RealNameChecker.OnDoneListener {

    final HomeFragment homeFragment;

    HomeLoanComputeNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onDone() {
        homeFragment.openActivity(LoanComputeActivity.class);
    }
}
