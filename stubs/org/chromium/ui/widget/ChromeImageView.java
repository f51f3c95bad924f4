// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.widget;

import android.content.Context;
import android.widget.ImageView;

public class ChromeImageView extends ImageView {
    public ChromeImageView(Context context) {
        super(context);
    }
}
