// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.widget;

import android.content.Context;
import android.widget.TextView;

public class TextViewWithClickableSpans extends TextView {
    public static int f;
    /** The popup of the spans. */
    public Object a;

    public TextViewWithClickableSpans(Context context) {
        super(context);
    }

    /** Focuses the span of the index (-1: none). */
    public void Y(int index) {
    }
}
