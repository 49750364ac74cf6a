package com.zennebex.gongfubao.api;

import android.content.Context;

/**
 * 存储API接口请求所需的配置信息，例如请求参数、响应时间设置等。
 */
public class ApiConfig {
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 60 * 1000;
    private Context context;
    private String token;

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
}
