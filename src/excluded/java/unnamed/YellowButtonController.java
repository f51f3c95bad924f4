/*
 * Keeps a state flow, starting at false, that says whether the button is eligible. The constructor
 * subscribes a listener to the event source and registers with the app scope so that onCleared can
 * unsubscribe it. It then computes the first value with refreshState.
 */
package unnamed;

import J.N;
import kotlinx.coroutines.flow.StateFlowKt;

public final class YellowButtonController implements AppScopeObserver {

    public final TaskQueue eventSource;

    public final ErrorNotifier stateFlow;

    public final LoadHandle listener;

    public final ComponentLambdaFactory userProvider;

    public YellowButtonController(TaskQueue eventSource, ComponentLambdaFactory userProvider, AppScope appScope) {
        this.eventSource = eventSource;
        this.userProvider = userProvider;
        LoadHandle handle = new LoadHandle((byte) 18);
        handle.owner = this;
        Logger6.mark();
        listener = handle;
        Boolean checked = Boolean.FALSE;
        stateFlow = StateFlowKt.MutableStateFlow(checked);
        eventSource.addObserver(listener);
        appScope.register(this);
        // Must run after stateFlow is assigned, because refreshState reads it.
        refreshState();
    }

    // Recomputes the eligibility and retries until the state update is accepted
    public final void refreshState() {
        ErrorNotifier stateFlow;
        Object current;
        boolean isEligible;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            BooleanFlag enabledFlag = YellowButtonFeature.FLAG;
            if (enabledFlag.isEnabled()) {
                boolean enabled = enabledFlag.isEnabled();
                isEligible = true;
                // A set force_yellow_button parameter makes the result true outright; otherwise
                // the readiness check, the N.Z(34) check and the login age must all pass.
                if (!enabled || !AppUtils2.getBooleanWithDefault(enabledFlag, "force_yellow_button", false)) {
                    if (this.eventSource.isReady()) {
                        ((AccountProvider) this.userProvider.get()).delegate.getClass();
                        if (N.Z(34)) {
                            long loginTime = LoginState.current.lastLoginMillis;
                            long today = System.currentTimeMillis();
                            long durationDays = (today - loginTime) / 86400000L;
                            int maxDays = enabledFlag.isEnabled() ? AppUtils2.getIntWithDefault(enabledFlag, "days_without_login", 0) : 0;
                            // continue jumps to the compareAndSet test with isEligible still true.
                            // Days are whole 24-hour periods, so a login 3.5 days ago counts as 3
                            // and passes when days_without_login is at least 3; the default of 0
                            // admits only logins under a day old.
                            if (durationDays <= maxDays) {
                                continue;
                            }
                        }
                    }
                    isEligible = false;
                }
            } else {
                // When the main flag is off, the other feature flag alone decides.
                isEligible = DefaultButtonFeature.FLAG.isEnabled();
            }
        } while (!stateFlow.compareAndSet(current, isEligible));
    }

    @Override
    public final void onCleared() {
        eventSource.removeObserver(listener);
    }
}
