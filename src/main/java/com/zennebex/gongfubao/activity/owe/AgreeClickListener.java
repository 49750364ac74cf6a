/*
 * Click listener that OweDetailsOutActivity passes to its confirm dialog. A click only shows a
 * toast saying the loan request was agreed.
 */
package com.zennebex.gongfubao.activity.owe;

import android.view.View;

import com.zennebex.gongfubao.util.ToastUtils;

class AgreeClickListener implements View.OnClickListener {
    final OweDetailsOutActivity activity;

    AgreeClickListener(OweDetailsOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.show(activity, "你已经同意借款申请");
    }
}
