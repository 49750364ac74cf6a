/*
 * RealNameChecker completion listener whose only action is opening RechargeActivity from
 * HomeFragment once the checker calls onDone.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.my.RechargeActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class HomeRechargeNavigator implements RealNameChecker.OnDoneListener {

    final HomeFragment homeFragment;

    HomeRechargeNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onDone() {
        homeFragment.openActivity(RechargeActivity.class);
    }
}
