/*
 * Click listener that opens ProjectAddActivity through HomeFragment's openActivity helper, holding
 * nothing but the fragment reference.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

import com.zennebex.gongfubao.activity.project.ProjectAddActivity;

class HomeAddProjectNavigator implements View.OnClickListener {
    final HomeFragment homeFragment;

    HomeAddProjectNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        homeFragment.openActivity(ProjectAddActivity.class);
    }
}
