/*
 * Turns raw touch events into tap, swipe and long-press callbacks, tracking progress in the shared
 * GestureSession state byte. A down event starts a session and a pending coroutine. Move events
 * either switch to swiping when longTapHitTest accepts the point, or, in state 2, start or cancel
 * the long-tap coroutine as the pointer enters or leaves the hitTest area. An up event delivers
 * the final callback and resets every field. cancelLongTap ends the long-tap job and releases the
 * voice key if it was shown.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.Pair;
import kotlinx.coroutines.Job;

public final class LongTapTouchHandler
{
    public kotlinx.coroutines.CoroutineScope scope;
    public GestureSession gestureSession;
    public Callback2 hitTest;
    public Callback2 longTapHitTest;
    public Callback1 onLongPressChanged;
    public Callback1 onTouchActiveChanged;
    public Callback1 onDragChanged;
    public Job longTapJob;
    public DispatchFunction0 onDownCallback;
    public boolean hitActive;
    public boolean longTapStarted;
    public int pendingTapCount;
    public VoiceInputContext voiceController;
    public boolean voiceLongTapShown;
    public Job pendingJob;
    
    /**
     * With cancelled false, the key is released and then sent once; with true, it is only
     * released, so leaving the hit area never sends it. The voice controller is touched only when
     * voiceLongTapShown is set.
     */
    public final void cancelLongTap(final boolean cancelled) {
        final VoiceInputContext voiceController = this.voiceController;
        final Job longTapJob = this.longTapJob;
        if (longTapJob != null) {
            longTapJob.cancel(null);
        }
        if (this.voiceLongTapShown) {
            ((CompositeCallback)voiceController.keyboard.keyHandler).releaseKey(-28, cancelled);
            voiceController.metrica.reporter.reportEvent("Additional symbols on long tap", ApplicationUtils.arrayMapOf(new Pair("v", "deleteAll"), new Pair("s", "voice_recognition_delete")));
            if (!cancelled) {
                voiceController.keyboard.sendKey(-28, -1, -1, 1, false);
            }
        }
        this.voiceLongTapShown = false;
        this.longTapStarted = false;
        this.longTapJob = null;
    }
    
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final kotlinx.coroutines.CoroutineScope scope = this.scope;
        final Callback1 onLongPressChanged = this.onLongPressChanged;
        final Callback1 onTouchActiveChanged = this.onTouchActiveChanged;
        final GestureSession gestureSession = this.gestureSession;
        final int x = (int)motionEvent.getX();
        final int y = (int)motionEvent.getY();
        final int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN. Any pending job from an earlier press is cancelled before a new
        // one is launched on the immediate main dispatcher, so at most one pending job exists.
        if (action == 0) {
            gestureSession.state = 1;
            gestureSession.downX = x;
            gestureSession.downY = y;
            this.onDownCallback.invoke();
            onTouchActiveChanged.invoke(Boolean.TRUE);
            final Job pendingJob = this.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            this.pendingJob = null;
            final DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
            this.pendingJob = kotlinx.coroutines.BuildersKt.launch$default(scope, MainDispatcherHolder.dispatcher.immediate(), null, new LongTapTouchCoroutine(this, null, (byte)1), 2, null);
            return true;
        }
        // Values other than ACTION_UP (1) and ACTION_MOVE (2) are not consumed.
        if (action != 1) {
            if (action != 2) {
                return false;
            }
            final byte state = gestureSession.state;
            if (state == 1) {
                // Moving into the longTapHitTest area turns the session into swiping (state 3) and
                // drops the pending job. Until then, moves are consumed without any other effect.
                if ((Boolean)this.longTapHitTest.invoke(x, y)) {
                    gestureSession.state = 3;
                    final Job pendingJob2 = this.pendingJob;
                    if (pendingJob2 != null) {
                        pendingJob2.cancel(null);
                    }
                    this.pendingJob = null;
                    onTouchActiveChanged.invoke(Boolean.TRUE);
                }
                return true;
            }
            if (state == 2) {
                final boolean hit = (Boolean)this.hitTest.invoke(x, y);
                // Callbacks fire only when the hit status changes. The long-tap coroutine is
                // launched once per session, because longTapStarted stays true until cancelLongTap
                // or the up event clears it.
                if (hit != this.hitActive) {
                    this.hitActive = hit;
                    if (hit) {
                        if (!this.longTapStarted) {
                            this.longTapStarted = true;
                            this.longTapJob = kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new LongTapTouchCoroutine(this, null, (byte)0), 3, null);
                        }
                    }
                    else {
                        this.cancelLongTap(true);
                    }
                    onLongPressChanged.invoke(this.hitActive);
                }
                gestureSession.moveTo(x);
                return true;
            }
            if (state == 3) {
                gestureSession.moveTo(x);
                return true;
            }
        }
        else {
            // A swipe ends with onSwipeEnd, and state 2 gets no tap. Any other state, including a
            // plain press, reports a tap at the down point rather than the up point.
            final byte upState = gestureSession.state;
            if (upState == 3) {
                gestureSession.listener.onSwipeEnd();
            }
            else if (upState != 2) {
                gestureSession.listener.onTap(gestureSession.downX, gestureSession.downY, false);
            }
            // Only a long press that is still inside the hit area finishes normally, which lets
            // cancelLongTap send the voice key.
            if (this.hitActive) {
                this.cancelLongTap(false);
            }
            onLongPressChanged.invoke(Boolean.FALSE);
            onTouchActiveChanged.invoke(Boolean.FALSE);
            onDragChanged.invoke(Boolean.FALSE);
            this.pendingTapCount = 0;
            final Job pendingJob3 = this.pendingJob;
            if (pendingJob3 != null) {
                pendingJob3.cancel(null);
            }
            this.pendingJob = null;
            final Job longTapJob = this.longTapJob;
            if (longTapJob != null) {
                longTapJob.cancel(null);
            }
            this.longTapJob = null;
            // The reset leaves the session as a new down event expects it: state 0, scale 1.0 and
            // all flags cleared.
            gestureSession.state = 0;
            gestureSession.downX = 0;
            gestureSession.scale = 1.0;
            this.hitActive = false;
            this.voiceLongTapShown = false;
            this.longTapStarted = false;
            return true;
        }
        return true;
    }
}
