package unnamed;

/**
 * Whether search is enabled, and whether its field can fit.
 */
public final class SearchState2 {
    public final boolean enabled;
    public final boolean canFit;

    public SearchState2(boolean enabled, boolean canFit) {
        this.enabled = enabled;
        this.canFit = canFit;
    }
}
