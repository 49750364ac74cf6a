// Stand-in for xUtils 2's HttpUtils (obfuscated as c_2): sends a request with Apache HttpClient on a background thread,
// keeps its cookies, and hands the answer to the callback on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.d.b.c_2.a_2;
import com.lidroid.xutils.d.d;
import com.lidroid.xutils.d.e;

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

public class c_2 {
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
    public c_2 b(int timeout) {
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), timeout);
        return this;
    }

    /** Socket (read) timeout, in milliseconds. */
    public c_2 c(int timeout) {
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
        return this;
    }

    public c_2 a(CookieStore cookieStore) {
        httpClient.setCookieStore(cookieStore);
        return this;
    }

    public <T> void a(a_2 method, String url, d params, com.lidroid.xutils.d.a.d<T> callback) {
        executor.execute(() -> {
            try {
                HttpUriRequest request;
                long length = -1;
                if (method == a_2.POST) {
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
                synchronized (httpClient) {
                    response = httpClient.execute(request);
                    body = EntityUtils.toString(response.getEntity(), "UTF-8");
                }
                int status = response.getStatusLine().getStatusCode();
                final long sent = length;
                if (status >= 300) {
                    String reason = response.getStatusLine().getReasonPhrase();
                    post(() -> callback.a(new com.lidroid.xutils.c.c(status + " " + reason, null), reason));
                } else {
                    @SuppressWarnings("unchecked")
                    e<T> info = new e<T>((T) body);
                    post(() -> {
                        if (sent >= 0) {
                            callback.a(sent, sent, true);
                        }
                        callback.a(info);
                    });
                }
            } catch (Exception ex) {
                post(() -> callback.a(new com.lidroid.xutils.c.c(ex.getMessage(), ex), ex.getMessage()));
            }
        });
    }

    private void post(Runnable task) {
        mainHandler.post(task);
    }
}
