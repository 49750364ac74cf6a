package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.a.a.a.ak;
import com.zennebex.gongfubao.callback.ErrorCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

import java.util.HashMap;

public class HttpRequester extends BaseApi {
    private com.a.a.a.a_2 client = new com.a.a.a.a_2();

    public HttpRequester() {
        if (checkConfigReady(null)) {
            client.b(ServiceRegistry.getInstance().getConfig().getTimeout());
        } else {
            client.b(10000);
        }
    }

    @Override
    public void doRequest(Context context, String url, HashMap<String, Object> params, ResultCallback<?> callback,
                          ErrorCallback errorCallback) {
        if (checkConfigReady(errorCallback)) {
            if (checkNetworkAvailable(errorCallback)) {
                client.c(url, buildParams(params), createResponseHandler(context, url, params, callback, errorCallback));
            }
        }
    }

    private com.a.a.a.v createResponseHandler(Context context, String url, HashMap<String, Object> params,
                                              ResultCallback callback,
                                              ErrorCallback errorCallback) {
        return new JsonResponseHandler(this, context,  callback, errorCallback);
    }



    private ak buildParams(HashMap<String, Object> params) {


        ak requestParams = new ak();
        if (params != null) {
            for (Object key : params.keySet()) {
                requestParams.a((String) key, params.get(key));
            }
        }
        return requestParams;
    }

}
