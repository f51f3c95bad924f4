/*
 * A Compose modifier node that runs a pointer-handling coroutine and feeds pointer events to
 * handler entries that are waiting for a given pass. onPointerEvent records the timestamp, saves
 * the event on the Initial pass, and starts the job if none is running. It then dispatches the
 * event and keeps it as pending while any change is not released. runPointerHandler adds a
 * HandlerEntry to pendingHandlers and starts the given block. dispatchEvent copies the registered
 * entries into awaiters and resumes those waiting on the current pass. consumeChanges replays a
 * pending event that has pressed pointers through all three passes. Detach, reset and
 * configuration changes cancel the job.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class PointerInputNode extends Modifier.Node implements SyncTrigger, SyncSource, DensityProvider {
    public Job job;
    /**
     * Holds the last event in which at least one change was not released, and is null when every
     * change was released. consumeChanges reads it and clears it.
     */
    public PointerEventClassifier pendingEvent;
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler pointerHandler;
    /**
     * Starts at the default value and is replaced on each Initial pass and by the copied event in
     * consumeChanges.
     */
    public PointerEventClassifier currentEvent = PointerInputModifiers.defaultKey;
    /**
     * Scratch list that each dispatch fills and always clears when it ends. Its initial capacity
     * is 16 entries.
     */
    public final NodeList awaiters = new NodeList(new HandlerEntry[16], 0);
    public final NodeList pendingHandlers = new NodeList(new HandlerEntry[16], 0);
    /**
     * This is the same object as pendingHandlers. Registration and dispatch therefore lock the
     * same monitor.
     */
    public final NodeList lock = pendingHandlers;
    public long timestamp = 0;

    public PointerInputNode(Object key1, Object key2, Object[] keys, PointerInputEventHandler pointerHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerHandler = pointerHandler;
    }

    @Override
    public final float getFontScale() {
        return VoiceReaderSupport.getNodeCoordinator(this).density.getFontScale();
    }

    @Override
    public final void consumeChanges() {
        // If no change is pressed, nothing is dispatched and pendingEvent is left as it is.
        PointerEventClassifier event = this.pendingEvent;
        if (event != null) {
            List<Touch> list = event.events;
            boolean anyPressed = false;
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                if (list.get(i).getPressed()) {
                    anyPressed = true;
                    break;
                }
                i++;
            }
            if (anyPressed) {
                int size2 = event.events.size();
                ArrayList arrayList = new ArrayList(size2);
                // Each change is copied with its previous values set to the current ones
                for (int i2 = 0; i2 < size2; i2++) {
                    Touch touch = (Touch) event.events.get(i2);
                    arrayList.add(new Touch(touch.getId(), touch.getUptimeMillis(), touch.getPosition(), touch.getPressure(), touch.getUptimeMillis(), touch.getPosition(), false, touch.getPressed(), touch.getType()));
                }
                PointerEventClassifier copiedEvent = new PointerEventClassifier(arrayList, null);
                this.currentEvent = copiedEvent;
                // The copy goes through the Initial, Main and Final passes in that order.
                // pendingEvent is cleared afterwards, so the replay happens once per pending
                // event.
                dispatchEvent(copiedEvent, PointerPass.Initial);
                dispatchEvent(copiedEvent, PointerPass.Main);
                dispatchEvent(copiedEvent, PointerPass.Final);
                this.pendingEvent = null;
            }
        }
    }

    @Override
    public final void onDetach() {
        cancelJob();
    }

    @Override
    public final void onReset() {
        cancelJob();
    }

    @Override
    public final float getDensity() {
        return VoiceReaderSupport.getNodeCoordinator(this).density.getDensity();
    }

    @Override
    public final void onConfigurationChange() {
        cancelJob();
    }

    /**
     * The caller suspends on the returned handle's result. The entry uses this node for both node
     * and density and starts with the Main pass. A cancel callback built from the entry is
     * registered on the handle after the block has started.
     */
    public final Object runPointerHandler(Function2 function2, kotlin.coroutines.Continuation continuation2) {
        SuspendHandle handle = new SuspendHandle(1, CoroutineIntrinsics.intercepted(continuation2));
        handle.prepare();
        HandlerEntry pointerHandlerEntry = new HandlerEntry();
        pointerHandlerEntry.node = this;
        pointerHandlerEntry.density = this;
        pointerHandlerEntry.completion = handle;
        pointerHandlerEntry.pass = PointerPass.Main;
        pointerHandlerEntry.context = kotlin.coroutines.h.a;
        CallSiteMarker.mark();
        NodeList nodeList = this.pendingHandlers;
        synchronized (nodeList) {
            nodeList.add(pointerHandlerEntry);
            // The block starts while the lock is held. A dispatchEvent on another thread cannot
            // copy pendingHandlers until this start returns.
            new SafeResume(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.create(pointerHandlerEntry, pointerHandlerEntry, function2)), SuspendState.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }
        handle.onCancel(new MultiLambda2((byte) 8, pointerHandlerEntry));
        return handle.getResult();
    }

    public final void dispatchEvent(PointerEventClassifier event, PointerPass pass) {
        NodeList pending = this.pendingHandlers;
        NodeList dispatching = this.awaiters;
        synchronized (this.lock) {
            // Only the copy into awaiters happens under the lock. pendingHandlers is not emptied,
            // so every dispatch copies all registered entries. Resuming runs outside the lock.
            dispatching.addAll(dispatching.size, pending);
        }
        try {
            // Ordinals 0 and 2 fall through to the forward loop below, ordinal 1 is handled in
            // reverse, and any other ordinal throws NoBranchError.
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The Main pass visits handlers in reverse order
                    NodeList reversed = this.awaiters;
                    int i = reversed.size - 1;
                    Object[] content = reversed.content;
                    if (i < content.length) {
                        for (; i >= 0; i--) {
                            HandlerEntry entry = (HandlerEntry) content[i];
                            if (pass == entry.pass) {
                                SuspendHandle awaiting = entry.awaiting;
                                if (awaiting != null) {
                                    // The awaiting slot is cleared before resuming, so each
                                    // suspension is resumed at most once. Entries on another pass,
                                    // or with nothing awaiting, are skipped.
                                    entry.awaiting = null;
                                    awaiting.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new NoBranchError(0);
                }
            }
            NodeList forward = this.awaiters;
            Object[] content = forward.content;
            int size = forward.size;
            for (int i = 0; i < size; i++) {
                HandlerEntry entry = (HandlerEntry) content[i];
                if (pass == entry.pass) {
                    SuspendHandle awaiting = entry.awaiting;
                    if (awaiting != null) {
                        entry.awaiting = null;
                        awaiting.resumeWith(event);
                    }
                }
            }
        } finally {
            // Clearing in finally means the next dispatch starts from an empty list even when a
            // resume throws.
            this.awaiters.clear();
        }
    }

    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new PointerResetSignal((byte) 1));
            // The field is nulled, so the next onPointerEvent launches a fresh job.
            this.job = null;
        }
    }

    @Override
    public final void onPointerEvent(PointerEventClassifier event, PointerPass pass, long timestamp) {
        this.timestamp = timestamp;
        if (pass == PointerPass.Initial) {
            this.currentEvent = event;
        }
        if (this.job == null) {
            // The job is launched only when none exists and is reused for later events until it is
            // cancelled.
            this.job = kotlinx.coroutines.BuildersKt.launch$default(getCoroutineScope(), null, LaunchMode.UNDISPATCHED, new NodeSuspendLambda(this, null, (byte) 29), 1, null);
        }
        dispatchEvent(event, pass);
        List<Touch> list = event.events;
        int size = list.size();
        int i2 = 0;
        // For example, if one of two changes is still down, the loop breaks early and the event is
        // kept as pending. If both are released, the event becomes null.
        while (true) {
            if (i2 >= size) {
                event = null;
                break;
            } else if (!PointerChanges.isReleased(list.get(i2))) {
                break;
            } else {
                i2++;
            }
        }
        this.pendingEvent = event;
    }
}
