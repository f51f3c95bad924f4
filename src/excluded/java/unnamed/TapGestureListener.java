/*
 * Gesture listener whose byte type picks the one callback it overrides. Type 0 returns false from
 * onScroll, type 1 returns false from onSingleTapConfirmed, and type 2 returns true from
 * onSingleTapUp. Every other callback, and each of these three for any other type, uses the
 * SimpleOnGestureListener default.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final byte type;

    public TapGestureListener(ViewGroup viewGroup, byte type) {
        super();
        this.type = type;
    }

    /**
     * Without arguments the listener takes type 2, so it only claims taps through onSingleTapUp.
     */
    public TapGestureListener() {
        super();
        this.type = 2;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
            float distanceX, float distanceY) {
        switch (type) {
            case 0:
                int scrollMode = BottomNavigationToolbar.SCROLL_MODE;
                return false;

            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (type) {
            case 1:
                int tapMode = TapSettings.TAP_MODE;
                return false;

            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (type) {
            case 2:
                return true;

            default:
                return super.onSingleTapUp(e);
        }
    }
}
