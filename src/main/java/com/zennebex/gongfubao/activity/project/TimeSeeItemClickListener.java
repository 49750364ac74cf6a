/*
 * Opens TimeMoneyActivity for the tapped worker in TimeSeeActivity's list. It passes the project
 * id, the worker's id as workerId and the worker's last count month as the starting month.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.PersionInfo;

class TimeSeeItemClickListener implements AdapterView.OnItemClickListener {

    final TimeSeeActivity activity;

    TimeSeeItemClickListener(TimeSeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.adapter != null) {
            Intent intent = new Intent(activity, TimeMoneyActivity.class);
            intent.putExtra("projectId", activity.projectId);
            // The list position is used directly as the index into the adapter's items, so rows
            // and items must line up one to one.
            PersionInfo info = activity.adapter.getItems().get(position);
            intent.putExtra("workerId", info.getId());
            intent.putExtra("time", info.getLastCountMonth());
            activity.startActivity(intent);
        }
    }
}
