/*
 * Sends API calls as POST requests through the xUtils HttpUtils client and turns each reply into
 * callbacks. doRequest logs the call and hands off to sendRequest. sendRequest picks a timeout,
 * attaches the shared cookie store and sends the body that buildParams builds from the sorted
 * parameters plus a timestamp. The reply lands in ResponseCallback, which parses it as JSON for
 * the inherited handleResponse, sends parse and transport errors to the error callback and
 * forwards upload progress. The static CookieHolder.cookieStore is attached to every request here
 * while it is non-null.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.ErrorCallback;
import com.zennebex.gongfubao.callback.ProgressCallback;
import com.zennebex.gongfubao.callback.ResultCallback;
import com.zennebex.gongfubao.util.Logger;
import com.lidroid.xutils.HttpUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequest extends BaseApi {
    Logger logger = Logger.getPrimaryInstance();

    @Override
    protected void doRequest(Context context, String url, HashMap<String, Object> params,
                           ResultCallback<?> resultHandler, ErrorCallback errorCallback) {
        // With null or empty params, only the URL is logged.
        logger.logVerbose(String.format("URL = %s", url));
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // only the key is logged, values may hold passwords
                logger.logVerbose(entry.getKey());
            }
        }
        // No progress callback is passed, so calls made through doRequest report no upload
        // progress.
        sendRequest(context, url, params, resultHandler, errorCallback, null);
    }

    protected void sendRequest(Context context, String url, HashMap<String, Object> params,
                               ResultCallback<?> resultHandler, ErrorCallback errorCallback, ProgressCallback progressCallback) {
        // Uses the application's shared client and creates a fresh one only when none is
        // available; the timeouts below are set on whichever instance is used.
        HttpUtils client = MyApplication.getInstance().getHttpUtils();
        if(client == null)
            client = new HttpUtils();
        int timeout;
        // Any non-null File value switches the whole request to the read timeout, otherwise the
        // connect timeout applies; the chosen value serves as both the connection and the socket
        // timeout.
        if (hasFileParam(params))
            timeout = ServiceRegistry.getInstance().getConfig().getReadTimeout();
        else
            timeout = ServiceRegistry.getInstance().getConfig().getConnectTimeout();
        client.configTimeout(timeout);
        client.configSoTimeout(timeout);

        if(CookieHolder.cookieStore != null)
            client.configCookieStore(CookieHolder.cookieStore);

        ResponseCallback responseCallback = new ResponseCallback(context);
        responseCallback.setErrorCallback(errorCallback);
        responseCallback.setResultHandler(resultHandler);
        responseCallback.setProgressCallback(progressCallback);
        // resolveUrl turns the path into the full address, while buildParams receives the
        // unresolved url.
        client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, ServiceRegistry.getInstance().getConfig().resolveUrl(url), buildParams(url, params), responseCallback);
    }

    private com.lidroid.xutils.http.RequestParams buildParams(String url, HashMap<String, Object> params) {
        com.lidroid.xutils.http.RequestParams httpParams = new com.lidroid.xutils.http.RequestParams();
        StringBuffer buffer = new StringBuffer();
        buffer.append("POST");
        buffer.append(url);
        if (params == null)
            params = new HashMap<String, Object>();

        // Writes into the caller's map, replacing any timestamp it held, in whole seconds:
        // 12345678 ms becomes 12345.
        params.put("timestamp", (new Date()).getTime() / 1000); // seconds
        Object[] keys = params.keySet().toArray();
        // Keys are Strings sorted in natural order, where uppercase comes first: amount, gateway,
        // IP, loginPwd, timestamp sort as IP, amount, gateway, loginPwd, timestamp.
        Arrays.sort(keys);
        for (Object key : keys) {
            Object value = params.get(key);
            // Null values are dropped, File values become file parts and everything else is sent
            // as its toString text.
            if (value != null) {
                if (value instanceof File) {
                    httpParams.addBodyParameter(key.toString(), (File) params.get(key));
                } else {
                    buffer.append(key.toString());
                    buffer.append("=");
                    buffer.append(params.get(key).toString());
                    httpParams.addBodyParameter(key.toString(), params.get(key).toString());
                }
            }
        }
        return httpParams;
    }

    /**
     * Returns true at the first File value; null or empty params give false.
     */
    private boolean hasFileParam(HashMap<String, Object> params) {
        if (params != null) {
            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (params.get(key) != null && params.get(key) instanceof File) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passes the xUtils result for one request to the handlers given through its setters or
     * constructor; any handler left unset stays null.
     */
    class ResponseCallback<T> extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
        private Context context;
        private ErrorCallback errorCallback;
        private ResultCallback<T> resultHandler;
        private ProgressCallback progressCallback;

        public ResponseCallback(Context context) {
            this.context = context;
        }

        public ResponseCallback(Context context, ResultCallback<T> resultHandler, ErrorCallback errorCallback) {
            this.context = context;
            this.errorCallback = errorCallback;
            this.resultHandler = resultHandler;
        }

        public void setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
        }

        public void setResultHandler(ResultCallback<T> resultHandler) {
            this.resultHandler = resultHandler;
        }

        public void setProgressCallback(ProgressCallback progressCallback) {
            this.progressCallback = progressCallback;
        }

        @Override
        public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
            try {
                logger.logVerbose(responseInfo.result);
                JSONObject json = new JSONObject(responseInfo.result);
                handleResponse(context, json, resultHandler, errorCallback);
            } catch (JSONException e) {
                // 1004: response body is not valid JSON
                notifyException(1004, e, errorCallback);
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            // Only upload progress is forwarded, as total then current; download progress goes
            // nowhere.
            super.onLoading(total, current, isUploading);
            if(progressCallback != null) {
                if (isUploading)
                    progressCallback.onProgress(total, current);
            }
        }

        @Override
        public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
            // The cause of the xUtils exception, not the exception itself, goes to
            // handleThrowable.
            handleThrowable(e.getCause(), errorCallback);
        }
    }
}
