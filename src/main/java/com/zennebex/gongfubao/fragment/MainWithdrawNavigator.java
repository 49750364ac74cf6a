/*
 * RealNameChecker completion listener that opens WithdrawActivity from MainFragment, passing the
 * user's amount sum as the money extra.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;

import com.zennebex.gongfubao.activity.my.WithdrawActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class MainWithdrawNavigator implements RealNameChecker.OnDoneListener {

    final MainFragment fragment;

    MainWithdrawNavigator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(fragment.getActivity(), WithdrawActivity.class);
        // Uses the userInfo that MainEntityCallback stores from a successful main-screen load.
        intent.putExtra("money", fragment.userInfo.getAmountsum());
        fragment.startActivity(intent);
    }
}
