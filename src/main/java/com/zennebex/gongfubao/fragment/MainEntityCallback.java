/*
 * Applies the main-screen reply to MainFragment. The refresh indicator is hidden on every outcome,
 * and failures and a null reply show the load-error view. A non-null reply is split into bill,
 * function and user info before the display methods run.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MainEntity;

class MainEntityCallback implements LoadCallback<MainEntity> {
    final MainFragment fragment;

    MainEntityCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        fragment.handleError(e);
        fragment.hideRefresh();
        fragment.showLoadError();
    }

    @Override
    public void onSuccess(MainEntity mainEntity) {

        // Hidden before the null check so that a null reply also ends the refresh.
        fragment.hideRefresh();

        if (mainEntity == null) {
            fragment.showLoadError();
        } else {
            fragment.billInfo = mainEntity.getBillInfo();
            fragment.functionList = mainEntity.getFunctionInfo();
            fragment.userInfo = mainEntity.getUserInfo();

            fragment.showPaddingNums();
            fragment.showAmount();
            fragment.showFunctions();
        }
    }
}
