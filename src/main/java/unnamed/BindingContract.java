package unnamed;

/**
 * Marks a holder that binds a request to its session.
 */
public interface BindingContract {}
