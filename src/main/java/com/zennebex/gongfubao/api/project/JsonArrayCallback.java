/*
 * Adapter behind requestEntityArray: its JSONArray type makes handleResponse read result as an
 * array. JsonMapper.parseEntityList turns that array into entityClass entities, which go to the
 * LoadCallback when one is set.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;
import com.zennebex.gongfubao.util.JsonMapper;

import org.json.JSONArray;

class JsonArrayCallback implements ResultCallback<JSONArray> {
    final BaseApi owner;
    private final LoadCallback callback;
    private final Class entityClass;

    JsonArrayCallback(BaseApi owner, LoadCallback callback, Class entityClass) {
        this.owner = owner;
        this.callback = callback;
        this.entityClass = entityClass;
    }

    @Override
    public void onSuccess(JSONArray jsonArray) {
        if (callback != null) {
            callback.onSuccess(JsonMapper.parseEntityList(entityClass, jsonArray));
        }
    }
}
