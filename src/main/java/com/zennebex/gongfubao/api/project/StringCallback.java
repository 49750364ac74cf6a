/*
 * Adapter behind requestString: handleResponse reads result with getString, and the value goes to
 * the LoadCallback unchanged when one is set.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

class StringCallback implements ResultCallback<String> {
    final BaseApi owner;
    private final LoadCallback callback;

    StringCallback(BaseApi owner, LoadCallback loadCallback) {
        this.owner = owner;
        this.callback = loadCallback;
    }

    @Override
    public void onSuccess(String s) {
        if (callback != null) {
            callback.onSuccess(s);
        }
    }
}
