package com.yandex.browser.neurotools.bottomsheet.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The bottom-sheet behavior of the neurotools sheet, set on its container from the layout. */
public class NeurotoolsBottomSheetBehavior extends BottomSheetBehavior<View> {
    public NeurotoolsBottomSheetBehavior() {
    }

    public NeurotoolsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
