/*
 * Bridges the HTTP library's callbacks to HttpRequester. A JSON-object reply goes to
 * handleResponse, and each of the three failure overloads sends its throwable to handleThrowable,
 * so status code and error body do not change the reported error. Each override calls super before
 * dispatching.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.callback.ErrorCallback;
import com.zennebex.gongfubao.callback.ResultCallback;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class JsonResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
    final HttpRequester owner;
    private final Context context;
    private final ResultCallback callback;
    private final ErrorCallback errorCallback;

    JsonResponseHandler(HttpRequester owner, Context context, ResultCallback callback,
                        ErrorCallback errorCallback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        owner.handleResponse(context, response, callback, errorCallback);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        owner.handleThrowable(throwable, errorCallback);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        owner.handleThrowable(throwable, errorCallback);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        owner.handleThrowable(throwable, errorCallback);
    }
}
