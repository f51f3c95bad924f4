// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the screen that picks the widget's informer lines.
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.app.Activity;

public class WidgetConfigurationActivity extends Activity {
    private Object component;

    /** The screen's configuration component; the stand-in screen makes none. */
    public Object U() {
        return component;
    }
}
