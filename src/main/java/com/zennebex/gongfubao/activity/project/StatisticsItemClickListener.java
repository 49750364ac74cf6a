/*
 * Opens TimeInputActivity for the tapped day in StatisticsTimeActivity's list. It passes the
 * activity's count type and statistics uuid, plus the day of the chosen WorkTime.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.WorkTime;

/**
 * 某天工时点击事件，切换到录入每日工时页面
 */
class StatisticsItemClickListener implements AdapterView.OnItemClickListener {

    final StatisticsTimeActivity activity;

    StatisticsItemClickListener(StatisticsTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens when the adapter is not set yet or when the item at that position is
        // null.
        if (activity.adapter != null) {
            WorkTime data = (WorkTime) activity.adapter.getItem(position);
            if (data != null) {
                Intent intent = new Intent(activity, TimeInputActivity.class);
                intent.putExtra("Counttype", activity.countType);
                intent.putExtra("uuid", activity.statisticsUuid);
                intent.putExtra("time", data.getDay());
                activity.startActivity(intent);
            }
        }
    }
}
