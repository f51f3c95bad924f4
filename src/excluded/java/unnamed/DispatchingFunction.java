/*
 * Bundles twenty-three unrelated two-argument callbacks into one Function2. The byte kind, fixed
 * at construction, picks a private case method, and the captured field supplies the object that
 * case works on. invoke passes both arguments on unchanged. Each case casts captured and the
 * arguments to its own types, so kind and captured must be set as a matching pair before the first
 * call. The cases cover listener registration, URI and string building, Compose screen content,
 * error logging, state saving, change scheduling, context checking and layout alignment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-argument function whose behaviour is chosen by kind; captured holds the value the chosen case works on
public final class DispatchingFunction implements Function2 {

    /**
     * Chosen once in the constructor and never changed, so a given instance always runs the same
     * case.
     */
    public final byte kind;
    /**
     * Left unset by the constructor; it must be assigned before invoke, or the chosen case's cast
     * or field access fails.
     */
    public Object captured;

    public DispatchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = kind;
        // Kinds 0 to 21 map one to one onto their cases; every other value, including 22 and any
        // negative byte, falls through to dispatch_22.
        switch (k) {
            case 0: return dispatch_0(p1, p2);
            case 1: return dispatch_1(p1, p2);
            case 2: return dispatch_2(p1, p2);
            case 3: return dispatch_3(p1, p2);
            case 4: return dispatch_4(p1, p2);
            case 5: return dispatch_5(p1, p2);
            case 6: return dispatch_6(p1, p2);
            case 7: return dispatch_7(p1, p2);
            case 8: return dispatch_8(p1, p2);
            case 9: return dispatch_9(p1, p2);
            case 10: return dispatch_10(p1, p2);
            case 11: return dispatch_11(p1, p2);
            case 12: return dispatch_12(p1, p2);
            case 13: return dispatch_13(p1, p2);
            case 14: return dispatch_14(p1, p2);
            case 15: return dispatch_15(p1, p2);
            case 16: return dispatch_16(p1, p2);
            case 17: return dispatch_17(p1, p2);
            case 18: return dispatch_18(p1, p2);
            case 19: return dispatch_19(p1, p2);
            case 20: return dispatch_20(p1, p2);
            case 21: return dispatch_21(p1, p2);
            default: return dispatch_22(p1, p2);
        }
    }

    // Registers a listener wrapping the callback and returns its registration handle
    private Object dispatch_0(Object p1, Object p2) {
        CallbackHost host = (CallbackHost) captured;
        Function0 callback = (Function0) p1;
        Function1 parent = (Function1) p2;

        // The listener holds only the callback; the parent function in p2 plays no part in the
        // registration.
        CallbackListener listener = new CallbackListener();
        listener.callback = callback;
        // Publishes the listener's field before the listener is handed to the registry, so another
        // thread that reaches the listener through the registry sees the callback set.
        UnsafeAccess.fence();
        host.registry.addListener(listener);

        // The handle keeps both the host and the listener, so it can later find and detach this
        // exact listener; kind 0 distinguishes it from the handles made by the other registering
        // cases.
        ListenerRegistration registration = new ListenerRegistration((byte) 0);
        registration.owner = host;
        registration.listener = listener;
        UnsafeAccess.fence();
        return registration;
    }

    // Appends key=value to a URI builder
    private Object dispatch_1(Object p1, Object p2) {
        Uri.Builder builderObj = (Uri.Builder) captured;
        String key = (String) p1;
        String value = (String) p2;
        builderObj.appendQueryParameter(key, value);
        return Unit.INSTANCE;
    }

    // Composable content: collects the screen state and renders it inside the theme
    private Object dispatch_2(Object p1, Object p2) {
        ScreenContent self = (ScreenContent) captured;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Compose packs change bits into the int: the low two bits equal to 2 mean nothing
        // relevant changed, and the lowest bit is passed along with that test to decide whether
        // the body must run.
        boolean flag1 = (changed & 3) != 2;
        int skipped = changed & 1;
        ComposerImpl zone = (ComposerImpl) composer;
        // When the composer allows skipping, the body is bypassed and the previous output is kept
        // via skipToGroupEnd.
        if (zone.shouldExecute(skipped, flag1)) {
            ThemeSource themeSource = self.themeSource;
            ScreenshotHolder screenshotHolder = (ScreenshotHolder) self.screenshotSource.value;
            FlowPair flows = self.flows;

            // Each collectAsState call subscribes to its flow within this composition, so a new
            // value from any of the five flows triggers recomposition of this content.
            CollectedState themeState = StateCollector.collectAsState(themeSource.flow, zone, 0);
            CollectedState firstState = StateCollector.collectAsState((StateFlowSource) flows.first, zone, 0);
            CollectedState secondState = StateCollector.collectAsState((StateFlowSource) flows.second, zone, 0);
            CollectedState holderState = StateCollector.collectAsState(self.stateHolder.stateFlow, zone, 0);
            CollectedState extraState = StateCollector.collectAsState(self.extraHolder.flow, zone, 0);

            // Remembered slots are read by position, so this image slot and the screenshot slot
            // below must keep this order on every composition. The bitmap is fetched and converted
            // only on the first pass, while the slot still holds the empty sentinel, and a null
            // result is remembered as null, so later passes do not retry.
            Object o2 = zone.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            RenderImage image;
            if (o2 == empty) {
                Bitmap bitmap = self.imageSource.bitmapProvider.getBitmap();
                if (bitmap != null) {
                    Object cc = ImageBitmaps.fromBitmap(bitmap);
                    o2 = cc;
                } else {
                    o2 = null;
                }
                zone.updateRememberedValue(o2);
            }
            image = (RenderImage) o2;

            // The lazy screenshot is forced once here; if it yields nothing, or its bitmap is
            // null, null is remembered and no image is shown on later passes.
            Object o3 = zone.rememberedValue();
            RenderImage image2;
            if (o3 == empty) {
                Lazy lazyScreenshot = (Lazy) screenshotHolder.lazyScreenshot;
                Screenshot currentScreenshot = (Screenshot) lazyScreenshot.getValue();
                if (currentScreenshot != null) {
                    RuntimeChecks.ensure();
                    Screenshot screenshot = (Screenshot) lazyScreenshot.getValue();
                    Bitmap bitmap2 = null;
                    if (screenshot != null) {
                        bitmap2 = screenshot.bitmap;
                    }
                    if (bitmap2 != null) {
                        Object cc = ImageBitmaps.fromBitmap(bitmap2);
                        o3 = cc;
                    } else {
                        o3 = null;
                    }
                } else {
                    o3 = null;
                }
                zone.updateRememberedValue(o3);
            }
            image2 = (RenderImage) o3;

            // Only the current theme value is read directly; the other collected states are passed
            // on as state objects, so the content reads them itself when it renders.
            UiState uiState = (UiState) themeState.getValue();
            AppColors colors = uiState.theme.colors;
            AppShapes shapes = self.shapes;

            ContentLambda content = new ContentLambda();
            content.screen = self;
            content.image = image;
            content.screenshotImage = image2;
            content.themeState = themeState;
            content.firstState = firstState;
            content.secondState = secondState;
            content.holderState = holderState;
            content.extraState = extraState;
            // Makes the content lambda's fields visible before the lambda is handed to the
            // composable wrapper.
            UnsafeAccess.fence();

            // The theme colours and shapes wrap the content, so the content renders under the
            // current theme.
            ThemeWrapper.wrap(colors, shapes, ComposableLambdas.create(-1859499055, content, zone), zone, 384);
        } else {
            zone.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Routes an incoming session message by its type
    private Object dispatch_3(Object p1, Object p2) {
        SessionHandler self = (SessionHandler) captured;
        int i = ((Integer) p1).intValue();
        Object data_value = p2;

        // The three type checks are independent, not exclusive: a message that matches more than
        // one type runs every matching branch, in the order event, request, start.
        if (data_value instanceof SessionEvent) {
            SessionEvent event = (SessionEvent) data_value;
            // The pending-events set is created lazily on the first event and kept on the handler,
            // so it keeps growing across calls.
            ObjectHashSet pendingEvents = (ObjectHashSet) self.pendingEvents;
            if (pendingEvents == null) {
                ObjectHashSet emptySet = EmptySets.EMPTY;
                pendingEvents = new ObjectHashSet();
                self.pendingEvents = pendingEvents;
            }
            pendingEvents.put(event);
            EventFlow events = (EventFlow) self.events;
            events.publish(event);
        }

        if (data_value instanceof SessionRequest) {
            SessionRequest request = (SessionRequest) data_value;
            self.handle(request);
        }

        if (data_value instanceof StartableRequest) {
            StartableRequest startRequest = (StartableRequest) data_value;
            startRequest.start();
        }

        return Unit.INSTANCE;
    }

    // Stores the current errors and warnings and logs the ones not reported before
    private Object dispatch_4(Object p1, Object p2) {
        ErrorCollector self = (ErrorCollector) captured;
        List errorList = (List) p1;
        List warningList = (List) p2;

        ArrayList errorBuffer = (ArrayList) self.errors;
        errorBuffer.clear();
        // Both buffers are refilled in reverse order of the incoming lists. Example: errors [a, b,
        // c] are stored as [c, b, a]. The state below still gets the lists in their original
        // order.
        ArrayList reversed = new ArrayList<>((Collection) errorList);
        Collections.reverse(reversed);
        errorBuffer.addAll(reversed);

        ArrayList warningBuffer = (ArrayList) self.warnings;
        warningBuffer.clear();
        ArrayList reversedOut = new ArrayList<>((Collection) warningList);
        Collections.reverse(reversedOut);
        warningBuffer.addAll(reversedOut);

        // The state is replaced on every call, even when both lists are empty, so the early return
        // below skips only the logging.
        self.setState(ErrorState.copy((ErrorState) self.state, false, false, null, errorList, warningList, 7));

        VisualErrorMonitor monitor = (VisualErrorMonitor) self.monitor;

        DataTag dataTag = (DataTag) self.dataTag;
        Object tagName = null;
        if (dataTag != null) {
            tagName = dataTag.name;
        }

        monitor.getClass();

        // With nothing stored there is nothing to report, so the monitor's sets and the log stay
        // untouched.
        if (errorBuffer.isEmpty() && warningBuffer.isEmpty()) {
            return Unit.INSTANCE;
        }

        ArrayList newErrors = new ArrayList<>();
        for (Object item : errorBuffer) {
            Throwable error = (Throwable) item;
            // The monitor's sets persist across calls, and add returns false for an error already
            // present, so each error is logged at most once for the monitor's lifetime. Example:
            // errors [e1, e2] after an earlier call that reported e1 give newErrors [e2].
            if (((LinkedHashSet) monitor.reportedErrors).add(error)) {
                newErrors.add(item);
            }
        }

        ArrayList newWarnings = new ArrayList<>();
        for (Object item : warningBuffer) {
            Throwable warning = (Throwable) item;
            if (((LinkedHashSet) monitor.reportedWarnings).add(warning)) {
                newWarnings.add(item);
            }
        }

        // A header line and then the new items joined by newlines are written; each write is
        // guarded separately by the level check.
        if (!newErrors.isEmpty()) {
            ArrayList logger = MonitorLog.sinks;
            LogLevel level_error = LogLevel.ERROR;
            if (MonitorLog.isEnabled(level_error)) {
                String s1 = "=== DIV VISUAL ERROR MONITOR - NEW ERRORS DETECTED ===";
                MonitorLog.write(level_error, "ErrorVisualMonitor", s1);
            }

            if (MonitorLog.isEnabled(level_error)) {
                String s2 = CollectionsKt.Z(newErrors, "\n", null, null, new TransformFunction((byte) 24), 30);
                MonitorLog.write(level_error, "ErrorVisualMonitor", s2);
            }
        }

        if (!newWarnings.isEmpty()) {
            ArrayList logger_w = MonitorLog.sinks;
            LogLevel level_warning = LogLevel.WARNING;
            if (MonitorLog.isEnabled(level_warning)) {
                String s3 = "=== DIV VISUAL ERROR MONITOR - NEW WARNINGS DETECTED ===";
                MonitorLog.write(level_warning, "ErrorVisualMonitor", s3);
            }
            if (MonitorLog.isEnabled(level_warning)) {
                String s4 = CollectionsKt.Z(newWarnings, "\n", null, null, new TransformFunction((byte) 24), 30);
                MonitorLog.write(level_warning, "ErrorVisualMonitor", s4);
            }
        }

        // The summary line is written only when something new was found; a repeat of already
        // reported items produces no output at all.
        if (newErrors.isEmpty() && newWarnings.isEmpty()) {
            return Unit.INSTANCE;
        }
        ArrayList logger_i = MonitorLog.sinks;
        LogLevel level_info = LogLevel.INFO;
        if (MonitorLog.isEnabled(level_info)) {
            int i1 = newErrors.size();
            int i2 = newWarnings.size();
            int i3 = errorBuffer.size();
            int i4 = warningBuffer.size();

            // The summary names the data tag, which may print as null when no tag is set, followed
            // by the new and total counts of errors and warnings.
            StringBuilder builderMessage = new StringBuilder("DataTag '");
            builderMessage.append(tagName);
            builderMessage.append("'. New errors: ");
            builderMessage.append(i1);
            builderMessage.append(", New warnings: ");
            ModeUtils.appendPair(i2, i3, ". Total errors: ", ", Total warnings: ", builderMessage);
            builderMessage.append(i4);
            String finalMessage = builderMessage.toString();
            MonitorLog.write(level_info, "ErrorVisualMonitor", finalMessage);
        }

        return Unit.INSTANCE;
    }

    // Adds "key=value" to the captured set
    private Object dispatch_5(Object p1, Object p2) {
        Collection acc = (LinkedHashSet) captured;
        String key = (String) p1;
        String value = (String) p2;

        StringBuilder sb = new StringBuilder(key);
        sb.append("=");
        sb.append(value);
        String s1 = sb.toString();
        acc.add(s1);

        return Unit.INSTANCE;
    }

    // Saves the list produced by the saver, rejecting items the registry cannot save
    private Object dispatch_6(Object p1, Object p2) {
        Function2 function = (Function2) captured;
        SaverScope self = (SaverScope) p1;

        Object result = function.invoke(self, p2);
        List list = (List) result;
        Collection collection = list;

        // The loop uses an index so that a rejected item's position can go into the failure
        // message.
        int size = collection.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            // Null items are never checked against the registry, and a missing registry lets every
            // item through.
            if (item != null) {
                SaveableRegistry registry = self.registry;
                // On the first item the registry cannot save, failAtIndex is called and null is
                // returned; later items are not checked.
                if (registry != null && !registry.canBeSaved(item)) {
                    DispatchingHandler.failAtIndex(i, " can't be saved: ", item, "item at index ");
                    return null;
                }
            }
        }

        // An empty list is saved as null rather than as an empty copy.
        if (collection.isEmpty()) {
            return null;
        }
        // The result is a fresh ArrayList, so later changes to the list returned by the saver do
        // not reach the saved value.
        return new ArrayList<>(collection);
    }

    // Writes the previous values unless already stored, then applies the changes
    private Object dispatch_7(Object p1, Object p2) {
        MapStateSync self = (MapStateSync) captured;
        Map prev = (Map) p1;
        boolean alreadyStored = ((Boolean) p2).booleanValue();

        // The current values are read before anything is written, so applyChanges compares the
        // state before this write with the previous map.
        Map current = self.currentValues();
        // A null previous map leaves storage, values and the synced flag untouched.
        if (prev != null) {
            // Writing is skipped when the caller reports the values already stored, but the
            // changes are still applied and the synced flag is still set.
            if (!alreadyStored) {
                self.storage.editor().write(prev);
            }

            self.applyChanges(current, prev);
            self.synced = true;
        }

        return Unit.INSTANCE;
    }

    // Registers a listener wrapping the callback and returns its registration handle
    private Object dispatch_8(Object p1, Object p2) {
        ListenerSource self = (ListenerSource) captured;
        Function0 callback = (Function0) p1;
        Function1 parent = (Function1) p2;

        DispatchingFunction2 promise = new DispatchingFunction2((byte) 6);
        promise.callback = callback;
        UnsafeAccess.fence();

        // The registry receives the wrapper, not the raw callback, and the handle below keeps that
        // same wrapper, so it can remove exactly this registration.
        self.registry.register(promise);

        ListenerRegistration deferred = new ListenerRegistration((byte) 1);
        deferred.owner = self;
        deferred.listener = promise;
        UnsafeAccess.fence();

        return deferred;
    }

    // Queues changed objects that still need tracking and resumes the waiting continuation, if any
    private Object dispatch_9(Object p1, Object p2) {
        ChangeScheduler self = (ChangeScheduler) captured;
        Set changed = (Set) p1;
        ChangeSnapshot snapshot = (ChangeSnapshot) p2;

        Object continuation = null;
        Object lock = self.lock;
        // The state check, the queueing and the choice of continuation happen under the
        // scheduler's lock, so they form one step with respect to other threads using that lock.
        synchronized (lock) {
            SchedulerState state = (SchedulerState) self.state.getValue();
            // Changes are queued only while the scheduler state compares at or above Idle; in a
            // lower state the call queues nothing and resumes nothing.
            if (state.compareTo(SchedulerState.Idle) >= 0) {
                ObjectHashSet pending = self.pendingChanges;
                // For a wrapped hash set, the backing arrays are scanned directly instead of
                // through an iterator; both paths apply the same filter.
                if (changed instanceof SetWrapper) {
                    ObjectHashSet backing = ((SetWrapper) changed).backing;
                    Object[] elementData = backing.elements;
                    long[] metadata = backing.metadata;
                    // The metadata array ends in one extra group, so the scan runs only up to
                    // length - 2; an array shorter than two groups means no slots to visit.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int index = 0;
                        // Walks the metadata groups; a byte below 0x80 marks an occupied slot
                        for (;;) {
                            long group = metadata[index];
                            // Groups that fail this test are skipped without looking at their
                            // slots; the index still advances below.
                            if (((~group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last scans 8 slots, and the last scans 7.
                                // Example: index - last = -1 gives ~(-1) = 0 and a count of 8;
                                // index == last gives ~0 = -1, shifted right unsigned by 31 to 1,
                                // and a count of 7.
                                int slotCount = 8 - (~(index - last) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        Object element = elementData[(index << 3) + slot];
                                        if (!(element instanceof TrackedObject) || ((TrackedObject) element).hasFlag(1)) {
                                            pending.add(element);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // A short count happens only in the last group, so after scanning
                                // it the loop ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                } else {
                    // Objects that are not tracked are always queued; tracked ones are queued only
                    // when flag 1 is set.
                    for (Object element : changed) {
                        if (element instanceof TrackedObject && !((TrackedObject) element).hasFlag(1)) {
                            continue;
                        }
                        pending.add(element);
                    }
                }

                // The continuation is taken while the lock is held, but resumed after it is
                // released, so the resumed code never runs while holding the scheduler lock.
                continuation = self.nextContinuation();
            }
        }

        if (continuation != null) {
            Unit result = Unit.INSTANCE;
            ((PendingContinuation) continuation).resumeWith(result);
        }

        return Unit.INSTANCE;
    }

    // Folds the value through every reducer in the captured list
    private Object dispatch_10(Object p1, Object p2) {
        Object accumulated = p1;
        ReduceContext context = (ReduceContext) p2;

        List reducers = (List) captured;

        // Reducers run in list order, each receiving the previous result; an empty list returns
        // the first argument unchanged.
        for (Reducer reducer : (List<Reducer>) reducers) {
            accumulated = reducer.apply(accumulated, context);
        }

        return accumulated;
    }

    // Counts matching context elements and rejects emissions from a foreign coroutine
    private Object dispatch_11(Object p1, Object p2) {
        FlowCollectorState self = (FlowCollectorState) captured;

        int count = ((Integer) p1).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) p2;
        kotlin.coroutines.g key = element.getKey();
        // Looks up the element stored under the same key in the collector's own context, for
        // comparison with the element being emitted with.
        CoroutineContext.Element expectedElement = self.collectContext.get(key);

        // For the job key, the emitting job is walked upward through scope coroutines' parent
        // handles until it reaches the expected job or a job that is not a scope coroutine; that
        // job becomes the blocker.
        if (key == JobKeys.JOB) {
            ContextJob expectedJob = (ContextJob) expectedElement;
            ContextJob foundJob = (ContextJob) element;

            Object blocker = null;
            while (foundJob != null) {
                if (foundJob != expectedJob && (foundJob instanceof ScopeCoroutine)) {
                    ScopeCoroutine baseCoroutine = (ScopeCoroutine) foundJob;
                    ParentHandle parentHandle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(baseCoroutine, FieldOffsets.PARENT_HANDLE);
                    if (parentHandle != null) {
                        foundJob = parentHandle.getParent();
                    } else {
                        foundJob = null;
                    }
                } else {
                    blocker = foundJob;
                    break;
                }
            }

            // The first stop on the walk must be the expected job itself; any other job, or
            // running off the top with null while a job is expected, throws.
            if (blocker != expectedJob) {
                throw new IllegalStateException((
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + blocker + ", expected child of " + expectedJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                ).toString());
            }

            // A matched job adds one to the count only when the collector's context has a job;
            // with both null the count stays the same.
            if (expectedJob == null) {
                return count;
            }
            return count + 1;
        }

        // Other elements count only when they are the very same object as in the collector's
        // context.
        if (element == expectedElement) {
            return count + 1;
        }
        // A mismatch returns Integer.MIN_VALUE, far below any valid count, so a running total that
        // includes a mismatch cannot equal a real count.
        return Integer.MIN_VALUE;
    }

    // Launches the scale update in the view's scope
    private Object dispatch_12(Object p1, Object p2) {
        ScalableView view = (ScalableView) captured;

        float firstValue = ((Float) p1).floatValue();
        float secondValue = ((Float) p2).floatValue();

        // The update runs in a coroutine launched in the view's scope, so this call returns before
        // the scale changes.
        Coroutines.launch(view.scope(), null, null, new ScaleUpdateCoroutine(view, firstValue, secondValue, null), 3);

        // True is returned at once, without waiting for the launched update.
        return Boolean.TRUE;
    }

    // Adds an observer wrapping the callback and returns its registration handle
    private Object dispatch_13(Object p1, Object p2) {
        ObserverSource self = (ObserverSource) captured;

        Function0 callback = (Function0) p1;
        Function1 cache = (Function1) p2;

        ObserverCallback parent = new ObserverCallback((byte) 0);
        parent.callback = callback;
        UnsafeAccess.fence();

        // Registration goes straight into the source's own observers; the two nested variants
        // below add to the host's observers instead.
        self.observers.addObserver(parent);

        ListenerRegistration deferred = new ListenerRegistration((byte) 2);
        deferred.owner = self;
        deferred.listener = parent;
        UnsafeAccess.fence();

        return deferred;
    }

    // Merges the changed set into the pending notifications and schedules delivery when needed
    private Object dispatch_14(Object p1, Object p2) {
        ChangeNotifier self = (ChangeNotifier) captured;

        Set changedSet = (Set) p1;
        ChangeSnapshot snapshotArg = (ChangeSnapshot) p2;

        // The pending value is null, a single set, or a list of sets; anything else is rejected as
        // an unexpected notification.
        AtomicReference pending = self.pending;
        while (true) {
            Object snapshot = pending.get();

            Collection merged;
            // Example: with nothing pending, set A is stored alone; a later set B turns it into
            // the list [A, B]; a third set C is combined with that list.
            if (snapshot == null) {
                merged = (Collection) changedSet;
            } else if (snapshot instanceof Set) {
                Set[] arrayToMerge = new Set[] { (Set) snapshot, changedSet };
                merged = (Collection) Lists.of(arrayToMerge);
            } else if (snapshot instanceof List) {
                Collection existing = (Collection) snapshot;
                merged = CollectionsKt.n0((Iterable) Collections.singletonList(changedSet), existing);
            } else {
                Errors.fail("Unexpected notification");
                throw null;
            }

            // On a successful swap the merge is stored; if another thread changed the pending
            // value, the inner loop stops and the outer loop rebuilds the merge from the new
            // value.
            do {
                if (pending.compareAndSet(snapshot, merged)) {
                    // Delivery is scheduled only when shouldNotify says so, and only after the
                    // merge is stored, so the scheduled task finds these changes pending.
                    if (self.shouldNotify()) {
                        Function1 dispatcher = self.dispatcher;
                        TaskFunction task = new TaskFunction((byte) 27);
                        task.owner = self;
                        UnsafeAccess.fence();
                        dispatcher.invoke(task);
                    }
                    return Unit.INSTANCE;
                }
            } while (pending.get() == snapshot);
        }
    }

    // Adds an observer wrapping the callback to the host's observers and returns its registration handle
    private Object dispatch_15(Object p1, Object p2) {
        NestedObserverSource self = (NestedObserverSource) captured;

        Function0 callback = (Function0) p1;
        Function1 cache = (Function1) p2;

        ObserverCallback parent = new ObserverCallback((byte) 1);
        parent.callback = callback;
        UnsafeAccess.fence();

        self.host.observers.addObserver(parent);

        ListenerRegistration deferred = new ListenerRegistration((byte) 4);
        deferred.owner = self;
        deferred.listener = parent;
        UnsafeAccess.fence();

        return deferred;
    }

    // Refreshes the controller for states 0, 1 and 3
    private Object dispatch_16(Object p1, Object p2) {
        StateObserver self = (StateObserver) captured;

        int i = ((Integer) p1).intValue();
        String callSyncState = (String) p2;

        // Only states 0, 1 and 3 refresh the controller; 2 or any other value leaves it untouched,
        // and the sync-state string has no effect here.
        if (i == 0 || i == 1 || i == 3) {
            self.controller.refresh();
        }

        return Unit.INSTANCE;
    }

    // Passes the first argument to the captured function
    private Object dispatch_17(Object p1, Object p2) {
        Function1 function = (Function1) captured;

        Unit callback = (Unit) p2;

        // The captured function's result is dropped, and Unit is always returned.
        function.invoke(p1);
        return Unit.INSTANCE;
    }

    // Adds an observer wrapping the callback to the host's observers and returns its registration handle
    private Object dispatch_18(Object p1, Object p2) {
        LinkedObserverSource self = (LinkedObserverSource) captured;

        Function0 callback = (Function0) p1;
        Function1 cache = (Function1) p2;

        ObserverCallback parent = new ObserverCallback((byte) 2);
        parent.callback = callback;
        UnsafeAccess.fence();

        self.host.observers.addObserver(parent);

        ListenerRegistration deferred = new ListenerRegistration((byte) 7);
        deferred.owner = self;
        deferred.listener = parent;
        UnsafeAccess.fence();

        return deferred;
    }

    // Runs the handler's action for any URI
    private Object dispatch_19(Object p1, Object p2) {
        UriHandler self = (UriHandler) captured;

        Uri uri = (Uri) p1;

        Bundle bundle = (Bundle) p2;

        // The URI and bundle play no part: the same action runs for every call, and true is always
        // returned.
        self.action.perform();

        return Boolean.TRUE;
    }

    // Aligns along the high half of the packed size and packs the result into the high half
    private Object dispatch_20(Object p1, Object p2) {
        HorizontalAligner aligner = (HorizontalAligner) captured;
        PackedSize size = (PackedSize) p1;
        Direction direction = (Direction) p2;
        // Example: a packed value of (100 << 32) | 50 aligns within 100; a result of 30 becomes 30
        // << 32, leaving the low half zero.
        return PackedOffset.box((long) aligner.align(0, (int) (size.packedValue >> 32), direction) << 32);
    }

    // Aligns along the low half of the packed size and packs the result into the low half
    private Object dispatch_21(Object p1, Object p2) {
        VerticalAligner aligner = (VerticalAligner) captured;
        PackedSize size = (PackedSize) p1;
        Direction direction = (Direction) p2;
        // The direction is not passed to this aligner. The result is masked to 32 bits, so a
        // negative offset keeps only its low half and the high half of the packed offset stays
        // zero.
        return PackedOffset.box(aligner.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL);
    }

    // Aligns the whole packed size
    private Object dispatch_22(Object p1, Object p2) {
        OffsetAligner aligner = (OffsetAligner) captured;
        PackedSize size = (PackedSize) p1;
        Direction direction = (Direction) p2;
        // Both halves are aligned at once: the aligner takes the whole packed size and returns a
        // whole packed offset, which is boxed unchanged.
        return PackedOffset.box(aligner.align(0L, size.packedValue, direction));
    }
}
