// Replaces the maker's preference views (com.yandex.app.lib, no registry serves it): the preference that shows the signed-in profile.
package com.yandex.app.lib.preferences.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.preference.Preference;

public class ProfileLoginPreference extends Preference {
    public ProfileLoginPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
