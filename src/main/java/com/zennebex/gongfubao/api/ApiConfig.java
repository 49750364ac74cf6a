/*
 * Mutable holder for request settings: timeouts, the Context, a token and an optional server
 * address that resolveUrl swaps into request URLs.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

/**
 * 存储API接口请求所需的配置信息，例如请求参数、响应时间设置等。
 */
public class ApiConfig {
    /**
     * The defaults 10 * 1000 and 60 * 1000 apply until the setters replace them.
     */
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 60 * 1000;
    private Context context;
    private String token;
    private String serverUrl;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * 设置后，请求地址的协议、主机和端口换成它（如 http://127.0.0.1:8080），路径不变。
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String resolveUrl(String url) {
        return serverUrl == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", serverUrl);
    }
}
