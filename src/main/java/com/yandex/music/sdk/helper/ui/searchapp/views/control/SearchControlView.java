/*
 * A plain FrameLayout whose one constructor takes all three arguments and passes them straight to
 * FrameLayout.
 */
package com.yandex.music.sdk.helper.ui.searchapp.views.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The search app's playback control view.
 */
public class SearchControlView extends FrameLayout {
    public SearchControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
