/*
 * Routes six lifecycle callbacks (onEvent, onActivationChanged, onActivate, onRelease,
 * onDeactivate, onActivated) to a single untyped target. The kind byte, fixed at construction,
 * chooses both the type the target is cast to and the action taken. Each callback is a switch on
 * kind, and a kind with no case in a callback does nothing there, so a kind's behavior is the set
 * of same-numbered cases across the methods. Several kinds pair up across callbacks; for example,
 * kind 11 advances a Stepper on activation and reverts it on release or deactivation. The target
 * must be assigned, with the type its kind expects, before any callback that handles that kind, or
 * the cast or the call on it fails.
 */
package unnamed;

import android.view.Choreographer;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.chromium.content.browser.BrowserStartupControllerImpl;

// Forwards activation lifecycle callbacks to a target object chosen by kind.
public final class ActionDispatcher5 extends ActivationObserver {

    /**
     * Fixed for the object's life and read by every callback to pick its branch, so it must agree
     * with the runtime type of target.
     */
    public final byte kind;
    /**
     * Cast to a different type per kind, for example ToolbarState for kind 12 and
     * TabNavigationController for kind 25; a mismatch throws ClassCastException on the first
     * handled callback.
     */
    public Object target;

    public ActionDispatcher5(byte type) {
        kind = type;
    }

