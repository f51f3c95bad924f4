package unnamed;

/**
 * The base of option holders (ToggleBase); no member of it is called yet.
 */
public abstract class BaseOptions {
}
