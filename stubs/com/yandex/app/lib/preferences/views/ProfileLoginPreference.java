// Replaces the maker's preference views (com.yandex.app.lib, no registry serves it): the preference that shows the signed-in profile.
package com.yandex.app.lib.preferences.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.preference.Preference;

public class ProfileLoginPreference extends Preference {
    /** Whether the profile's row is shown selected. */
    public boolean Z;

    public ProfileLoginPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileLoginPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Redraws the preference after its state changed. */
    public void l() {
        notifyChanged();
    }
}
