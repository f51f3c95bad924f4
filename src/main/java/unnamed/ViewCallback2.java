package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yandex.attachments.common.ui.crop.CropAngleWheel;

/**
 * The gesture listener of the view that its kind names. Kind 6 turns a CropAngleWheel: a drag moves
 * the dashes with the finger, within MIN_ANGLE..MAX_ANGLE in offset units, and the listener hears
 * the new angle. Kind 27 (TutorialPagerView) consumes no gesture, so the pager pages as usual.
 */
public final class ViewCallback2 extends GestureDetector.SimpleOnGestureListener {
    public final Object view;
    public final int kind;

    public ViewCallback2(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return kind == 6;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (kind != 6) {
            return false;
        }
        CropAngleWheel wheel = (CropAngleWheel) view;
        wheel.offset = Math.max(CropAngleWheel.MIN_ANGLE, Math.min(CropAngleWheel.MAX_ANGLE, wheel.offset - distanceX));
        wheel.updateText();
        wheel.invalidate();
        if (wheel.angleChangedListener != null) {
            wheel.angleChangedListener.onAngleChanged(-wheel.offset / 20.0f);
        }
        return true;
    }
}
