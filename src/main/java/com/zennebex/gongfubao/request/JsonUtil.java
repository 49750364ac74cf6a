/*
 * Static Gson helpers that turn JSON text into one object or a typed list through a single shared
 * Gson instance.
 */
package com.zennebex.gongfubao.request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import java.util.List;

public class JsonUtil {
    private static Gson gson = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String token, Class<T> tClass) {
        return gson.fromJson(token, tClass);
    }

    /**
     * Reads the text as a JsonArray, then converts each element with tClass, so element types
     * survive generic erasure. Null or empty input makes Gson return null, and this method passes
     * that null on.
     */
    public static <T> List<T> fromJsonList(String token, Class<T> tClass) {
        JsonArray array = gson.fromJson(token, JsonArray.class);
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, tClass));
        }
        return list;
    }
}
