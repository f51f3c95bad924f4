// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.widget;

import android.content.Context;
import android.widget.ProgressBar;
import java.util.ArrayList;
import java.util.List;

/** A spinner that shows after a delay for at least a while. */
public class LoadingView extends ProgressBar {
    /** Whether animations are off. */
    public static boolean f;
    /** When it was shown. */
    public long a;
    /** The observers of its visibility. */
    public final List<Object> b = new ArrayList<>();
    /** Whether it has been hidden and stays so. */
    public boolean d;

    public LoadingView(Context context) {
        super(context);
    }

    /** Hides it. */
    public void b() {
        setVisibility(GONE);
    }
}
