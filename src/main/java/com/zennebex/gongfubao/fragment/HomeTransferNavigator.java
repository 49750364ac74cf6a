/*
 * RealNameChecker completion listener that opens TransferActivity from HomeFragment; onDone does
 * nothing else.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.transfer.TransferActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class HomeTransferNavigator implements RealNameChecker.OnDoneListener {

    final HomeFragment homeFragment;

    HomeTransferNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onDone() {
        homeFragment.openActivity(TransferActivity.class);
    }
}
