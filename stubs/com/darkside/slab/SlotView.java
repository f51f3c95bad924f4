// Replaces the slab slot library (com.darkside.slab, not served): a slot that one slab's view is put in.
package com.darkside.slab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    public SlotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
