package unnamed;

/**
 * The base of wrapper states (WrapperState); no member of it is called yet.
 */
public abstract class BaseWrapperState {
}
