package unnamed;

/**
 * A holder of state (ViewModelHolder3).
 */
public interface StateContainer {
}
