/*
 * A FrameLayout root that sends key events through a KeyDispatcher, hands one specific key event
 * to a BackKeyListener before the input method sees it, can swallow all touches, and records
 * window insets. Each new set of insets is stored for getSystemTopInset and also recomputes
 * hasVisibleContent from the first sibling of the window's view with id 16908290. The private
 * superDispatchKeyEvent and its static wrapper expose the plain FrameLayout key dispatch alongside
 * the dispatcher path.
 */
package com.yandex.browser.omnibox.active.tablet;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import unnamed.BackKeyListener;
import unnamed.ActivityUtils;
import unnamed.ClickListener;
import unnamed.Delegate;
import unnamed.InsetsHolder;
import unnamed.KeyDispatcher;
import unnamed.TranslationListener;

public class ActiveOmniboxRootLayout extends FrameLayout {
    public BackKeyListener backKeyListener;
    public final KeyDispatcher keyDispatcher = new KeyDispatcher(this, 0);
    public boolean touchEnabled = true;
    /**
     * Last insets seen by onApplyWindowInsets; null until the first call, which is why
     * getSystemTopInset falls back to 0.
     */
    public WindowInsets lastInsets;
    /**
     * Stays true while the first sibling found is shown, or while it was already true and this
     * layout sits at y 0; otherwise it becomes false.
     */
    public boolean hasVisibleContent;

    public ActiveOmniboxRootLayout(Context context) {
        super(context);
    }

    public ActiveOmniboxRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActiveOmniboxRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Lets code outside this class run the default key dispatch of the layout.
    public static boolean callSuperDispatchKeyEvent(ActiveOmniboxRootLayout layout, KeyEvent event) {
        return layout.superDispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.keyDispatcher.dispatchKeyEvent(this, event);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only an event with key code 4, action 1 and repeat count 0 goes to the listener and
        // returns true, so it is consumed here before the input method and normal dispatch see it;
        // every other event takes the default pre-IME path.
        if (event.getKeyCode() != 4 || event.getAction() != 1 || event.getRepeatCount() != 0) {
            return super.dispatchKeyEventPreIme(event);
        }
        this.backKeyListener.onBackKey();
        return true;
    }

    public void setOnBackKeyPressListener(BackKeyListener listener) {
        this.backKeyListener = listener;
    }

    public void setDelegate(Delegate delegate) {
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Setting a click listener also makes the layout clickable, so touches that no child takes
        // end here instead of reaching views below.
        setOnClickListener(new ClickListener(0));
    }

    @Override
    public void setTranslationY(float translationY) {
        getTranslationY();
        super.setTranslationY(translationY);
    }

    public void setTranslationYListener(TranslationListener translationListener) {
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public final boolean performClick() {
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // With touch disabled this returns true without calling super, so the event counts as
        // handled and no child receives it.
        return !this.touchEnabled || super.dispatchTouchEvent(event);
    }

    public int getSystemTopInset() {
        if (this.lastInsets != null) {
            return this.lastInsets.getSystemWindowInsetTop();
        }
        return 0;
    }

    @Override
    public final void onWindowFocusChanged(boolean isFocused) {
        // When the window regains focus while this layout is not shown, focus held inside it is
        // dropped so a hidden view does not keep it.
        if (isFocused && !isShown()) {
            clearFocus();
        }
        super.onWindowFocusChanged(isFocused);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        boolean z = true;
        // Equal insets are skipped; on the first call lastInsets is null, so equals returns false
        // and the block runs.
        if (!insets.equals(this.lastInsets)) {
            this.lastInsets = insets;
            Window window = ActivityUtils.getActivity(getContext()).getWindow();
            Rect tmpRect = InsetsHolder.TMP_RECT;
            ViewGroup parent = (ViewGroup) window.getDecorView().findViewById(16908290).getParent();
            // First sibling of the content view, if any.
            View siblingView = null;
            if (parent != null) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child != null && child.getId() != 16908290) {
                        siblingView = child;
                        break;
                    }
                }
            }
            // Example: if no sibling exists, hasVisibleContent was true and getY() is 0, z stays
            // true; if getY() is 5 it becomes false.
            if (siblingView == null || !siblingView.isShown()) {
                if (!(this.hasVisibleContent && ((double) getY()) == 0.0d)) {
                    z = false;
                }
            }
            this.hasVisibleContent = z;
        }
        return insets;
    }

    private boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
