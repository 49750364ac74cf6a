/*
 * RealNameChecker completion listener that opens PayMoneyActivity from HomeFragment.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.pay.PayMoneyActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.umeng.analytics.MobclickAgent;

class HomePayMoneyNavigator implements RealNameChecker.OnDoneListener {

    final HomeFragment homeFragment;

    HomePayMoneyNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onDone() {
        homeFragment.openActivity(PayMoneyActivity.class);
        // Records a Umeng analytics event with a fixed event id against the hosting activity,
        // after the screen has been requested.
        MobclickAgent.onEvent(homeFragment.getActivity(), "10008");
    }
}
