/*
 * Sends every request as an asynchronous POST through one AsyncHttpClient per instance. doRequest
 * checks config and then network, and sends nothing if either check fails, since each failure is
 * reported through the error callback. Otherwise it resolves the URL through the registered
 * config, flattens the parameter map into form params and hands the JSON reply to a
 * JsonResponseHandler.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.zennebex.gongfubao.callback.ErrorCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

import java.util.HashMap;

public class HttpRequester extends BaseApi {
    private com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();

    public HttpRequester() {
        // Passing null suppresses the error report; without config the timeout falls back to 10000
        // ms.
        if (checkConfigReady(null)) {
            client.setTimeout(ServiceRegistry.getInstance().getConfig().getConnectTimeout());
        } else {
            client.setTimeout(10000);
        }
    }

    @Override
    public void doRequest(Context context, String url, HashMap<String, Object> params, ResultCallback<?> callback,
                          ErrorCallback errorCallback) {
        if (checkConfigReady(errorCallback)) {
            if (checkNetworkAvailable(errorCallback)) {
                client.post(ServiceRegistry.getInstance().getConfig().resolveUrl(url), buildParams(params), createResponseHandler(context, url, params, callback, errorCallback));
            }
        }
    }

    private com.loopj.android.http.JsonHttpResponseHandler createResponseHandler(Context context, String url, HashMap<String, Object> params,
                                              ResultCallback callback,
                                              ErrorCallback errorCallback) {
        return new JsonResponseHandler(this, context,  callback, errorCallback);
    }



    /**
     * A null map yields empty params; every key must be a String for the cast.
     */
    private RequestParams buildParams(HashMap<String, Object> params) {


        RequestParams requestParams = new RequestParams();
        if (params != null) {
            for (Object key : params.keySet()) {
                requestParams.put((String) key, params.get(key));
            }
        }
        return requestParams;
    }

}
