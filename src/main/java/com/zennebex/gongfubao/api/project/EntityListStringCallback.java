/*
 * Adapter behind requestEntityList: handleResponse reads result as a String because of the
 * ResultCallback<String> type. This class passes that string with entityClass to JsonUtil.fromJson
 * and forwards the parsed value to the LoadCallback if one is set.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.request.JsonUtil;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

class EntityListStringCallback implements ResultCallback<String> {
    final BaseApi owner;
    private final LoadCallback callback;
    private final Class entityClass;

    EntityListStringCallback(BaseApi owner, LoadCallback callback, Class entityClass) {
        this.owner = owner;
        this.callback = callback;
        this.entityClass = entityClass;
    }

    @Override
    public void onSuccess(String s) {
        if (callback != null) {
            callback.onSuccess(JsonUtil.fromJson(s, entityClass));
        }
    }
}
