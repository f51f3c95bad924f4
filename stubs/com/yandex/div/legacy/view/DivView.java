// Stand-in for the legacy DivKit com.yandex.div.legacy.view.DivView (the maker's layout renderer): a plain
// FrameLayout host that keeps the data it is given to show (it draws none).
package com.yandex.div.legacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DivView extends FrameLayout {
    public Object divData;
    public Object bindingContext;

    public DivView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the data shown. */
    public void b() {
        divData = null;
        bindingContext = null;
        removeAllViews();
    }

    /** Shows the data in the binding context. */
    public void d(Object data, Object context) {
        divData = data;
        bindingContext = context;
    }
}
