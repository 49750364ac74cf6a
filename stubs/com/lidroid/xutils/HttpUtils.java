// Stand-in for xUtils 2's HttpUtils: sends a request with Apache HttpClient on a background thread,
// keeps its cookies, and hands the answer to the callback on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "xutils-http");
        thread.setDaemon(true);
        return thread;
    });

    private final DefaultHttpClient httpClient = new DefaultHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpClient getHttpClient() {
        return httpClient;
    }

    /** Connect timeout, in milliseconds. */
    public HttpUtils configTimeout(int timeout) {
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), timeout);
        return this;
    }

    /** Socket (read) timeout, in milliseconds. */
    public HttpUtils configSoTimeout(int timeout) {
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
        return this;
    }

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        httpClient.setCookieStore(cookieStore);
        return this;
    }

    public <T> void send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callback) {
        executor.execute(() -> {
            try {
                HttpUriRequest request;
                long length = -1;
                if (method == HttpMethod.POST) {
                    HttpPost post = new HttpPost(url);
                    if (params != null) {
                        HttpEntity entity = params.toEntity();
                        if (entity.getContentType().getValue().startsWith("multipart")) {
                            length = entity.getContentLength();
                        }
                        post.setEntity(entity);
                    }
                    request = post;
                } else {
                    request = new HttpGet(url);
                }
                HttpResponse response;
                String body;
                // This stub locks the one client for the whole exchange, so requests through one
                // HttpUtils run one at a time; xUtils sends them in parallel over a thread-safe
                // connection pool.
                synchronized (httpClient) {
                    response = httpClient.execute(request);
                    body = EntityUtils.toString(response.getEntity(), "UTF-8");
                }
                int status = response.getStatusLine().getStatusCode();
                final long sent = length;
                if (status >= 300) {
                    String reason = response.getStatusLine().getReasonPhrase();
                    post(() -> callback.onFailure(new HttpException(status + " " + reason, null), reason));
                } else {
                    @SuppressWarnings("unchecked")
                    ResponseInfo<T> info = new ResponseInfo<T>((T) body);
                    post(() -> {
                        // This stub reports progress only once, after a multipart body has been
                        // sent, with total equal to current; xUtils reports upload progress
                        // repeatedly while the body is being sent.
                        if (sent >= 0) {
                            callback.onLoading(sent, sent, true);
                        }
                        callback.onSuccess(info);
                    });
                }
            } catch (Exception ex) {
                post(() -> callback.onFailure(new HttpException(ex.getMessage(), ex), ex.getMessage()));
            }
        });
    }

    private void post(Runnable task) {
        mainHandler.post(task);
    }
}
