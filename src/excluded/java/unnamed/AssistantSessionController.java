/*
 * Runs at most one voice input session at a time, with sessionState as the shared record whose
 * value is null when idle. startSession stores a fresh token and either calls runSession at once
 * or launches a delayed start in startScope. runSession builds the session through sessionFactory,
 * stores it and launches its task in sessionScope. onAction turns UI actions into onboarding
 * changes or commands posted on the session's queue. finishSession clears the state, cancels both
 * scopes' jobs, closes the session and reports the reason. Each step compares the stored token
 * with the one it was started for, so work for a finished or replaced session is dropped.
 */
package unnamed;

public final class AssistantSessionController implements Destroyable {
    public SuspendOwner startScope;
    public SuspendOwner sessionScope;
    public ReceiverDispatcher sessionFactory;
    public Invokable auxiliaryAction;
    public Invokable showOnboardingAction;
    public Invokable shouldDelayStart;
    public Invokable1 callback;
    public DispatchFunction0 hideOnboardingAction;
    public DispatchingFunction12 onFinished;
    public ParentHandle parent;
    public ErrorNotifier sessionState;
    public CoroutineContextHolder scope;
    public static final VoiceInputUiState DEFAULT_STATE = new VoiceInputUiState(false, VoiceInputState.HIDDEN, 0.0F, null, false, 8);

    @Override
    public final void destroy() {
        finishSession(FinishReason.OWNER_DESTROYED, false);
    }

    /**
     * Goes on only when the stored state belongs to this token, is not already starting and has no
     * session yet, so a repeated or stale call does nothing.
     */
    public final void runSession(Object owner) {
        ErrorNotifier sessionState = this.sessionState;
        VoiceSessionState state = (VoiceSessionState) sessionState.getValue();
        if (state != null && state.token == owner && !state.starting && state.session == null) {
            // Sets the starting flag before the factory runs, so a second call made during
            // creation fails the check above.
            VoiceSessionState startingState = VoiceSessionState.copy(state, false, true, null, null, 55);
            sessionState.updateState(null, startingState);
            VoiceSession session;
            try {
                // The factory may throw; the state is then torn down only if it still belongs to
                // this token, and the error is rethrown to the caller.
                session = (VoiceSession) this.sessionFactory.invoke(state.request);
            } catch (Throwable th) {
                VoiceSessionState current = (VoiceSessionState) sessionState.getValue();
                if ((current != null ? current.token : null) == owner) {
                    finishSession(FinishReason.OWNER_DESTROYED, false);
                }
                throw th;
            }
            VoiceSessionState current = (VoiceSessionState) sessionState.getValue();
            // The state is read again after creation because it may have been finished or replaced
            // meanwhile; the session is kept only if the token still matches and the scope is
            // still active.
            if ((current != null ? current.token : null) == owner && kotlinx.coroutines.CoroutineScopeKt.isActive(this.scope)) {
                sessionState.updateState(null, VoiceSessionState.copy(current, false, false, session, null, 39));
                LazySingletonFactory2 lazySingletonFactory2 = new LazySingletonFactory2((byte) 16);
                SessionTracker tracker = new SessionTracker();
                tracker.factory = lazySingletonFactory2;
                tracker.initial = EmptySessionMetrics.INSTANCE;
                tracker.current = (SessionMetrics) lazySingletonFactory2.invoke();
                Logger6.trace();
                SuspendOwner sessionScope = this.sessionScope;
                DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
                // UNDISPATCHED on the immediate main dispatcher makes the task start running
                // inside this call until its first suspension.
                sessionScope.launch(MainDispatcherHolder.dispatcher.immediate(), LaunchMode.UNDISPATCHED, new SuspendTask(session, this, owner, tracker, null));
                return;
            }
            // The session was superseded or the scope is gone: close it right away
            session.close(true);
            // Only the owner's own state is finished, so a newer session that replaced this one is
            // left alone.
            if ((current != null ? current.token : null) == owner) {
                finishSession(FinishReason.OWNER_DESTROYED, false);
            }
        }
    }

    /**
     * Returns at once when no state is stored, so calling it twice is harmless.
     */
    public final void finishSession(FinishReason reason, boolean isCancelled) {
        DispatchingFunction12 onFinished = this.onFinished;
        ErrorNotifier sessionState = this.sessionState;
        VoiceSessionState state = (VoiceSessionState) sessionState.getValue();
        if (state == null) {
            return;
        }
        // The state is cleared before the jobs are cancelled, so isActive turns false and any
        // token check made by the cancelled work fails.
        sessionState.setValue(null);
        CollectorState startJob = (CollectorState) ((ErrorNotifier) this.startScope.currentJob).getValue();
        if (startJob != null) {
            startJob.cancel(null);
        }
        CollectorState sessionJob = (CollectorState) ((ErrorNotifier) this.sessionScope.currentJob).getValue();
        if (sessionJob != null) {
            sessionJob.cancel(null);
        }
        // The finally block makes onFinished run with the reason even when closing the session
        // throws.
        try {
            VoiceSession session = state.session;
            if (session != null) {
                session.close(isCancelled);
            }
        } finally {
            onFinished.invoke(reason);
        }
    }

