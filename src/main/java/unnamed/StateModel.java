package unnamed;

/**
 * A model that a state-bound view binds to.
 */
public interface StateModel {
}
