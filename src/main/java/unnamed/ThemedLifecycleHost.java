/*
 * Groups a themed context, a lifecycle and a media player controls reference in public mutable
 * fields, with no behavior of its own.
 */
package unnamed;

import android.view.ContextThemeWrapper;

import androidx.lifecycle.Lifecycle;

public final class ThemedLifecycleHost {

    public ContextThemeWrapper themedContext;
    public Lifecycle lifecycle;
    public MediaPlayerControls helper;
}
