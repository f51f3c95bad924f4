/*
 * Forwards each touch on the view it is set on to
 * PhoneProtectTitleTextView.handleProtectIconTouch, along with the title view and click listener
 * fixed at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yandex.browser.omnibar.bars.address.view.protectedtitle.PhoneProtectTitleTextView;

/**
 * Hands a press on the title's protect icon to the icon's click listener.
 */
public final class ProtectIconTouchListener implements View.OnTouchListener {
    public final PhoneProtectTitleTextView view;
    public final View.OnClickListener listener;

    public ProtectIconTouchListener(PhoneProtectTitleTextView view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The handler's result becomes the touch result, so true marks the event consumed.
        return PhoneProtectTitleTextView.handleProtectIconTouch(view, listener, event);
    }
}
