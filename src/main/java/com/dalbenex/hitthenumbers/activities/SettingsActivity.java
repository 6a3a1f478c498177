/*
 * Inflates the preference screen from the preferences XML; the framework saves each change itself,
 * so no saving code is needed here.
 */
package com.dalbenex.hitthenumbers.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dalbenex.hitthenumbers.R;

/**
 * Writes "Time" and "sound" to the default SharedPreferences, where MathsGameActivity reads them.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
