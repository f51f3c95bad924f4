/*
 * A single Function1 whose behaviour is chosen by the kind byte, with first and second holding the
 * two captured values that each branch casts to its own types. Many branches detach a listener,
 * observer or receiver held in second from the owner in first and return Unit. Others start a
 * controllable service, react to a storage permission result for screenshots, attach a remote
 * session, turn D-pad keys into focus moves, build an indexed item from a list, or show an error
 * and then resume a continuation. The casts rely on the constructor storing matching types, so a
 * mismatch only surfaces as ClassCastException inside invoke.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.yandex.shared_space.SharedSpaceServiceImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ActionFunction implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction, so one instance always does the
     * same job.
     */
    public final byte kind;
    /**
     * Public and mutable, so the byte-only constructor relies on the caller to assign first and
     * second before invoke.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first and second null, so any branch that dereferences them throws
     * NullPointerException until they are set.
     */
    public ActionFunction(byte kind) {
        this.kind = kind;
    }

    public ActionFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 6, the session-attach branch: first is the fallback supplier and second the
     * connector whose job and flag it updates.
     */
    public ActionFunction(SessionHost host, ServiceSupplier first, SessionConnector second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Starts as true, so only the key branch's explicit false paths report the key as
        // unhandled.
        boolean handled = true;
        ViewTreeObserver observer = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                ServiceHandle handle = (ServiceHandle) input;
                if (handle != null) {
                    ControllableService service = (ControllableService) handle;
                    // Acts only if this function's request is still the starter's pending one;
                    // once another request has replaced it, the callback does nothing and still
                    // returns Unit.
                    if (((ServiceStarter) this.first).pending == (StartRequest) this.second) {
                        ((ServiceStarter) this.first).reset();
                        // Enable must succeed before start is tried; a failure at either step
                        // passes its StartError reason to request.fail and skips the rest.
                        Outcome enableOutcome = service.enable();
                        if (enableOutcome instanceof OutcomeSuccess) {
                            Outcome startOutcome = service.start();
                            if (startOutcome instanceof OutcomeSuccess) {
                                // The request is stored as the active one before onStarted fires,
                                // so the callback can already find it in the holder.
                                ActiveRequestHolder holder = ((ServiceStarter) this.first).active;
                                StartRequest request = (StartRequest) this.second;
                                holder.request = request;
                                ((StartCallback) request.callback).onStarted();
                            } else {
                                // An outcome that is neither success nor failure goes to
                                // WhenBranches.noMatch, and the branch returns null instead of
                                // Unit.
                                if (!(startOutcome instanceof OutcomeFailure)) {
                                    WhenBranches.noMatch();
                                    return result;
                                }
                                ((StartRequest) this.second).fail(((StartError) ((OutcomeFailure) startOutcome).error).reason);
                            }
                        } else {
                            if (!(enableOutcome instanceof OutcomeFailure)) {
                                WhenBranches.noMatch();
                                return result;
                            }
                            ((StartRequest) this.second).fail(((StartError) ((OutcomeFailure) enableOutcome).error).reason);
                        }
                    }
                } else if (!DebugChecks.isDisabled()) {
                    // A null handle only triggers the debug check; the pending request is left as
                    // it is.
                    dp50.a(ControllableService.class).f();
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                ((SizeChange) input).getClass();
                ScaleTarget target = (ScaleTarget) this.first;
                float scale = ((ScaleState) this.second).bounds.scale;
                ((ScaleRenderer) target.renderer).getClass();
                throw null;
            }
            // Cases 2, 5 and 13 to 21 all detach the object in second from its owner in first and
            // return Unit.
            case 2: {
                ((ConnectionTracker) this.first).removeListener((ConnectionListener) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimationTargets targets = (AnimationTargets) input;
                // All three animations get the same 0.0F and 6 arguments; the primary value comes
                // from first, while the secondary and offset values come from second.
                AnimatedFloat.animateTo(targets.primary, ((AnimationValues) this.first).primaryValue, 0.0F, 6);
                AnimatedFloat secondary = targets.secondary;
                AnimationValues values = (AnimationValues) this.second;
                AnimatedFloat.animateTo(secondary, values.secondaryValue, 0.0F, 6);
                AnimatedOffset.animateTo(targets.offset, values.offsetValue, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                PermissionResult permissionResult = (PermissionResult) input;
                ScreenshotController controller = (ScreenshotController) this.second;
                // When granted, a ScreenshotTask carrying this function as its callback is posted,
                // then the pending request is dropped. Request code 55062 is also the one used
                // when asking, so the two must stay equal.
                if (permissionResult.isGranted()) {
                    TaskRunner runner = (TaskRunner) controller.runner;
                    ScreenshotTask task = new ScreenshotTask((byte) 4);
                    task.controller = controller;
                    task.callback = this;
                    Logger6.log();
                    runner.post(task);
                    ((SparseArray) ((PermissionRequester) controller.permissions).pendingRequests).remove(55062);
                } else if (permissionResult.isCancelled()) {
                    ((SparseArray) ((PermissionRequester) controller.permissions).pendingRequests).remove(55062);
                } else if (permissionResult.isBlocked()) {
                    // When blocked, the settings dialog appears only if WRITE_EXTERNAL_STORAGE is
                    // permanently denied, but the error is reported either way.
                    PermissionRequester permissions = (PermissionRequester) controller.permissions;
                    if (PermissionRequester.isPermanentlyDenied(permissionResult, (Collection) Collections.singletonList(AppPermission.WRITE_EXTERNAL_STORAGE))) {
                        PermissionDialogs.showSettingsDialog((FragmentActivity) permissions.activity, 2132087731, 2132087179, 2132087174);
                    }
                    ((EventReporter) controller.reporter).reportError(ErrorSource.SCREENSHOT_STORAGE_PERMISSIONS, "Storage permission blocked");
                } else {
                    // Any other result asks for the permission again under request code 55062 and
                    // reports the permission as not granted.
                    PermissionRequester permissions = (PermissionRequester) controller.permissions;
                    PermissionTable table = AppPermission.table;
                    permissions.requestPermissions(55062, 2132087732, null,
                            Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE"));
                    ((EventReporter) controller.reporter).reportError(ErrorSource.SCREENSHOT_STORAGE_PERMISSIONS, "Storage permission not granted");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((ObserverHost) this.first).removeObserver(((ObserverEntry) this.second).observer);
                return Unit.INSTANCE;
            }
            case 6: {
                ServiceHandle handle = (ServiceHandle) input;
                // Uses the given session when present and otherwise asks the supplier in first; if
                // both are null, nothing is attached and Unit is still returned.
                SessionConnector connector = (SessionConnector) this.second;
                DispatcherProvider dispatchers = connector.dispatchers;
                lna0 scope = connector.scope;
                f8c0 job;
                if (handle != null) {
                    RemoteSession session = (RemoteSession) handle;
                    // The connector is marked attached and its previous job is cancelled before
                    // the new launch, so attachJob always refers to the latest attach.
                    connector.attached = true;
                    Job previousJob = connector.attachJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // Runs AttachBlock in the connector's scope on the dispatcher from its
                    // DefaultDispatcherProvider and keeps the job so the next attach can cancel
                    // it.
                    job = Coroutines.launch(scope, ((DefaultDispatcherProvider) dispatchers).dispatcher(), null, new AttachBlock(session, connector, null, (byte) 0), 2);
                    connector.attachJob = job;
                } else {
                    ServiceHandle fallback = (ServiceHandle) ((ServiceSupplier) this.first).invoke();
                    if (!DebugChecks.isDisabled() && fallback == null) {
                        dp50.a(RemoteSession.class).f();
                    }
                    if (fallback != null) {
                        RemoteSession session = (RemoteSession) fallback;
                        connector.attached = true;
                        Job previousJob = connector.attachJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        job = Coroutines.launch(scope, ((DefaultDispatcherProvider) dispatchers).dispatcher(), null, new AttachBlock(session, connector, null, (byte) 0), 2);
                        connector.attachJob = job;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SpaceService service = ((SharedSpaceClient) this.first).service;
                SpaceObserver spaceObserver = (SpaceObserver) this.second;
                ((SharedSpaceServiceImpl) service).b.f(spaceObserver);
                return Unit.INSTANCE;
            }
            case 8: {
                ViewTreeObserver viewTreeObserver = ((View) this.first).getViewTreeObserver();
                // A ViewTreeObserver that is no longer alive throws when used, so result is set
                // only for a live one and acts as the flag that allows removal.
                if (viewTreeObserver.isAlive()) {
                    observer = viewTreeObserver;
                    result = observer;
                }
                if (result != null) {
                    observer.removeOnGlobalLayoutListener((GlobalLayoutListener) this.second);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Returns a Boolean: true when a key moved focus or was the center key, false for
                // other keys or for events from other sources.
                KeyEvent keyEvent = ((KeyInput) input).event;
                FocusNavigator navigator = (FocusNavigator) this.first;
                InputDevice device = keyEvent.getDevice();
                // Only physical keyboard-like sources handle D-pad navigation on key down
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && sp40.I(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Android key codes 19 to 22 are D-pad up, down, left and right, mapped to
                    // moveFocus directions 5, 6, 3 and 4; moveFocus's own return value becomes the
                    // result.
                    if (KeyCodes.matches(19, keyEvent)) {
                        handled = ((GridFocusNavigator) navigator).moveFocus(5, true);
                    } else if (KeyCodes.matches(20, keyEvent)) {
                        handled = ((GridFocusNavigator) navigator).moveFocus(6, true);
                    } else if (KeyCodes.matches(21, keyEvent)) {
                        handled = ((GridFocusNavigator) navigator).moveFocus(3, true);
                    } else if (KeyCodes.matches(22, keyEvent)) {
                        handled = ((GridFocusNavigator) navigator).moveFocus(4, true);
                    } else if (KeyCodes.matches(23, keyEvent)) {
                        // D-pad center (23) runs the click action if one is set and reports the
                        // key as handled even when no action is set.
                        ClickAction clickAction = ((DpadHandler) this.second).clickAction;
                        if (clickAction != null) {
                            ((ClickActionImpl) clickAction).perform();
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                // Builds the item for an index: input 3 calls first.invoke(3, list.get(3)), and an
                // index outside the list throws IndexOutOfBoundsException from List.get.
                int index = ((Number) input).intValue();
                return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
            }
            case 11: {
                // Same lookup as case 10.
                int index = ((Number) input).intValue();
                return ((IndexedItemFactory) this.first).invoke(index, ((List) this.second).get(index));
            }
            case 12: {
                ((ExoPlayer) this.first).Q((PlayerEventListener) this.second);
                return Unit.INSTANCE;
            }
            case 13: {
                PlayerController playerController = ((PlayerBinding) this.first).controller;
                PlaybackObserver playbackObserver = (PlaybackObserver) this.second;
                ((ObserverSet) playerController.listeners).removeObserver(playbackObserver);
                return Unit.INSTANCE;
            }
            case 14: {
                ((EventDispatcher) this.first).unsubscribe((EventSubscriber) this.second);
                return Unit.INSTANCE;
            }
            case 15: {
                ((CallbackHub) this.first).remove((HubCallback) this.second);
                return Unit.INSTANCE;
            }
            case 16: {
                ObserverOwner owner = (ObserverOwner) this.first;
                OwnerObserver ownerObserver = (OwnerObserver) this.second;
                owner.observers.removeObserver(ownerObserver);
                return Unit.INSTANCE;
            }
            case 17: {
                ((CallbackHub) this.first).remove((HubListener) this.second);
                return Unit.INSTANCE;
            }
            case 18: {
                ReceiverOwner owner = (ReceiverOwner) this.first;
                Registration registration = (ReceiverRegistration) this.second;
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so running this twice for one registration would throw.
                owner.context.unregisterReceiver((StateReceiver) registration.receiver);
                return Unit.INSTANCE;
            }
            case 19: {
                ((View) this.first).removeOnLayoutChangeListener((LayoutChangeListener) this.second);
                return Unit.INSTANCE;
            }
            case 20: {
                ((View) this.first).getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutListener) this.second);
                return Unit.INSTANCE;
            }
            case 21: {
                ((CallbackList) this.first).remove((ListEntry) this.second);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not listed above lands here. The error's message is shown as a
                // UiMessage in the default style before the continuation is resumed with Unit, so
                // the waiting coroutine goes on only after the sink has the message.
                DisplayableError error = (DisplayableError) input;
                MessageSink sink = (MessageSink) this.first;
                UiMessage message = UiMessage.create(MessageStyles.defaultStyle(), error.getMessage(), 2);
                ((MessageSinkImpl) sink).show(message);
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.second;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
        }
    }
}
