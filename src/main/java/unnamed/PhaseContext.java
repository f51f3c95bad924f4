package unnamed;

/**
 * The context that a phase's handlers run in.
 */
public interface PhaseContext {}
