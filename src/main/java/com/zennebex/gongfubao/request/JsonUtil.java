package com.zennebex.gongfubao.request;

import com.google.gson.Gson;

import java.util.List;

public class JsonUtil {
    private static Gson gson = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String token, Class<T> tClass) {
        return gson.fromJson(token, tClass);
    }

    public static <T> List<T> fromJsonList(String token, Class<T> tClass) {
        return (List) gson.fromJson(token, tClass);
    }
}
