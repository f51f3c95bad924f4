package unnamed;

/**
 * The base of values (EmptyFunction); no member of it is called yet.
 */
public abstract class BaseValue {
}
