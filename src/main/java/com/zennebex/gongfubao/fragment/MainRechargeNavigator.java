/*
 * RealNameChecker completion listener that opens RechargeActivity from MainFragment when the
 * checker calls onDone.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.my.RechargeActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class MainRechargeNavigator implements RealNameChecker.OnDoneListener {

    final MainFragment fragment;

    MainRechargeNavigator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.openActivity(RechargeActivity.class);
    }
}
