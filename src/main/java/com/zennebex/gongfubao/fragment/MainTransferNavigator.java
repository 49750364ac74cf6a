/*
 * Opens TransferActivity through its MainFragment once RealNameChecker signals that its check is
 * done.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.transfer.TransferActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;

class MainTransferNavigator implements RealNameChecker.OnDoneListener {

    final MainFragment fragment;

    MainTransferNavigator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.openActivity(TransferActivity.class);
    }
}
