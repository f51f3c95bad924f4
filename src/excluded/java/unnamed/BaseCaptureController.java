/*
 * Coordinates a capture session: frames, size changes, request starts and resets are wrapped as
 * tasks and posted through runOnHandler, while submitFrame filters frames by state and two
 * throttles before it hands them to the state machine with the preview size and relative rotation.
 * resetState is the central teardown: it resets the state machine, drops pending handler work,
 * releases held requests, clears the timing buffers and flags, then posts a reset notification.
 * startCapture installs a new current request; renewAnchor, setLocked, onAnchorFailed and finish
 * each go through resetState with their own reason. Subclasses supply getPreviewSize and may
 * override isBusy and onReset.
 */
package unnamed;

import android.os.Handler;
import android.util.Size;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work is posted to one handler. currentRequest holds one retained reference, which is released on
 * replacement or reset. queuedRequests holds the references retained for request-started tasks
 * still queued, which are released when a reset or destroy drops those tasks.
 */
public abstract class BaseCaptureController extends BaseViewModel implements CaptureController {

    /**
     * Its state value is read by submitFrame; it is reset on every resetState, and finish clears
     * its listener.
     */
    public final RequestStateMachine captureState;
    /**
     * Restarted by renewAnchor; no other method in this class reads it.
     */
    public final Throttle anchorThrottle;
    /**
     * Set back to 0 by clearQueues; nothing else in this class changes it.
     */
    public final AtomicInteger pendingCount;
    /**
     * Five-slot buffer, cleared together with the other two timers by clearQueues.
     */
    public final FloatRingBuffer triggerTimer;
    /**
     * First gate in submitFrame, allowing at most one submission per more than 1000 ms; it is
     * restarted on each accepted frame and stopped by setLocked(true).
     */
    public final Throttle updateThrottle;
    public final OrientationProvider orientationProvider;
    public final FloatRingBuffer sizeTimer;
    /**
     * Second gate in submitFrame: a frame passes only when this throttle is not running or has run
     * for more than 80 ms, and nothing in this class restarts it.
     */
    public final Throttle zoomThrottle;
    /**
     * The single handler that every posted task goes through; resetState and destroy empty it with
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler;
    public final FloatRingBuffer focusTimer;
    /**
     * Starts as 0 x 0 and is set back to that by renewAnchor; submitFrame takes its sizes from
     * getPreviewSize, not from this field.
     */
    public Size previewSize;
    public CaptureRequest2 currentRequest;
    public final ConcurrentLinkedQueue<CaptureRequest2> queuedRequests;
    public final CameraConfig2 config;

    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locks.
     * resetState clears isAnchorLocked, isCapturing and pendingAction, clearQueues clears
     * isPreviewStarted, and only the constructor, setLocked and enable write isAvailable.
     */
    public volatile boolean isAnchorLocked;
    public volatile boolean isCapturing;
    public volatile boolean isAvailable;
    public volatile boolean isPreviewStarted;
    public volatile Function0 pendingAction;

    /**
     * sizeTimer and focusTimer take their lengths from config, while triggerTimer is fixed at 5.
     * isAvailable starts true and previewSize starts at 0 x 0.
     */
    public BaseCaptureController(RequestStateMachine captureState,
                                 OrientationProvider orientationProvider,
                                 CameraConfig2 config) {
        super((byte) 0);
        this.captureState = captureState;
        this.orientationProvider = orientationProvider;
        this.config = config;
        pendingCount = new AtomicInteger();
        queuedRequests = new ConcurrentLinkedQueue<>();
        triggerTimer = new FloatRingBuffer(5);
        sizeTimer = new FloatRingBuffer(config.sizeBufferLength);
        focusTimer = new FloatRingBuffer(config.focusBufferLength);
        isAvailable = true;
        handler = ClipboardTextReader.newHandler();
        anchorThrottle = new Throttle(0);
        updateThrottle = new Throttle(0);
        zoomThrottle = new Throttle(0);
        previewSize = new Size(0, 0);
    }


