/*
 * Routes lifecycle and navigation callbacks to one of many unrelated targets, chosen by the kind
 * byte fixed at construction. Each overridden callback switches on kind, casts target to the type
 * that kind expects and forwards the event. A kind that a callback doesn't list makes that
 * callback do nothing. Several kinds pair opposite actions across callbacks: attach and detach,
 * enter and exit, or a flag set on and then off. Kinds 6 and 16 share longer logic through
 * updateSessionState and handleNewSession, which test flags on the ActivationInfo.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.yandex.android.common.logger.Log;

import kotlin.Unit;

import org.chromium.chrome.browser.tab.Tab;

/**
 * Dispatches listener callbacks on a kind byte.
 */
public final class CallbackDispatcher11 extends DefaultPlayerListener {

    /**
     * Assigned after construction. It must hold the type the current kind's case casts to, or the
     * cast throws ClassCastException, and it must be non-null before any case that dereferences
     * it.
     */
    public Object target; // typed differently per kind
    /**
     * Selects the case in every switch below. A value with no matching case in a callback,
     * negative bytes included, makes that callback return at once.
     */
    public final byte kind;

    public CallbackDispatcher11(byte kind) {
        this.kind = kind;
    }

    // Activation handling for kind 6.
    public void updateSessionState(ActivationInfo activation) {
        SkillContext skillContext = (SkillContext) target;
        SpeechController speechController = skillContext.speech;
        // An inactive speech controller short-circuits both branches, so neither the dialog end
        // nor the speech restart runs.
        if (!speechController.isActive()) return;

        // Flag 1024 takes precedence over the hasAllFlags branch: it ends the dialog with the
        // SESSIONNESS reason and marks the session inactive, without touching the current speech
        // session.
        if (activation.hasFlag(1024L)) {
            DialogController dialogController = (DialogController) skillContext.dialogProvider.get();
            dialogController.endDialog(FinishReason.SESSIONNESS);
            skillContext.setSessionActive(false);
        } else if (AppUiKt.hasAllFlags(activation)) {
            SpeechSession currentSpeech = speechController.current;
            if (currentSpeech != null) {
                ProcessProvider provider = currentSpeech.getProvider();
                // Only a session whose provider is running gets restarted; a missing or stopped
                // provider leaves everything as it is.
                if (provider != null && provider.isRunning()) {
                    SpeechSession toCancel = speechController.current;
                    if (toCancel != null) {
                        // Read before cancel so that the replacement session inherits the same
                        // new-session flag.
                        boolean isNewSession = toCancel.isNewSession();
                        toCancel.cancel();
                        // finish and setActive(false) run only when cancel did not already finish
                        // the session.
                        if (!toCancel.isFinished()) {
                            toCancel.finish();
                            speechController.setActive(false);
                        }
                        // Starts a replacement session whose request targets a skill built from a
                        // null argument, then prepares it, copies the saved flag and begins it, in
                        // that order.
                        SpeechSession fresh = speechController.start(
                                new SpeechRequest(AppUtils5.buildSkillTarget(null)));
                        fresh.prepare();
                        fresh.setNewSession(isNewSession);
                        fresh.begin();
                    }
                }
            }
        }
    }

