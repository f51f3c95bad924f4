/*
 * A LinearLayout that owns a TouchDispatcher instance but passes intercept and touch calls
 * straight to LinearLayout, so it arranges children and routes touches like a plain LinearLayout.
 */
package com.yandex.browser.omnibar.touchdispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.TouchDispatcher;
import unnamed.TouchListener;

public class SwipeInterceptorLinearLayout extends LinearLayout {
    public final TouchDispatcher interceptor = new TouchDispatcher();

    public SwipeInterceptorLinearLayout(Context context) {
        super(context);
    }

    public SwipeInterceptorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeInterceptorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchListener(TouchListener touchListener) {
        // The listener is not kept; touches go through the default handling.
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        getContext();
        // The result is LinearLayout's own, so whether children see a gesture is decided exactly
        // as in the base class.
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
