package unnamed;

/**
 * An event of the suggests' loading, such as SuggestsLoadFailed.
 */
public abstract class SuggestsEvent {
}
