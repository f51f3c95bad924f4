/*
 * Defers one of two keyboard actions in a Runnable, chosen by the byte given at construction. The
 * generic fields must be filled before run, and their meaning depends on the type. Type 0 finishes
 * a more-keys panel on the main keyboard view. Any other type forwards a text event to the
 * browser's native IME adapter.
 */
package unnamed;

import J.N;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import org.chromium.content.browser.input.ImeAdapterImpl;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView;

public final class KeyboardRunnable implements Runnable {

    public final byte type;
    /**
     * For type 0 these three ints are the touch sequence id and the x and y given to
     * handleLongTap. For other types they are an event id, a code and an action value.
     */
    public int eventX;
    public int eventY;
    public int pointerId;
    public Object view;
    public Object target;

    public KeyboardRunnable(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // From MainKeyboardView - handle pending more keys
                int eventId = eventX;
                MainKeyboardView mainKb = (MainKeyboardView) view;
                MoreKeysKeyboardView moreKb = (MoreKeysKeyboardView) target;
                int keyX = eventY;
                int keyY = pointerId;

                // The panel is only touched if no newer touch sequence has started, the same panel
                // is still the active one and it is showing; otherwise the run does nothing.
                if (eventId == mainKb.touchSequence
                        && mainKb.activeMoreKeysView == moreKb
                        && moreKb.isShowing()) {
                    if (moreKb.getHasAccessibilitySelection$libkeyboard_release()) {
                        // With an accessibility selection, the long-press start moves one
                        // long-press timeout ahead and a long tap fires at the stored point. The
                        // panel is dismissed in either case.
                        mainKb.longPressStartTime =
                                SystemClock.uptimeMillis() + ViewConfiguration.getLongPressTimeout();
                        mainKb.pendingDownTime = null;
                        moreKb.handleLongTap(keyX, keyY);
                    }
                    mainKb.dismissMoreKeysPanel();
                }
                break;

            default:
                // From ImeHolder - passes the text to the native IME adapter
                int eventId2 = eventX;
                ImeHolder holder = (ImeHolder) view;
                int code = eventY;
                CharSequence originalText = (CharSequence) target;
                int actionPointer = pointerId;

                ImeAdapterImpl adapter = ((ImeHolder) holder).adapter;
                // Nothing is sent unless adapter.l() returns true. adapter.a is passed to both
                // native calls, and the text goes as both a CharSequence and a String.
                if (adapter.l()) {
                    N.VJ(251, adapter.a);
                    N.VIIIJOOO(
                            0,
                            eventId2,
                            code,
                            actionPointer,
                            adapter.a,
                            adapter,
                            originalText,
                            originalText.toString());
                }
                break;
        }
    }
}
