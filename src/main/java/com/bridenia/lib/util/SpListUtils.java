package com.bridenia.lib.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Lists of beans kept as JSON in the SpUtils preferences; an empty list for a key never put. */
public class SpListUtils {

    private static final SpListUtils INSTANCE = new SpListUtils();
    private final Gson gson = new Gson();

    public static SpListUtils getInstance() {
        return INSTANCE;
    }

    public <T> List<T> getList(String key, Class<T> type) {
        String json = SpUtils.preferences().getString(key, "");
        List<T> list = json.isEmpty() ? null
                : gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public <T> void putList(String key, List<T> list) {
        SpUtils.preferences().edit().putString(key, gson.toJson(list)).apply();
    }
}
