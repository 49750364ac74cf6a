/*
 * Click listener bound to one MainProjectInfo.Manager entry on the home screen; a click opens
 * ProjectContentActivity for that entry's project.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.project.ProjectContentActivity;
import com.zennebex.gongfubao.enty.MainProjectInfo;

class HomeProjectClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final MainProjectInfo.Manager manager;

    HomeProjectClickListener(HomeFragment homeFragment, MainProjectInfo.Manager manager) {
        this.homeFragment = homeFragment;
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(homeFragment.getActivity(), ProjectContentActivity.class);
        // The next screen learns which project to show only from the manager's projectUuid, passed
        // under the projectId extra.
        intent.putExtra("projectId", manager.projectUuid);
        homeFragment.startActivity(intent);
    }
}
