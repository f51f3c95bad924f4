package unnamed;

/**
 * Which pages a start URL reopens in the same tab: those of the start site's domain, or all.
 * StartAppFeatureConfig offers it as the values of its *_same_tab_strategy parameters.
 */
public enum SameTabStrategy {
    START_DOMAIN,
    ALL
}
