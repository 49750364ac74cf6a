/*
 * Retry click for MyFragment: reruns initEvents and swaps the error message for a loading notice.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final MyFragment myFragment;

    RefreshClickListener(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public void onClick(View v) {
        myFragment.initEvents();
        myFragment.errMsgTv.setText("加载数据中...");
    }
}
