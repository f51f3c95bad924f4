/*
 * Gesture controller that tracks one pending touch and one pending tap through the Main and Final
 * event phases. A slot is filled when a gesture starts in Main and completes on a later Main pass
 * once the events settle; completion dispatches the stored position and invokes the completion
 * callback if active. Long presses, releases, the timing tolerance, or movement beyond slop cancel
 * a slot instead. clearSlot resets one slot and calls onSlotCleared, while completion resets the
 * slot without that hook. The tap path also creates the timer lazily while active.
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class PendingSlotController extends BaseController {
    public Touch pendingTouch;
    public Tap pendingTap;

    public PendingSlotController(ProducerFactory producerFactory, LazyProvider5 lazyProvider5, boolean z, boolean z2, String str, TimerConfig timerConfig, Function0 completedCallback) {
        super(producerFactory, lazyProvider5, z, z2, str, timerConfig, completedCallback);
    }

    /**
     * isTap selects the slot: true clears the tap, false clears the touch. The hook runs even when
     * that slot was already null.
     */
    public final void clearSlot(boolean isTap) {
        if (isTap) {
            this.pendingTap = null;
        } else {
            this.pendingTouch = null;
        }
        onSlotCleared(isTap);
    }

    @Override
    public final void onRelease() {
        // Release cancels only the tap slot; a pending touch survives it.
        clearSlot(true);
    }

    @Override
    public final void onSuspend() {
        super.onSuspend();
        // Base suspension handling runs first, then only the touch slot is dropped.
        clearSlot(false);
    }

    @Override
    public final void onPointerEvent(PointerEventClassifier event, TouchPhase phase, long timestamp) {
        // Base handling runs before the slot logic on every phase, whether or not a touch is
        // pending.
        super.onPointerEvent(event, phase, timestamp);
        if (phase == TouchPhase.Main) {
            if (this.pendingTouch != null) {
                List touches = event.events;
                
                // Completion needs every touch consumed; the first unconsumed touch ends this pass
                // with a cancel-or-wait decision.
                for (Object item : touches) {
                    if (!TouchUtils.isConsumed((Touch) item)) {
                        // Not all touches are consumed yet: only decide whether to cancel
                        long tolerance = getTolerance(timestamp);
                        
                        for (Object itemObj : touches) {
                            Touch t = (Touch) itemObj;
                            // Any long press, or any touch within the tolerance for this
                            // timestamp, cancels the slot. If none matches, the touch stays
                            // pending for a later pass.
                            if (t.isLongPress() || TouchUtils.isWithin(t, timestamp, tolerance)) {
                                clearSlot(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((Touch) touches.get(0)).begin();
                // The position goes out with false, where the tap path passes true; the callback
                // fires only while active, but the slot is cleared either way.
                if (this.active) {
                    dispatchPosition(this.pendingTouch.getPosition(), false);
                    this.onCompleted.invoke();
                }
                // Set directly rather than through clearSlot, so onSlotCleared is not called when
                // a touch completes.
                this.pendingTouch = null;
            } else if (GestureUtils.isSingleTouch(event, true)) {
                Touch t = (Touch) event.events.get(0);
                t.begin();
                this.pendingTouch = t;
                if (this.active) {
                    attachTouch(t);
                }
            }
        } else if (phase == TouchPhase.Final && this.pendingTouch != null) {
            Collection items = event.events;
            for (Object itemObj : items) {
                Touch t = (Touch) itemObj;
                // In the Final phase a long press by any other touch cancels the pending touch;
                // the pending touch being a long press itself does not.
                if (t.isLongPress() && t != this.pendingTouch) {
                    clearSlot(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onTouchPhase(DelayedTaskHolder holder, TouchPhase phase) {
        // Pending work is cancelled at the start of every tap pass, before either phase is
        // checked.
        cancelPending();
        // The timer is created at most once while active and kept in this.timer; while inactive,
        // no timer is created.
        if (this.active && this.timer == null) {
            Timer timer = TimerFactory.createTimer(this);
            registerTimer(timer);
            this.timer = timer;
        }
        
        if (phase == TouchPhase.Main) {
            // With no tap pending, this pass can only start a slot, never complete one.
            if (this.pendingTap == null) {
                Collection taps = holder.getTaps();
                for (Object tapObj : taps) {
                    Tap tap = (Tap) tapObj;
                    // As soon as any tap is valid, the slot takes the list's first tap, which need
                    // not be the tap that passed validation. getTaps must return an ArrayList for
                    // these casts.
                    if (TapValidator.isValid(tap)) {
                        Tap firstTap = (Tap) ((ArrayList) holder.getTaps()).get(0);
                        firstTap.begin();
                        this.pendingTap = firstTap;
                        if (this.active) {
                            attachTap(firstTap);
                        }
                        return;
                    }
                }
                return; 
            }

            Collection currentTaps = holder.getTaps();
            int i = 0;
            // A pass completes only if every tap is held, unreleased and not moving; the first tap
            // that fails this stops the scan.
            while (i < currentTaps.size()) {
                Tap tap = (Tap) ((ArrayList) currentTaps).get(i);
                if (tap.isReleased() || !tap.isHeld() || tap.isMoving()) {
                    // A tap is not stable: cancel only if one is released or moved beyond the slop
                    Object contextProvider = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, MinSizeKey.KEY);
                    
                    // The slop is read from the composition local at this node on each unstable
                    // pass.
                    float slop = ((ContextProvider4) contextProvider).getSlopPx();
                    Collection allTaps = holder.getTaps();
                    Iterator it = allTaps.iterator();
                    
                    while (it.hasNext()) {
                        Tap t = (Tap) it.next();
                        // With a slop of 8, a magnitude of 10 cancels the slot, while exactly 8
                        // keeps it because the test is strictly greater.
                        if (t.isReleased() || Math.abs(TimeValue.magnitude(TimeValue.difference(t.getPosition(), this.pendingTap.getPosition()))) > slop) {
                            clearSlot(true);
                            return;
                        }
                    }
                    // An unstable pass with no release and no tap beyond slop leaves the tap
                    // pending.
                    return;
                }
                i++;
            }
            
            // All taps are held and stationary
            ((Tap) ((ArrayList) holder.getTaps()).get(0)).begin();
            // Dispatch passes true here and false on the touch path; the slot is cleared below
            // even when inactive.
            if (this.active) {
                dispatchPosition(this.pendingTap.getPosition(), true);
                this.onCompleted.invoke();
            }
            // As with touches, completion clears the slot without calling onSlotCleared.
            this.pendingTap = null;

        } else if (phase == TouchPhase.Final && this.pendingTap != null) {
            Collection taps = holder.getTaps();
            for (Object tapObj : taps) {
                Tap t = (Tap) tapObj;
                // In the Final phase a release by any tap other than the pending one cancels the
                // slot.
                if (t.isReleased() && t != this.pendingTap) {
                    clearSlot(true);
                    return;
                }
            }
        }
    }
}
