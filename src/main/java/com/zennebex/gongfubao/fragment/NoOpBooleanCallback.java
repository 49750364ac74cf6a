/*
 * Boolean load callback whose success and error handlers both do nothing, so a request that uses
 * it leaves MyFragment unchanged.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;

class NoOpBooleanCallback implements LoadCallback<Boolean> {
    final MyFragment myFragment;

    NoOpBooleanCallback(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
    }
}
