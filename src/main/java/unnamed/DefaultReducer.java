package unnamed;

/**
 * The default reducer of a service's state; ServiceHolder5 keeps one each to load, write and read.
 */
public final class DefaultReducer {
}
