package unnamed;

/**
 * A call that a ViewFactory makes a view for.
 */
public interface Call {
}