    /**
     * Supplies the width and height that submitFrame passes to the state machine, used both as the
     * size and as the target size.
     */
    public abstract Size getPreviewSize();

    /**
     * Always false here, so unless a subclass overrides it, only state 4 and the throttles block
     * submitFrame.
     */
    public boolean isBusy() {
        return false;
    }

    /**
     * Runs later, not at once: the sizes are captured in a SizeAction and applied on the handler,
     * so a resetState that runs first drops the update.
     */
    public void updateSize(int width, int height) {
        SizeAction task = new SizeAction((byte) 1);
        task.owner = this;
        task.first = width;
        task.second = height;
        Logger6.mark();
        runOnHandler(task);
    }

    public void onRequestStarted(CaptureRequest2 request) {
        // The request is retained before posting so it stays alive until the queued task runs.
        // It waits in queuedRequests until then, so a reset that drops the task releases it.
        request.retain();
        queuedRequests.add(request);
        ActionDispatcher19 task = new ActionDispatcher19((byte) 17);
        task.owner = this;
        task.argument = request;
        Logger6.mark();
        // The task runs only if no reset has taken and released its request in the meantime.
        runOnHandler(() -> {
            if (queuedRequests.remove(request)) {
                task.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * resetState calls this after it clears the handler, so this reset task is the one posted item
     * that survives that reset.
     */
    public void postReset(ResetReason reason) {
        ActionDispatcher19 task = new ActionDispatcher19((byte) 16);
        task.owner = this;
        task.argument = reason;
        Logger6.mark();
        runOnHandler(task);
    }

    /**
     * Empty hook that finish calls after resetState; subclasses may override it.
     */
    public void onReset() {
    }

    /**
     * Every task this class posts goes through here, so all of them land on the same handler that
     * resetState and destroy clear.
     */
    public final void runOnHandler(Function0 action) {
        HandlerTask task = new HandlerTask((byte) 6);
        task.action = action;
        Logger6.mark();
        HandlerUtils.post(handler, task);
    }

    /**
     * Frames go to the handler as well, so a resetState that empties the handler before this task
     * runs drops the frame.
     */
    public void onPreviewUpdated(CaptureEvent frame) {
        ActionDispatcher19 action = new ActionDispatcher19((byte) 15);
        action.owner = this;
        action.argument = frame;
        Logger6.mark();
        runOnHandler(action);
    }

    /**
     * The reset runs first, and it posts its reset task before previewSize is zeroed and the
     * anchor throttle restarts.
     */
    public final void renewAnchor() {
        resetState(ResetReason.FORCE_RENEW_ANCHOR);
        previewSize = new Size(0, 0);
        anchorThrottle.restart();
    }

    /**
     * Pending handler work is removed before the queued requests are drained, so no dropped task
     * can still run and use a released request. The reset task is posted last so it is not removed
     * with the rest.
     */
    public final void resetState(ResetReason reason) {
        reason.toString();
        captureState.reset();
        handler.removeCallbacksAndMessages(null);
        // The requests that the dropped request-started tasks retained are released with them.
        for (CaptureRequest2 queued; (queued = queuedRequests.poll()) != null; ) {
            queued.release();
        }
        clearQueues();
        CaptureRequest2 previous = currentRequest;
        // A request that has already been released is not released again; in either case the field
        // is cleared.
        if (previous != null && !previous.released) {
            previous.release();
        }
        currentRequest = null;
        isAnchorLocked = false;
        pendingAction = null;
        isCapturing = false;
        postReset(reason);
    }

    /**
     * Shared by resetState and startCapture; it does not touch currentRequest, the handler or the
     * state machine.
     */
    public final void clearQueues() {
        sizeTimer.clear();
        triggerTimer.clear();
        focusTimer.clear();
        pendingCount.set(0);
        isPreviewStarted = false;
    }

    // Hands the frame to the state machine unless it is busy or throttled.
    public final void submitFrame(CaptureRequest2 request, CaptureEvent frame) {
        RequestStateMachine captureState = this.captureState;
        int state = captureState.state.get();
        if (!isBusy() && state != 4) {
            Throttle updateThrottle = this.updateThrottle;
            boolean running = updateThrottle.isRunning();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Example: if updateThrottle was restarted 600 ms ago, the frame is dropped; at 1001
            // ms it passes this check, and then zoomThrottle must be stopped or past 80 ms.
            if (!running || updateThrottle.elapsed(unit) > 1000L) {
                Throttle zoomThrottle = this.zoomThrottle;
                if (!zoomThrottle.isRunning() || zoomThrottle.elapsed(unit) > 80L) {
                    // Restarted only once both gates pass, so dropped frames do not push back the
                    // next accepted one.
                    updateThrottle.restart();
                    Size size = getPreviewSize();
                    int width = size.getWidth();
                    int height = size.getHeight();
                    int targetWidth = size.getWidth();
                    int targetHeight = size.getHeight();
                    OrientationProvider orientationProvider = this.orientationProvider;
                    // Width and height are passed twice, as size and as target size; the rotation
                    // is the display rotation minus the sensor orientation, normalized by
                    // RotationUtils.
                    captureState.submit(width, height, targetWidth, targetHeight,
                            RotationUtils.normalize(orientationProvider.getDisplayRotation() - orientationProvider.getSensorOrientation()),
                            frame, request);
                }
            }
        }
    }

    /**
     * Unlike resetState, it leaves the handler, the state machine and the queued requests alone.
     * It swaps currentRequest, releasing the old request unless it is already released and
     * retaining the new one, so the field owns exactly one reference.
     */
    @Override
    public void startCapture(CaptureRequest2 request, boolean anchor) {
        clearQueues();
        isAnchorLocked = anchor;
        isCapturing = false;
        CaptureRequest2 previous = currentRequest;
        if (previous != null && !previous.released) {
            previous.release();
        }
        currentRequest = null;
        request.retain();
        currentRequest = request;
    }

    /**
     * The parameter goes straight into isAvailable. updateThrottle is stopped only when it is
     * true, and the state is reset with FORCE_RENEW_ANCHOR in both cases.
     */
    public final void setLocked(boolean lock) {
        isAvailable = lock;
        if (lock) {
            updateThrottle.stop();
        }
        resetState(ResetReason.FORCE_RENEW_ANCHOR);
    }

    /**
     * Sets isAvailable without any reset, unlike setLocked.
     */
    public final void enable() {
        isAvailable = true;
    }

    @Override
    public void destroy() {
        dispose();
        // Tasks still queued are dropped after dispose so none run on a disposed controller, and
        // the requests that dropped request-started tasks retained are released.
        handler.removeCallbacksAndMessages(null);
        for (CaptureRequest2 queued; (queued = queuedRequests.poll()) != null; ) {
            queued.release();
        }
    }

    /**
     * The listener is cleared last, after the reset task has been posted and onReset has run.
     */
    public final void finish() {
        resetState(ResetReason.FINISH);
        onReset();
        captureState.listener = null;
    }

    /**
     * Runs the action synchronously on the calling thread, not on the handler. The retain and
     * release around it keep the request alive for the call and leave its count as it was.
     */
    public final void executeRequest(CaptureRequest2 request) {
        DeferredAction3 action = new DeferredAction3((byte) 1);
        action.owner = this;
        action.argument = request;
        Logger6.mark();
        request.retain();
        action.invoke();
        request.release();
    }

    @Override
    public final void onAnchorFailed() {
        // Same teardown as any other reset, tagged ANCHOR_FAILED.
        resetState(ResetReason.ANCHOR_FAILED);
    }

    @Override
    public final void dispatchResult(CaptureRequest2 request, CaptureEvent frame) {
        ActionTask2 result = new ActionTask2((byte) 10);
        result.owner = this;
        result.argument = frame;
        result.extra = request;
        Logger6.mark();
        request.retain();
        result.invoke();
        request.release();
    }
}
