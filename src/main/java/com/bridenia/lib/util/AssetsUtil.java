package com.bridenia.lib.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class AssetsUtil {

    /** The JSON asset fileName parsed as type; null when it can't be read. */
    public static <T> T getClassFromAssets(Context context, String fileName, Class<T> type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            return null;
        }
    }
}
