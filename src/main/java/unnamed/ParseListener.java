package unnamed;

/**
 * Listens to a stream parse.
 */
public interface ParseListener {}
