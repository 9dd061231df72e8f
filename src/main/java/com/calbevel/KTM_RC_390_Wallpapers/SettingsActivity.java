/*
 * Hosts a PreferenceFragmentCompat built from R.xml.preferences. Its edits are written to the
 * default SharedPreferences, which PreferenceManager reads, as ScreensTest checks.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/** Shows and edits the ad choices and ids that the screens read through PreferenceManager. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a recreate the fragment manager
        // restores the existing one, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // With a null rootKey the whole preferences file is shown; a key opens just the nested
            // screen it names.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
