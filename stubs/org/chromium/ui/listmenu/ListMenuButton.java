// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.listmenu;

import android.content.Context;
import android.widget.ImageButton;

public class ListMenuButton extends ImageButton {
    public ListMenuButton(Context context) {
        super(context);
    }

    public void setIsPressed(boolean pressed) {
        setPressed(pressed);
    }
}
