/*
 * Click listener bound to one MainProjectInfo.Worker entry that opens TimeMoneyActivity for that
 * worker's project.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.project.TimeMoneyActivity;
import com.zennebex.gongfubao.enty.MainProjectInfo;
import com.zennebex.gongfubao.session.UserManager;

class HomeWorkerClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;
    private final MainProjectInfo.Worker worker;

    HomeWorkerClickListener(HomeFragment homeFragment, MainProjectInfo.Worker worker) {
        this.homeFragment = homeFragment;
        this.worker = worker;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(homeFragment.getActivity(), TimeMoneyActivity.class);
        intent.putExtra("projectId", worker.projectUuid);
        // The worker id comes from the user info held by UserManager, not from the worker entry,
        // so that user info must already be loaded when the click happens.
        intent.putExtra("workerId", UserManager.getInstance().getUserInfo().getUuid());
        intent.putExtra("time", worker.lastcountday);
        homeFragment.startActivity(intent);
    }
}
