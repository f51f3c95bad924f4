package unnamed;

/**
 * A helper of the ad runtime that search filters and screens hold; callers only hold it here.
 */
public final class AdRuntimeHelper {
}
