/*
 * Decides whether reasoning is enabled by combining a configured mode, the restriction state of
 * the subscription status and, in the pro-users mode, the account's plan. The constructor reads
 * the mode, registers with the app scope and the subscription status, subscribes to the account
 * when one exists and the mode is PRO_USERS, then computes the first value. refreshEnabled
 * recomputes that value from the shared fields, and onDestroy closes the account subscription.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ReasoningEnableController implements AppScopeObserver {
    public boolean enabled;
    public final SubscriptionStatus subscriptionStatus;
    public final ActionHolder3 accountState;
    public final ReasoningMode reasoningMode;
    public final ResumableList listeners;
    public boolean proEligible;
    public Subscription subscription;

    public ReasoningEnableController(AppScope scope, SubscriptionStatus subscriptionStatus, ActionHolder3 accountState) {
        this.subscriptionStatus = subscriptionStatus;
        this.accountState = accountState;
        ReasoningMode defaultMode = ReasoningMode.NONE;
        ReasoningMode[] modes = ReasoningMode.values();
        // NONE is the default handed to the option lookup, with every ReasoningMode constant as
        // the allowed values.
        reasoningMode = (ReasoningMode) AppUtils2.getEnumOption(ConfigSource.DEFAULT, "reasoning_enable", defaultMode, modes);
        listeners = new ResumableList();
        // The scope receives this as an AppScopeObserver, whose onDestroy below closes the account
        // subscription.
        scope.register(this);
        LifecycleBridge lifecycleObserver = new LifecycleBridge((byte) 3);
        lifecycleObserver.owner = this;
        Logger6.init();
        subscriptionStatus.addObserver(lifecycleObserver);
        Object accountValue = accountState.value;
        // With no account value, proEligible stays false and subscription stays null, which
        // onDestroy tolerates.
        if (accountValue != null) {
            AccountHolder accountHolder = (AccountHolder) accountValue;
            if (reasoningMode == ReasoningMode.PRO_USERS) {
                proEligible = accountHolder.plan.isPro();
                SubscriptionCallback callback = new SubscriptionCallback((byte) 1);
                callback.owner = this;
                Logger6.init();
                // The returned handle is kept so onDestroy can close it.
                this.subscription = accountHolder.subscribe(false, callback);
            }
        }
        // Runs last because it reads subscriptionStatus, accountState, reasoningMode and
        // proEligible, all assigned above.
        refreshEnabled();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Enabled means the subscription status is not restricted; in PRO_USERS mode with a Plus
     * account it also needs proEligible. For example, not restricted, PRO_USERS, hasPlus true and
     * proEligible false gives false, while the same inputs in any other mode give true.
     */
    public final void refreshEnabled() {
        boolean restricted = this.subscriptionStatus.isRestricted();
        boolean z = !restricted;
        ReasoningMode mode = this.reasoningMode;
        ReasoningMode proUsers = ReasoningMode.PRO_USERS;
        int index = 0;
        int flag = 1;
        if (mode == proUsers && this.accountState.hasPlus()) {
            if (!restricted && proEligible) {
                z = true;
            } else {
                z = false;
            }
        }
        // An unchanged value returns with nothing touched; only a change is stored and then walks
        // the listener list.
        if (z != enabled) {
            enabled = z;
            ResumableList list = this.listeners;
            list.getClass();
            ArrayList items = list.items;
            list.iterationDepth++;
            int size = items.size();
            int first;
            for (first = 0; first < size && items.get(first) == null; first++) {
            }
            int compacted;
            if (first < size) {
                compacted = 0;
            } else {
                list.endIteration();
                compacted = 1;
                flag = 0;
            }
            if (flag != 0) {
                for (; index < size && items.get(index) == null; index++) {
                }
                if (index < size) {
                    throw HashUtils.concurrentModification(index, items);
                }
                if (compacted == 0) {
                    list.endIteration();
                }
                Logger3.log();
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The subscription is used as a Closeable, so close may throw a checked exception.
            Closeable closeable = this.subscription;
            if (closeable != null) {
                closeable.close();
            }
            // Cleared only after close succeeds, so a later call does not close it again; if close
            // throws, the field keeps its value.
            this.subscription = null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws the given throwable unchanged; the unchecked cast lets a checked exception leave
     * onDestroy without a throws clause or a wrapper, and the return type lets callers write throw
     * rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
