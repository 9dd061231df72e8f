/*
 * Static reader over the default SharedPreferences, through which AdsManager picks every network
 * and id.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import android.content.Context;

/** Reads the values stored in the app's preferences file, the one SettingsActivity writes. */
public class PreferenceManager {

    /** The string stored under key, or "" when none is stored. */
    public static String getPreLoginPreferences(Context context, String key) {
        // Written in full because this class's own name hides androidx's PreferenceManager.
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
