/*
 * Retry click for HomeFragment: asks the user API to load the main data, with the fragment as the
 * second argument, then shows a loading notice in place of the error text.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;

class HomeRefreshClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeRefreshClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getUserApi().loadMain(homeFragment.getActivity(), homeFragment);
        homeFragment.errMsgText.setText("加载数据中...");
    }
}
