// Stand-in for DivKit's com.yandex.div.core.view2.Div2View (the maker's layout renderer): a plain FrameLayout host for div content.
package com.yandex.div.core.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
    public static final int B2 = 0;

    public Div2View(Context context) {
        this(context, null, 0);
    }

    public Div2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Div2View(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
