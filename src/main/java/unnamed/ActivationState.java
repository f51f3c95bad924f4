package unnamed;

/** How a tab was activated, as ActivationInfo holds it; the one state that its callers name. */
public enum ActivationState {
    RETURN_FROM_NEURO_TAB
}
