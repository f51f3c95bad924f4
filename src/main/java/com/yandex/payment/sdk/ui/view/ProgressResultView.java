package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view of the payment sheet's progress and result panel, as the payment sheet's layout inflates it; its children come from the layout.
 */
public final class ProgressResultView extends LinearLayout {
    public ProgressResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
