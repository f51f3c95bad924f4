/*
 * Captures one pointer event. At construction it reads the classification (API 29 and up), the
 * button state and the meta state from the current MotionEvent held by source. It then reduces the
 * masked action plus the classification to an integer pointerAction code. When there is no
 * MotionEvent, the code comes from the list of pointer changes instead, and every value is
 * computed once in the constructor.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.Collection;
import java.util.List;

public final class PointerEventClassifier {
    public final int classification;
    public final List events;
    public final int buttonState;
    public final int metaState;
    public final RequestTracker source;
    /**
     * Unlike the other fields, this one is not final, so it can be changed after construction.
     */
    public int pointerAction;

    public PointerEventClassifier(List pointerEvents, RequestTracker gestureHandler) {
        this.events = pointerEvents;
        this.source = gestureHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        MotionEvent event;
        // Below API 29, or when there is no current event, classification is 0. Button and meta
        // state fall back to 0 only when the event is missing.
        this.classification = (sdkInt < 29 || (event = this.getCurrentEvent()) == null) ? 0 : event.getClassification();
        MotionEvent event1 = this.getCurrentEvent();
        this.buttonState = event1 != null ? event1.getButtonState() : 0;
        MotionEvent event2 = this.getCurrentEvent();
        this.metaState = event2 != null ? event2.getMetaState() : 0;
        MotionEvent motionEvent = this.getCurrentEvent();
        int type;
        if (motionEvent != null) {
            // classification 3: two-finger swipe, 5: pinch
            boolean twoFingerSwipe = sdkInt >= 29 && motionEvent.getClassification() == 3;
            boolean pinch = sdkInt >= 29 && motionEvent.getClassification() == 5;
            // Masked actions follow MotionEvent: 0 DOWN, 1 UP, 2 MOVE, 5 POINTER_DOWN, 6
            // POINTER_UP, 7 HOVER_MOVE, 8 SCROLL, 9 HOVER_ENTER, 10 HOVER_EXIT. For example,
            // POINTER_DOWN while pinching gives 8, UP while pinching gives 9, and any unlisted
            // action gives 0.
            switch (motionEvent.getActionMasked()) {
                case 0: {
                    if (twoFingerSwipe) {
                        type = 10;
                        break;
                    }
                    if (pinch) {
                        type = 7;
                        break;
                    }
                    type = 1;
                    break;
                }
                case 5: {
                    if (twoFingerSwipe) {
                        type = 10;
                        break;
                    }
                    if (pinch) {
                        type = 8;
                        break;
                    }
                    type = 1;
                    break;
                }
                case 9: {
                    type = 4;
                    break;
                }
                case 2:
                case 7: {
                    // Moves give 11 when swiping, 8 when pinching and 3 otherwise. In every
                    // branch, swipe is checked before pinch.
                    type = twoFingerSwipe ? 11 : (pinch ? 8 : 3);
                    break;
                }
                case 6: {
                    if (twoFingerSwipe) {
                        type = 12;
                        break;
                    }
                    if (pinch) {
                        type = 8;
                        break;
                    }
                    type = 2;
                    break;
                }
                case 1: {
                    if (twoFingerSwipe) {
                        type = 12;
                        break;
                    }
                    if (pinch) {
                        type = 9;
                        break;
                    }
                    type = 2;
                    break;
                }
                case 8: {
                    type = 6;
                    break;
                }
                case 10: {
                    type = 5;
                    break;
                }
                default: {
                    type = 0;
                }
            }
        } else {
            // Without a MotionEvent the default is 3. The scan stops at the first change that is a
            // release (2) or a press (1), with release tested first for each change. An empty list
            // keeps 3.
            type = 3;
            int size = ((Collection) pointerEvents).size();
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) pointerEvents.get(index);
                if (PointerChanges.isRelease(change)) {
                    type = 2;
                    break;
                }
                if (PointerChanges.isPress(change)) {
                    type = 1;
                    break;
                }
            }
        }
        this.pointerAction = type;
    }

    public final MotionEvent getCurrentEvent() {
        // Returns null when source is null. Each call reads source.current again, so the
        // constructor's four calls each see whatever event is current at that moment.
        return this.source != null ? (MotionEvent) ((PointerInputHolder) this.source.current).motionEvent : null;
    }
}
