package unnamed;

/**
 * Why an ad request failed, as AdEventListener3.onAdError reports it; its callers read no member of it.
 */
public final class AdRequestError {
}
