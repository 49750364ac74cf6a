/*
 * Adapter for requestBoolean: handleResponse sees its Boolean type argument and passes true, which
 * is forwarded to the caller's LoadCallback when one is set.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

class BooleanCallback implements ResultCallback<Boolean> {
    final BaseApi owner;
    private final LoadCallback callback;

    BooleanCallback(BaseApi owner, LoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (callback != null) {
            callback.onSuccess(aBoolean);
        }
    }
}
