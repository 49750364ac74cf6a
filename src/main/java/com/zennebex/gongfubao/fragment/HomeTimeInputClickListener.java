/*
 * Click listener bound to one managed project; it opens TimeInputActivity prefilled with the
 * current date and that project's UUID.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.project.TimeInputActivity;
import com.zennebex.gongfubao.enty.MainProjectInfo;
import com.zennebex.gongfubao.util.DateUtils;

class HomeTimeInputClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final MainProjectInfo.Manager manager;

    HomeTimeInputClickListener(HomeFragment homeFragment, MainProjectInfo.Manager manager) {
        this.homeFragment = homeFragment;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeFragment.getActivity(), TimeInputActivity.class);
        // The date is read when the click happens, not when the listener is built, and is
        // formatted as four-digit year, two-digit month and two-digit day.
        intent.putExtra("time", DateUtils.formatNow("yyyy-MM-dd"));
        intent.putExtra("uuid", manager.projectUuid);
        homeFragment.startActivity(intent);
    }
}
