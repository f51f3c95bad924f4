// Stand-in for the legacy DivKit com.yandex.div.legacy.view.DivView (the maker's layout renderer): a plain FrameLayout host.
package com.yandex.div.legacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DivView extends FrameLayout {
    public DivView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
    }
}
