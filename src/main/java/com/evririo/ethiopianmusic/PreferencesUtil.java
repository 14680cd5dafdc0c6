/*
 * Reads and writes a single long, the last interstitial close time, under HomeActivity.KEY_PREF in
 * the private APP_PREF preference file, which VideoListActivity also uses for its wishlist.
 */
package com.evririo.ethiopianmusic;

import android.content.Context;

import com.evririo.ethiopianmusic.activity.HomeActivity;

/**
 * The time the last interstitial closed, kept in the app's preference file.
 */
public class PreferencesUtil {

    /**
     * Milliseconds since the epoch when the last interstitial was closed, or 0 when none was.
     */
    public static long getCurrentTimeStamp(Context context) {
        return context.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE).getLong(HomeActivity.KEY_PREF, 0);
    }

    public static void setCurrentTimeStamp(Context context, long timeStamp) {
        // apply writes to disk in the background, but the in-memory value is already visible to
        // the next getCurrentTimeStamp.
        context.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE).edit().putLong(HomeActivity.KEY_PREF, timeStamp).apply();
    }
}
