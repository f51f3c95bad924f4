// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the screen that orders the widget's informers.
package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.app.Activity;
import android.content.Intent;

public class InformersOrderConfigurationActivity extends Activity {
    /** The flags the screen is started with. */
    public static final int q = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
}