    /**
     * Kinds 0, 5, 23 and 24 react to navigation exactly as they do in onActivated. Kind 9
     * collapses the panel that activation expands, kind 13 detaches the reporter kind that
     * activation attaches, and kind 28 restores the tab that onReset clears.
     */
    @Override
    public void onNavigation(NavigationEvent event) {
        switch (kind) {
            case 0: {
                ActivitySync d = (ActivitySync) target;
                d.syncState();
                return;
            }
            case 5: {
                EventSink engine = (EventSink) target;
                Unit unit = Unit.INSTANCE;
                ((EventSinkImpl) engine).emit(unit);
                return;
            }
            case 9: {
                PanelController panel = (PanelController) target;
                panel.content.collapse();
                return;
            }
            case 13: {
                ReporterRegistry x = (ReporterRegistry) target;
                x.detach(ReporterKind.SENTRY);
                return;
            }
            case 14: {
                NavigationTracker svc = (NavigationTracker) target;
                svc.trackNavigation();
                return;
            }
            case 16: {
                ViewResetController playerCtrl = (ViewResetController) target;
                // Only event types 4 and 15 reset the view, each with its own reason string; other
                // event types are ignored.
                switch (event.type) {
                    case 4:
                        playerCtrl.resetView("url navigation", false);
                        break;
                    case 15:
                        playerCtrl.resetView("external navigation", false);
                        break;
                }
                return;
            }
            case 23: {
                HomeScreenViewModel vm = (HomeScreenViewModel) target;
                vm.reload();
                return;
            }
            case 24: {
                ScreenTracker vt = (ScreenTracker) target;
                vt.update();
                return;
            }
            case 28: {
                TabObserver2 tabObserver = (TabObserver2) target;
                tabObserver.setActiveTab(tabObserver.settings.currentTab);
                return;
            }
            case 29: {
                StateBinder wz = (StateBinder) target;
                StateStore settings = wz.store;
                // ResetAction is dispatched only while the store's current state is a Constants
                // instance; any other state is left alone.
                if (settings.stateFlow.currentState() instanceof Constants) {
                    settings.dispatch(ResetAction.INSTANCE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every case reads only newInfo; oldInfo is never used.
     */
    @Override
    public void onActivationChanged(ActivationInfo oldInfo, ActivationInfo newInfo) {
        switch (kind) {
            case 3: {
                newInfo.hasFlag(16777216L);
                return;
            }
            case 6: {
                updateSessionState(newInfo);
                return;
            }
            case 7: {
                AssistantContextTracker tracker = (AssistantContextTracker) target;
                // Context is cleared only when the new activation is neither default nor
                // available. onReset applies the same test to the event bus's last activation.
                if (!newInfo.isDefault() && !newInfo.isAvailable()) {
                    AssistantContextTracker.clearUnusedContext(tracker.stateHolder.getValue());
                }
                return;
            }
            case 8: {
                // Setup runs on every activation carrying flag 1024, here and in onActivated, so
                // onSetup can be called more than once.
                if (newInfo.hasFlag(1024L)) {
                    VoiceReaderSupport support = (VoiceReaderSupport) target;
                    support.onSetup();
                }
                return;
            }
            case 12: {
                ResourceLoader loader = (ResourceLoader) target;
                loader.handleActivation(newInfo);
                return;
            }
            case 16: {
                handleNewSession(newInfo);
                return;
            }
            case 21: {
                FlexNtpFragment frag = (FlexNtpFragment) target;
                frag.onVisibilityFlags(newInfo);
                return;
            }
            case 29: {
                // Passes the new activation with mode 1; onReset calls the same method with no
                // activation and mode 3.
                StateBinder.update((StateBinder) target, null, newInfo, 1);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 9 records that the panel has been shown and then expands it; onActivated expands it
     * without setting shownOnce.
     */
    @Override
    public void onFirstShown() {
        switch (kind) {
            case 9: {
                PanelController panel = (PanelController) target;
                panel.shownOnce = true;
                panel.content.expand();
                return;
            }
            default:
                return;
        }
    }

    // Activation handling for kind 16.
    public void handleNewSession(ActivationInfo activation) {
        // The flags are tested in order, so an activation carrying the 2199023255552 flag never
        // reaches the 1024 branch or the closed branch.
        ViewResetController playerCtrl = (ViewResetController) target;
        if (activation.hasFlag(2199023255552L)) {
            AudioLogger.mark();
            ViewGroup container = playerCtrl.container;
            // Without a container nothing is attached or bound; a null binder skips only the bind
            // step.
            if (container != null) {
                playerCtrl.attach(container);
                ViewBinder v4 = playerCtrl.binder;
                if (v4 != null) {
                    v4.bind();
                }
            }
        } else if (activation.hasFlag(1024L)) {
            long y = playerCtrl.lastActiveTime;
            long now = System.currentTimeMillis();
            // A lastActiveTime of -1 is treated as no recorded time and yields -1. Otherwise the
            // gap is truncated to whole minutes: 90000 ms gives 1 and 59999 ms gives 0.
            long sinceLast = (y == -1L) ? -1L : (now - y) / 60000L;
            // A reset needs at least one full minute. A shorter gap or the -1 marker leaves the
            // view untouched, even when the controller is closed.
            if (sinceLast > 0L) {
                playerCtrl.resetView("new session", false);
                // A closed controller gets a second, cleanup reset after the new-session reset.
                if (playerCtrl.closed) playerCtrl.resetView("cleanup after close", false);
            }
        } else if (playerCtrl.closed) {
            playerCtrl.resetView("cleanup after close", false);
        }
    }

    /**
     * Kinds 0, 5, 23 and 24 act here as they do on navigation. Kinds 6, 8, 12, 16 and 21 repeat
     * their onActivationChanged handling, using this activation.
     */
    @Override
    public void onActivated(ActivationInfo activation) {
        switch (kind) {
            case 0: {
                ActivitySync d = (ActivitySync) target;
                d.syncState();
                return;
            }
            case 1: {
                ActivationTracker tracker = (ActivationTracker) target;
                tracker.activated = true;
                KeyValueReporter logger = tracker.logger;
                Activity activity = tracker.activity;
                StateValue stateValue = activation.state;
                // Joins the prefix with the state's name: a state named ON gives "activator:ON".
                String line = StringFormat.concat("activator:", stateValue.name());
                // The line is stored under key "scp" only when the reporter is bound to this same
                // Activity instance; the check compares references.
                if (logger.activity == activity) {
                    logger.values.put("scp", line);
                } else if (Log.a()) {
                    activity.getLocalClassName();
                }
                return;
            }
            case 2: {
                TransactionTracker txnTracker = (TransactionTracker) target;
                txnTracker.inProgress = true;
                String txnId = txnTracker.currentTransactionId();
                ContextScope scope = txnTracker.contextScope;
                // With no scope or no current transaction id, only inProgress changes.
                if (scope != null && txnId != null) {
                    TransactionInfo info = (TransactionInfo) scope.extras.get(TransactionInfo.class);
                    // One TransactionInfo extra is created per scope and then reused, so later
                    // activations overwrite its id instead of adding new entries.
                    if (info == null) {
                        info = new TransactionInfo();
                        scope.putExtra(TransactionInfo.class, info);
                    }
                    info.transactionId = txnId;
                }
                return;
            }
            case 3: {
                CacheStore store = (CacheStore) target;
                // Cache entries are cleared only when neither flag 8388608 nor flag 262144 is set
                // and the activation isn't default.
                if (!activation.hasFlag(8388608L)
                        && !activation.hasFlag(262144L)
                        && !activation.isDefault()) {
                    store.cache.entries.clear();
                }
                return;
            }
            case 5: {
                EventSink engine = (EventSink) target;
                Unit unit = Unit.INSTANCE;
                ((EventSinkImpl) engine).emit(unit);
                return;
            }
            case 6: {
                updateSessionState(activation);
                return;
            }
            case 8: {
                if (activation.hasFlag(1024L)) {
                    VoiceReaderSupport support = (VoiceReaderSupport) target;
                    support.onSetup();
                }
                return;
            }
            case 9: {
                PanelController panel = (PanelController) target;
                panel.content.expand();
                return;
            }
            case 11: {
                StatusUpdater s = (StatusUpdater) target;
                StatusSource deferred = s.source;
                s.apply(deferred.currentStatus());
                return;
            }
            case 12: {
                ResourceLoader loader = (ResourceLoader) target;
                loader.handleActivation(activation);
                return;
            }
            case 13: {
                ReporterRegistry x = (ReporterRegistry) target;
                // Adds the reporter kind to the attached collection; onNavigation for kind 13
                // detaches the same kind.
                x.attached.add(ReporterKind.SENTRY);
                return;
            }
            case 16: {
                handleNewSession(activation);
                return;
            }
            case 17: {
                SnackbarController2 snack = (SnackbarController2) target;
                snack.hideSnackbar();
                return;
            }
            case 18: {
                ActivationScheduler sched = (ActivationScheduler) target;
                sched.schedule();
                return;
            }
            case 19: {
                AppHelper2 appHelper = (AppHelper2) target;
                AppHelper2 inner = (AppHelper2) appHelper.second;
                // The helper's second field holds the AppHelper2 that owns the enum set.
                // Activation turns the reporter kind on, and suspension and deactivation turn it
                // off.
                inner.updateEnumSet(ErrorReporterKind.SENTRY, true);
                return;
            }
            case 20: {
                RecorderController recorder = (RecorderController) target;
                recorder.recordingState.setMode(2);
                return;
            }
            case 21: {
                FlexNtpFragment frag = (FlexNtpFragment) target;
                frag.onVisibilityFlags(activation);
                return;
            }
            case 23: {
                HomeScreenViewModel vm = (HomeScreenViewModel) target;
                vm.reload();
                return;
            }
            case 24: {
                ScreenTracker vt = (ScreenTracker) target;
                vt.update();
                return;
            }
            case 26: {
                // Enters tab panel mode; onSuspended and onDeactivated exit it.
                ActivityHolder ah = (ActivityHolder) target;
                ((ScreenModeTracker) ah.modeTracker).enter(ScreenMode.TABPANEL);
                return;
            }
            case 27: {
                FocusController tp = (FocusController) target;
                tp.focusTracker.focus(FocusTarget.OMNIBOX);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kinds 1, 15, 19 and 26 behave here as they do in onDeactivated, and kind 10 as it does in
     * onReset.
     */
    @Override
    public void onSuspended() {
        switch (kind) {
            case 0: {
                ActivitySync d = (ActivitySync) target;
                d.syncState();
                return;
            }
            case 1: {
                ActivationTracker tracker = (ActivationTracker) target;
                tracker.activated = false;
                PlaylistValue pv = (PlaylistValue) tracker.holder.value;
                // Re-attaches the scope of the holder's current PlaylistValue, or null when the
                // holder has no value.
                tracker.attachScope(pv != null ? pv.getScope() : null);
                return;
            }
            case 10: {
                ServiceLocator svc = (ServiceLocator) target;
                PendingTask task = (PendingTask) svc.second;
                if (task != null) {
                    // The field is cleared before the task runs, so a re-entrant call sees no
                    // pending task and cannot run the same task again from here.
                    svc.second = null;
                    task.run();
                }
                return;
            }
            case 15: {
                LifecycleItem item = (LifecycleItem) target;
                item.release();
                return;
            }
            case 19: {
                AppHelper2 appHelper = (AppHelper2) target;
                AppHelper2 inner = (AppHelper2) appHelper.second;
                inner.updateEnumSet(ErrorReporterKind.SENTRY, false);
                return;
            }
            case 23: {
                HomeScreenViewModel vm = (HomeScreenViewModel) target;
                vm.reload();
                return;
            }
            case 26: {
                ActivityHolder ah = (ActivityHolder) target;
                ((ScreenModeTracker) ah.modeTracker).exit(ScreenMode.TABPANEL);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onDeactivated() {
        switch (kind) {
            case 0: {
                ActivitySync d = (ActivitySync) target;
                CoroutineScope5 scope = d.scope;
                DispatchersHolder dispatchers = DispatchersHolder.instance;
                // The other kind 0 callbacks call syncState directly. Deactivation instead
                // launches a TaskLambda bound to d on the main dispatcher within d's scope, and
                // returns without waiting for it.
                CoroutineLaunchUtils.launch(scope, MainDispatcherHolder.dispatcher, null,
                        new TaskLambda(d, null, (byte) 0), 2);
                return;
            }
            case 1: {
                ActivationTracker tracker = (ActivationTracker) target;
                tracker.activated = false;
                PlaylistValue pv = (PlaylistValue) tracker.holder.value;
                tracker.attachScope(pv != null ? pv.getScope() : null);
                return;
            }
            case 2: {
                TransactionTracker txnTracker = (TransactionTracker) target;
                // inProgress is cleared before finishTransaction runs.
                txnTracker.inProgress = false;
                txnTracker.finishTransaction();
                return;
            }
            case 4: {
                AssistantTabController ctrl = (AssistantTabController) target;
                // The pending tab is updated only while the controller is active.
                if (ctrl.active) {
                    ctrl.updatePendingTab();
                }
                return;
            }
            case 5: {
                EventSink engine = (EventSink) target;
                Unit unit = Unit.INSTANCE;
                ((EventSinkImpl) engine).emit(unit);
                return;
            }
            case 11: {
                StatusUpdater s = (StatusUpdater) target;
                StatusSource deferred = s.source;
                // Applies the source's fallback, or null when the source is empty; activation
                // applies currentStatus instead.
                s.apply(!deferred.isEmpty() ? deferred.fallback() : null);
                return;
            }
            case 15: {
                LifecycleItem item = (LifecycleItem) target;
                item.release();
                return;
            }
            case 19: {
                AppHelper2 appHelper = (AppHelper2) target;
                AppHelper2 inner = (AppHelper2) appHelper.second;
                inner.updateEnumSet(ErrorReporterKind.SENTRY, false);
                return;
            }
            case 22: {
                ProfileObserver ov = (ProfileObserver) target;
                // Fetches the ProfileManager from the provider on each call, then syncs its
                // current profile; onReset does the same.
                ProfileManager profileManager = (ProfileManager) ov.managerRef.provider.get();
                profileManager.getCurrentProfile().syncProfile();
                return;
            }
            case 26: {
                ActivityHolder ah = (ActivityHolder) target;
                ((ScreenModeTracker) ah.modeTracker).exit(ScreenMode.TABPANEL);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onReset() {
        switch (kind) {
            case 0: {
                ActivitySync d = (ActivitySync) target;
                d.syncState();
                return;
            }
            case 5: {
                EventSink engine = (EventSink) target;
                Unit unit = Unit.INSTANCE;
                ((EventSinkImpl) engine).emit(unit);
                return;
            }
            case 7: {
                AssistantContextTracker tracker = (AssistantContextTracker) target;
                // No activation is passed to a reset, so the last activation on the event bus is
                // used; if none has been recorded, nothing is cleared.
                ActivationInfo activation = tracker.eventBus.lastActivation;
                if (activation != null && !activation.isDefault() && !activation.isAvailable()) {
                    AssistantContextTracker.clearUnusedContext(tracker.stateHolder.getValue());
                }
                return;
            }
            case 10: {
                ServiceLocator svc = (ServiceLocator) target;
                PendingTask task = (PendingTask) svc.second;
                if (task != null) {
                    svc.second = null;
                    task.run();
                }
                return;
            }
            case 15: {
                LifecycleItem item = (LifecycleItem) target;
                item.release();
                return;
            }
            case 22: {
                ProfileObserver ov = (ProfileObserver) target;
                ProfileManager profileManager = (ProfileManager) ov.managerRef.provider.get();
                profileManager.getCurrentProfile().syncProfile();
                return;
            }
            case 25: {
                TabInfo info = (TabInfo) target;
                TabNavigationState navigation = info.navigation;
                // Only a navigation that still holds a tab is cleared. The retry counter then
                // restarts from zero and reschedules.
                if (navigation.hasTab()) {
                    Tab tab = navigation.tab;
                    navigation.setTab(null, null);
                    RetryCounter counter = info.retryCounter;
                    counter.count = 0;
                    counter.reschedule();
                }
                return;
            }
            case 28: {
                TabObserver2 tabObserver = (TabObserver2) target;
                // Clears the active tab; onNavigation restores it from the observer's settings.
                tabObserver.setActiveTab(null);
                return;
            }
            case 29: {
                StateBinder.update((StateBinder) target, null, null, 3);
                return;
            }
            default:
                return;
        }
    }
}