    public final void onAction(VoiceInputAction action) {
        ErrorNotifier sessionState = this.sessionState;
        // SHOW_KEYBOARD is handled even when idle: onboarding is hidden and the session ends with
        // KEYBOARD_BUTTON.
        if (action == VoiceInputAction.SHOW_KEYBOARD) {
            hideOnboarding();
            finishSession(FinishReason.KEYBOARD_BUTTON, false);
            return;
        }
        VoiceSessionState state = (VoiceSessionState) sessionState.getValue();
        if (state == null) {
            return;
        }
        Object token = state.token;
        VoiceSession session = state.session;
        boolean onboardingShown = state.onboardingShown;
        if (action == VoiceInputAction.SHOW_ONBOARDING) {
            // Onboarding opens only once, only after the session exists, and only while its UI
            // state is not busy.
            if (onboardingShown || session == null || ((VoiceSessionUiState) session.uiState.flow.getValue()).isBusy) {
                return;
            }
            sessionState.updateState(null, VoiceSessionState.copy(state, true, false, null, null, 59));
            this.showOnboardingAction.invoke();
            return;
        }
        if (!onboardingShown) {
            // While onboarding is not shown, every action needs a session; START is also dropped
            // while the session is busy.
            if (session == null || (action == VoiceInputAction.START && ((VoiceSessionUiState) session.uiState.flow.getValue()).isBusy)) {
                return;
            }
            SessionCommand command;
            // The cases follow the enum's declaration order, so reordering VoiceInputAction
            // changes the mapping; ordinals 0 and 1 send no command.
            switch (action.ordinal()) {
                case 0:
                case 1:
                    return;
                case 2:
                    command = SessionCommand.START;
                    break;
                case 3:
                    command = SessionCommand.STOP;
                    break;
                case 4:
                    command = SessionCommand.CLEAR;
                    break;
                case 5:
                    command = SessionCommand.UNDO;
                    break;
                case 6:
                    command = SessionCommand.REDO;
                    break;
                default:
                    ErrorReporter3.noWhenBranchMatched();
                    return;
            }
            TaskQueue queue = session.queue;
            SessionCommandLambdas commandTask = new SessionCommandLambdas((byte) 10);
            commandTask.first = session;
            commandTask.second = command;
            Logger6.trace();
            queue.post(commandTask);
            return;
        }
        // While onboarding is shown, only START has an effect: it hides onboarding, then starts
        // the session if none exists yet, or sends START to the existing one.
        if (action == VoiceInputAction.START) {
            hideOnboarding();
            if (session == null) {
                runSession(token);
                return;
            }
            VoiceSessionState current = (VoiceSessionState) sessionState.getValue();
            // The state is checked again because hideOnboardingAction ran in between; the
            // onboarding flag is cleared only if the same token and session are still stored.
            if ((current != null ? current.token : null) == token && current.session == session) {
                sessionState.updateState(null, VoiceSessionState.copy(current, false, false, null, null, 59));
                SessionCommand command = SessionCommand.START;
                TaskQueue queue = session.queue;
                SessionCommandLambdas commandTask = new SessionCommandLambdas((byte) 10);
                commandTask.first = session;
                commandTask.second = command;
                Logger6.trace();
                queue.post(commandTask);
            }
        }
    }

    /**
     * Only runs the hide callback when onboarding is shown; the flag in the state is cleared by
     * the caller, not here.
     */
    public final void hideOnboarding() {
        VoiceSessionState state = (VoiceSessionState) this.sessionState.getValue();
        if (state == null || !state.onboardingShown) {
            return;
        }
        this.hideOnboardingAction.invoke();
    }

    public final boolean isActive() {
        return this.sessionState.getValue() != null;
    }

    public final void startSession(VoiceSessionRequest request) {
        // Refused while a session is already stored or once the scope is no longer active.
        if (isActive() || !kotlinx.coroutines.CoroutineScopeKt.isActive(this.scope)) {
            return;
        }
        // A new plain Object acts as the identity token that every later step compares by
        // reference.
        Object token = new Object();
        this.sessionState.updateState(null, new VoiceSessionState(token, request, false, false, null, null));
        // When a delay is requested, the start is launched in startScope with the token, so
        // finishSession can cancel it before it runs.
        if ((Boolean) this.shouldDelayStart.invoke()) {
            SuspendOwner startScope = this.startScope;
            DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher.immediate();
            SuspendLambdaSwitch block = new SuspendLambdaSwitch(this, token, null, (byte) 7);
            startScope.launch(dispatcher, LaunchMode.DEFAULT, block);
            return;
        }
        runSession(token);
    }
}