    @Override
    public void onEvent(Event event) {
        // Only kind 28 reads the Event argument; the other kinds react to any event.
        switch (kind) {
            case 0: {
                // Passes FALSE here, while the kind 0 case in onActivate passes TRUE, so
                // activation and events switch the same notifier between the two values.
                final SearchWidgetController searchWidgetController = (SearchWidgetController) target;
                final ErrorNotifier errorNotifier = (ErrorNotifier) searchWidgetController.dependency;
                final Boolean false1 = Boolean.FALSE;
                errorNotifier.update(null, false1);
                break;
            }
            // Kind 6 runs the same Function0 from onEvent, onActivationChanged, onActivate and
            // onRelease, so the function must tolerate repeated calls.
            case 6: {
                ((Function0) target).invoke();
                break;
            }
            case 8: {
                ((ToggleTarget) target).setActive(false);
                break;
            }
            // Shows the toolbar only when flag 0 is set; otherwise the event is ignored for this
            // kind.
            case 12: {
                final ToolbarState obj = (ToolbarState) target;
                if (obj.flags.get(0)) {
                    obj.show(0);
                }
                break;
            }
            case 14: {
                ((ToolbarVisibilityController) target).updateVisibility(false);
                break;
            }
            case 19: {
                ((SubscriptionController) target).updateIfNeeded();
                break;
            }
            // Marks the holder triggered only once its ReadyCondition is met; a false check leaves
            // an earlier true value in place.
            case 21: {
                final ConditionHolder conditionHolder = (ConditionHolder) target;
                if (((ReadyCondition) conditionHolder.condition).isMet()) {
                    conditionHolder.triggered = true;
                }
                break;
            }
            // Lifts suppression and refreshes, the same steps as kind 25 in onRelease and
            // onDeactivate.
            case 25: {
                final TabNavigationController tabNavigationController = (TabNavigationController) target;
                tabNavigationController.suppressed = false;
                tabNavigationController.refresh();
                break;
            }
            case 26: {
                ((Stoppable) target).stop();
                break;
            }
            // Logs "url opened" only when all of these hold: the event code is 4 or 15, no panel
            // is open, the controller is enabled, a session exists and the provided logger reports
            // an active state; if any check fails, logger stays null and nothing is logged.
            case 28: {
                final SessionController sessionController = (SessionController) target;
                final byte code = event.code;
                if ((code == 4 || code == 15) && sessionController.panel == null && sessionController.enabled) {
                    SessionLogger logger = null;
                    if (sessionController.hasSession()) {
                        final SessionLogger candidate = (SessionLogger) sessionController.loggerProvider.get();
                        if (candidate.state.isActive()) {
                            logger = candidate;
                        }
                    }
                    if (logger != null) {
                        logger.log("url opened");
                    }
                }
                break;
            }
            // Cancels any running job, then clears the field even if it was already null, so a
            // repeat event finds nothing to cancel.
            case 29: {
                final JobHolder jobHolder = (JobHolder) target;
                final CancellableJob job = jobHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                jobHolder.job = null;
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onActivationChanged(ActivationInfo old, ActivationInfo current) {
        // Each branch decides from the current info only.
        switch (kind) {
            case 3: {
                ((DisposableHolder) target).dispose();
                break;
            }
            case 6: {
                ((Function0) target).invoke();
                break;
            }
            // Hides the toolbar unless the host's state holder reports idle; onActivated applies
            // the same rule.
            case 12: {
                final ToolbarState obj = (ToolbarState) target;
                if (!obj.host.getStateHolder().isIdle()) {
                    obj.hide(0);
                }
                break;
            }
            // Uses the same image-search check as kind 18 in onActivate.
            case 18: {
                updateImageSearchState(current);
                break;
            }
            // Reuses onActivate with the current info, which reaches the kind 23 branch there and
            // reports only when flag 1 is set.
            case 23: {
                onActivate(current);
                break;
            }
            // When available, suppression is lifted and the controller refreshed; otherwise it is
            // suppressed and a panel mode is derived from the flag and the state. Tab 0 is
            // selected only when that mode is not visible. Example: flag absent gives DEFAULT, and
            // tab 0 is selected if DEFAULT is not visible. The same logic appears in onActivate
            // kind 25, so both copies must change together.
            case 25: {
                final TabNavigationController tabNavigationController = (TabNavigationController) target;
                if (current.isAvailable()) {
                    tabNavigationController.suppressed = false;
                    tabNavigationController.refresh();
                } else {
                    tabNavigationController.suppressed = true;
                    PanelMode mode4;
                    if (current.hasFlag(34359738368L)) {
                        if (current.state == ActivationState.RETURN_FROM_NEURO_TAB) {
                            mode4 = PanelMode.NEURO_FROM_BOTTOM;
                        } else {
                            mode4 = PanelMode.ALICE_FROM_BOTTOM;
                        }
                    } else {
                        mode4 = PanelMode.DEFAULT;
                    }
                    if (!mode4.isVisible()) {
                        tabNavigationController.selectTab(0);
                    }
                }
                break;
            }
            case 27: {
                ((ResetHolder) target).reset();
                break;
            }
            // Dismisses only when the controller is enabled and the 1024 flag is set; onActivate
            // kind 28 applies the same test.
            case 28: {
                final SessionController obj3 = (SessionController) target;
                if (obj3.enabled && current.hasFlag(1024L)) {
                    obj3.dismiss();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Treats image search as visible when either of two flags is set, and notifies only when that
     * differs from the stored value. Example: stored false and the first flag set makes it true
     * and sends one IMAGE_SEARCH_STATE; the same state again sends nothing.
     */
    public void updateImageSearchState(ActivationInfo state) {
        final boolean visible;
        visible = state.hasFlag(274877906944L) || state.hasFlag(4398046511104L);
        final ImageSearchHolder imageSearchHolder = (ImageSearchHolder) target;
        if (imageSearchHolder.imageSearchActive != visible) {
            imageSearchHolder.imageSearchActive = visible;
            imageSearchHolder.notifyState(SettingsEvent.IMAGE_SEARCH_STATE);
        }
    }

    @Override
    public void onActivate(ActivationInfo state) {
        switch (kind) {
            // Counterpart of kind 0 in onEvent, passing TRUE instead of FALSE.
            case 0: {
                final SearchWidgetController searchWidgetController = (SearchWidgetController) target;
                final ErrorNotifier errorNotifier = (ErrorNotifier) searchWidgetController.dependency;
                final Boolean true1 = Boolean.TRUE;
                errorNotifier.update(null, true1);
                break;
            }
            // Adds ACTIVATOR to the set here; onRelease and onDeactivate remove it again.
            case 1: {
                final ActivatorSet set = ((ActivatorHolder) target).set;
                final LaunchTarget launchTarget = LaunchTarget.ACTIVATOR;
                set.values.add(launchTarget);
                break;
            }
            case 2: {
                ((PageStateHolder) target).setState(6);
                break;
            }
            case 3: {
                ((DisposableHolder) target).dispose();
                break;
            }
            // Starts at once when startup is ready; otherwise it wraps the holder in a StartupTask
            // of kind 3 and passes it to the browser startup controller instead of starting now.
            case 5: {
                final StartupHolder startupHolder = (StartupHolder) target;
                if (startupHolder.startup.isReady()) {
                    startupHolder.start();
                } else {
                    final BrowserStartupControllerImpl impl = BrowserStartupControllerImpl.d();
                    final StartupTask task = new StartupTask((byte) 3);
                    task.target = startupHolder;
                    Logger6.log();
                    impl.a(task);
                }
                break;
            }
            case 6: {
                ((Function0) target).invoke();
                break;
            }
            case 8: {
                ((ToggleTarget) target).setActive(false);
                break;
            }
            // Acts only when the flag is set and a teaser animation is running: it finishes the
            // animation, hides the teaser and reports event 64, in that order.
            case 9: {
                if (state.hasFlag(536870912L)) {
                    final OmniboxTeaserController teaserController = (OmniboxTeaserController) target;
                    final OmniboxScrollingLayout layout = teaserController.scrollingLayout;
                    if (layout.getInTeaserAnimation()) {
                        layout.finishTeaserAnimation();
                        teaserController.teaserView.hideTeaser();
                        teaserController.events.report(64);
                    }
                }
                break;
            }
            case 10: {
                ((ThrottledLoader) target).stop();
                break;
            }
            // Advances by one here and reverts by one in onRelease and onDeactivate, so each
            // activation followed by either of those leaves the stepper where it began.
            case 11: {
                ((Stepper) target).advance(1);
                break;
            }
            case 12: {
                ((ToolbarState) target).onActivation(state);
                break;
            }
            // Sets requested and applies at once; onRelease and onDeactivate clear requested but
            // apply only when the holder is not locked.
            case 13: {
                final VisibilityHolder visibilityHolder = (VisibilityHolder) target;
                visibilityHolder.requested = true;
                visibilityHolder.apply();
                break;
            }
            case 14: {
                ((ToolbarVisibilityController) target).updateVisibility(false);
                break;
            }
            // Resets the scale to 1.0 on every activation.
            case 15: {
                ((Scaler) target).setScale(1.0f);
                break;
            }
            // With the flag set, clears primary when the mode is enabled and secondary otherwise;
            // dirty is reset in both branches.
            case 16: {
                if (state.hasFlag(137438953472L)) {
                    final ToggleState toggleState = (ToggleState) target;
                    if (toggleState.mode.isEnabled()) {
                        toggleState.primary = null;
                    } else {
                        toggleState.secondary = null;
                    }
                    toggleState.dirty = false;
                }
                break;
            }
            // Marks the task finished only when DeferredTaskHost.isStartEvent accepts the state.
            case 17: {
                final DeferredTaskController controller = ((DeferredTaskHost) target);
                if (DeferredTaskHost.isStartEvent(state)) {
                    controller.markFinished();
                }
                break;
            }
            case 18: {
                updateImageSearchState(state);
                break;
            }
            case 19: {
                ((SubscriptionController) target).updateIfNeeded();
                break;
            }
            case 20: {
                ((MenuHolder) target).presenter.select(ViewSource.OMNIBOX);
                break;
            }
            // When the 262144 flag is absent and the state is not the default one, it posts an
            // ActionDispatcher17 of kind 29 targeting the same holder at priority 7 instead of
            // acting inline.
            case 21: {
                if (!state.hasFlag(262144L) && !state.isDefault()) {
                    final ConditionHolder conditionHolder = (ConditionHolder) target;
                    final ActionDispatcher17 action = new ActionDispatcher17((byte) 29);
                    action.target = conditionHolder;
                    Logger6.log();
                    AppUtils.postTaskWithPriority(action, 7);
                    break;
                }
                break;
            }
            // The mode may be null, in which case nothing is reset.
            case 22: {
                final ModeProvider mode = ((SuggestHolder) target).provider.mode;
                if (mode != null) {
                    mode.reset();
                }
                break;
            }
            // Reports "newtab screen" only when flag 1 is set.
            case 23: {
                if (state.hasFlag(1L)) {
                    ((NewTabHolder) target).report("newtab screen");
                }
                break;
            }
            // Same branch as kind 25 in onActivationChanged.
            case 25: {
                final TabNavigationController tabNavigationController = (TabNavigationController) target;
                if (state.isAvailable()) {
                    tabNavigationController.suppressed = false;
                    tabNavigationController.refresh();
                } else {
                    tabNavigationController.suppressed = true;
                    PanelMode mode4;
                    if (state.hasFlag(34359738368L)) {
                        if (state.state == ActivationState.RETURN_FROM_NEURO_TAB) {
                            mode4 = PanelMode.NEURO_FROM_BOTTOM;
                        } else {
                            mode4 = PanelMode.ALICE_FROM_BOTTOM;
                        }
                    } else {
                        mode4 = PanelMode.DEFAULT;
                    }
                    if (!mode4.isVisible()) {
                        tabNavigationController.selectTab(0);
                    }
                }
                break;
            }
            case 26: {
                ((Stoppable) target).stop();
                break;
            }
            // Dismisses only when enabled and the 1024 flag is set.
            case 28: {
                final SessionController obj3 = (SessionController) target;
                if (obj3.enabled && state.hasFlag(1024L)) {
                    obj3.dismiss();
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onRelease() {
        switch (kind) {
            // Undoes the add made by kind 1 in onActivate.
            case 1: {
                final ActivatorSet set = ((ActivatorHolder) target).set;
                final LaunchTarget launchTarget = LaunchTarget.ACTIVATOR;
                set.values.remove(launchTarget);
                Objects.toString(launchTarget);
                break;
            }
            case 3: {
                ((DisposableHolder) target).dispose();
                break;
            }
            case 6: {
                ((Function0) target).invoke();
                break;
            }
            case 11: {
                ((Stepper) target).revert(1);
                break;
            }
            // Shows the toolbar when flag 0 is set; otherwise it only syncs the tabs.
            case 12: {
                final ToolbarState obj = (ToolbarState) target;
                if (obj.flags.get(0)) {
                    obj.show(0);
                } else {
                    obj.tabs.sync();
                }
                break;
            }
            // Drops the request; while locked, the change waits, because apply is skipped.
            case 13: {
                final VisibilityHolder visibilityHolder = (VisibilityHolder) target;
                visibilityHolder.requested = false;
                if (!visibilityHolder.locked) {
                    visibilityHolder.apply();
                }
                break;
            }
            // Clears the listener so later reports have no receiver; onDeactivate does the same.
            case 23: {
                ((NewTabHolder) target).listener = null;
                break;
            }
            case 25: {
                final TabNavigationController obj2 = (TabNavigationController) target;
                obj2.suppressed = false;
                obj2.refresh();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onDeactivate() {
        switch (kind) {
            case 1: {
                final ActivatorSet set = ((ActivatorHolder) target).set;
                final LaunchTarget launchTarget = LaunchTarget.ACTIVATOR;
                set.values.remove(launchTarget);
                Objects.toString(launchTarget);
                break;
            }
            case 3: {
                ((DisposableHolder) target).dispose();
                break;
            }
            // When enabled, defers work to the next frame by posting a FrameCallback of kind 4
            // that points back at this dispatcher; Choreographer.getInstance needs a thread with a
            // Looper.
            case 4: {
                if (((FlagHolder) target).enabled) {
                    final Choreographer instance = Choreographer.getInstance();
                    final FrameCallback callback = new FrameCallback((byte) 4);
                    callback.target = this;
                    Logger6.log();
                    instance.postFrameCallback(callback);
                    break;
                }
                break;
            }
            // Runs the registry's callbacks here and again in onActivated.
            case 7: {
                ((CallbackRegistry) target).runCallbacks();
                break;
            }
            case 11: {
                ((Stepper) target).revert(1);
                break;
            }
            case 12: {
                final ToolbarState obj = (ToolbarState) target;
                if (obj.flags.get(0)) {
                    obj.show(0);
                } else {
                    obj.tabs.sync();
                }
                break;
            }
            case 13: {
                final VisibilityHolder visibilityHolder = (VisibilityHolder) target;
                visibilityHolder.requested = false;
                if (!visibilityHolder.locked) {
                    visibilityHolder.apply();
                }
                break;
            }
            // Clears activated and sends DEACTIVATION_FINISH, mirroring kind 18 in onActivated,
            // which sets it and sends ACTIVATION_FINISH.
            case 18: {
                final ImageSearchHolder obj2 = (ImageSearchHolder) target;
                obj2.activated = false;
                obj2.notifyState(SettingsEvent.DEACTIVATION_FINISH);
                break;
            }
            // Applies the current value only when the network reports online; onEvent and
            // onActivate call updateIfNeeded without that check.
            case 19: {
                final SubscriptionController subscriptionController = (SubscriptionController) target;
                if (subscriptionController.network.connectivity.isOnline()) {
                    subscriptionController.applyCurrentValue();
                }
                break;
            }
            case 23: {
                ((NewTabHolder) target).listener = null;
                break;
            }
            // Launches a coroutine in the helper's scope on the main dispatcher running TaskLambda
            // of kind 25; mask 2 leaves the start mode at its default. onActivated launches
            // TaskContinuation of kind 8 the same way.
            case 24: {
                final SummaryController summaryController = (SummaryController) target;
                final TabCloseHelper tabCloseHelper = (TabCloseHelper) summaryController.thirdValue;
                final eff instance3 = eff.a;
                kotlinx.coroutines.BuildersKt.launch$default(tabCloseHelper, MainDispatcherHolder.dispatcher, null, new TaskLambda(summaryController, null, (byte) 25), 2, null);
                break;
            }
            case 25: {
                final TabNavigationController obj3 = (TabNavigationController) target;
                obj3.suppressed = false;
                obj3.refresh();
                break;
            }
            case 27: {
                ((ResetHolder) target).reset();
                break;
            }
            // Marks the read log entry if a panel is open and closes the player if one exists;
            // each step is skipped on null independently.
            case 28: {
                final SessionController obj4 = (SessionController) target;
                final SessionPanel panel = obj4.panel;
                if (panel != null) {
                    panel.setReadLogEntry();
                }
                final PlayerController player = obj4.player;
                if (player != null) {
                    player.close();
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onActivated() {
        switch (kind) {
            case 7: {
                ((CallbackRegistry) target).runCallbacks();
                break;
            }
            case 12: {
                final ToolbarState obj = (ToolbarState) target;
                if (!obj.host.getStateHolder().isIdle()) {
                    obj.hide(0);
                    break;
                }
                break;
            }
            case 18: {
                final ImageSearchHolder obj2 = (ImageSearchHolder) target;
                obj2.activated = true;
                obj2.notifyState(SettingsEvent.ACTIVATION_FINISH);
                break;
            }
            case 24: {
                final SummaryController summaryController = (SummaryController) target;
                final TabCloseHelper tabCloseHelper = (TabCloseHelper) summaryController.thirdValue;
                final eff instance = eff.a;
                kotlinx.coroutines.BuildersKt.launch$default(tabCloseHelper, MainDispatcherHolder.dispatcher, null, new TaskContinuation(summaryController, null, (byte) 8), 2, null);
                break;
            }
            // Selects tab 0 on every completed activation, with no flag checks.
            case 25: {
                ((TabNavigationController) target).selectTab(0);
                break;
            }
            // Resets here as well as in onActivationChanged and onDeactivate.
            case 27: {
                ((ResetHolder) target).reset();
                break;
            }
            default: {
                break;
            }
        }
    }
}
