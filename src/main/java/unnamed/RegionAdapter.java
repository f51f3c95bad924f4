package unnamed;

/**
 * The region choice of a search filter; callers only hold it.
 */
public final class RegionAdapter {
}
