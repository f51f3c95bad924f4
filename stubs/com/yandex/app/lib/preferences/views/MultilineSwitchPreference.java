// Replaces the maker's preference views (com.yandex.app.lib, no registry serves it): a switch preference whose title may take several lines.
package com.yandex.app.lib.preferences.views;

import android.content.Context;
import androidx.preference.SwitchPreferenceCompat;

public class MultilineSwitchPreference extends SwitchPreferenceCompat {
    public MultilineSwitchPreference(Context context) {
        super(context);
        setSingleLineTitle(false);
    }
}
