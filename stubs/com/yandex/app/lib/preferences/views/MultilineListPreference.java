// Replaces the maker's preference views (com.yandex.app.lib, no registry serves it): a list preference whose title may take several lines.
package com.yandex.app.lib.preferences.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.preference.ListPreference;

public class MultilineListPreference extends ListPreference {
    public MultilineListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLineTitle(false);
    }
}
