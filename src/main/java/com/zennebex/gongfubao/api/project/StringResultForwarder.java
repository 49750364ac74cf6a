/*
 * Adapts a string result callback to a LoadCallback: each successful result string is handed
 * unchanged to the wrapped callback, and nothing is forwarded when that callback is null.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

class StringResultForwarder implements ResultCallback<String> {
    final UserHttpClient owner;

    StringResultForwarder(UserHttpClient owner,LoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private final LoadCallback callback;

    @Override
    public void onSuccess(String result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
