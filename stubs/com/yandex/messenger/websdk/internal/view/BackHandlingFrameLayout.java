// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): a layout that hands the back key to a listener.
package com.yandex.messenger.websdk.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class BackHandlingFrameLayout extends FrameLayout {
    public Runnable onBack;

    public BackHandlingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBack != null) {
            onBack.run();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
