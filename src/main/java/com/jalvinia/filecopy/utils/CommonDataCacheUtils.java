/*
 * Static helpers over one private SharedPreferences file, fetched from the MyApp instance on each
 * call.
 */
package com.jalvinia.filecopy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvinia.filecopy.MyApp;

/**
 * The app's small persistent key/value cache.
 */
public class CommonDataCacheUtils {

    public static final String PREFS_NAME = "common_data_cache";

    /**
     * Needs MyApp.onCreate to have run, since getInstance gives null before that and every helper
     * would then throw.
     */
    private static SharedPreferences prefs() {
        return MyApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later, so a following getBoolean already
        // sees the value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
