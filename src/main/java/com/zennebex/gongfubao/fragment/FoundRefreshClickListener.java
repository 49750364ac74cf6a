/*
 * Retry click for FoundFragment: reruns its initEvents load and replaces the error message text
 * with a loading notice.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

class FoundRefreshClickListener implements View.OnClickListener {
    final FoundFragment foundFragment;

    FoundRefreshClickListener(FoundFragment foundFragment) {
        this.foundFragment = foundFragment;
    }

    @Override
    public void onClick(View view) {
        foundFragment.initEvents();
        foundFragment.errMsgText.setText("加载数据中...");
    }
}
