package unnamed;

/**
 * Marks a type that has one shared instance.
 */
public interface SingletonType {}
