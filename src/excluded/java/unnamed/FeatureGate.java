package unnamed;

/**
 * Decides whether a feature is on: any of the three off flags wins, and only after that does the
 * optional restriction check apply.
 */
public final class FeatureGate {
    public GateDelegate delegate;
    public boolean requiresGateCheck;
    public boolean disabledByUser;
    public boolean disabledByPolicy;
    public boolean blocked;

    public final boolean isEnabled() {
        if (disabledByUser) return false;
        if (disabledByPolicy) return false;
        if (blocked) return false;

        if (requiresGateCheck) {
            return !RestrictionState.isRestricted();
        }

        return true;
    }
}
