// Replaces the maker's preference views (com.yandex.app.lib, no registry serves it): a preference whose title may take several lines.
package com.yandex.app.lib.preferences.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.preference.Preference;

public class MultilinePreference extends Preference {
    /** The preference's extra value, set by the app. */
    public Object X1;

    public MultilinePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLineTitle(false);
    }

    /** Shows the changed value. */
    public void l() {
        notifyChanged();
    }
}
