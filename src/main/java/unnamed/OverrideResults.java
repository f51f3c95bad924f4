package unnamed;

/**
 * The result that an overridden target resolves to.
 */
public enum OverrideResults implements ResolveResult {
    OVERRIDE
}
