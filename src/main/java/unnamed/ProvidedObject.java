package unnamed;

/**
 * A value that a template provides in place of a parsed one.
 */
public final class ProvidedObject {}
