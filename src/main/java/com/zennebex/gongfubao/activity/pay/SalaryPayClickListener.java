/*
 * Builds a request map from the salary payment: month, total, pay data from getPayData, and the
 * project uuid under the "uuid" key. It wraps the map in RequestParams and hands it to
 * CaptureActivity as the "map" extra, then dismisses the salary dialog.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.util.RequestParams;

import java.util.HashMap;
import java.util.Map;

class SalaryPayClickListener implements View.OnClickListener {
    final SalaryPayActivity activity;

    SalaryPayClickListener(SalaryPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog's isSalaryClear state is sent as the string "1" or "0", not as a boolean.
        String salaryClear = activity.salaryDialog.isSalaryClear() ? "1" : "0";
        RequestParams params = new RequestParams();
        Map<String, Object> map = new HashMap<>();
        map.put("month", activity.month);
        map.put("total", activity.total);
        map.put("data", activity.getPayData());
        map.put("uuid", activity.projectId);
        map.put("salaryClear", salaryClear);
        params.setMap(map);
        Intent intent = new Intent(activity.context, CaptureActivity.class);
        intent.putExtra("map", params);
        activity.startActivity(intent);
        activity.salaryDialog.dismissDialog();
    }
}
