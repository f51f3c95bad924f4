package unnamed;

/** Where a tab's activation came from, as ActivationInfo holds it; the one source its callers name. */
public enum ActivationSource {
    OMNIBAR_TAP
}
