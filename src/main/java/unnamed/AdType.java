package unnamed;

/** The kind of an ad. */
public enum AdType {
    INTERSTITIAL,
    AD_UNITS,
    APPOPENAD,
}
