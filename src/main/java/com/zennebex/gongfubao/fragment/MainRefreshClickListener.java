/*
 * Retry click for MainFragment: reloads bill info through loadBillInfo and swaps the error message
 * for a loading notice.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

class MainRefreshClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainRefreshClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadBillInfo();
        fragment.errMsgTv.setText("加载数据中...");
    }
}
