/*
 * A SingleMatchParentHorizontalLayout subclass that owns a TouchDispatcher instance while its
 * intercept and touch overrides return the base class results unchanged, so touch routing is that
 * of the base layout.
 */
package com.yandex.browser.omnibar.touchdispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yandex.browser.ui.SingleMatchParentHorizontalLayout;

import unnamed.TouchDispatcher;
import unnamed.TouchListener;

public class SwipeInterceptorViewGroup extends SingleMatchParentHorizontalLayout {
    public final TouchDispatcher interceptor = new TouchDispatcher();

    public SwipeInterceptorViewGroup(Context context) {
        super(context);
    }

    public SwipeInterceptorViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeInterceptorViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        getContext();
        // Interception is decided by SingleMatchParentHorizontalLayout alone; nothing in this
        // override adds a swipe check.
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setTouchListener(TouchListener touchListener) {
        // The listener is not kept; touches go through the default handling.
    }
}
