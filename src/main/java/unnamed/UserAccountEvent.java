package unnamed;

/**
 * The base class that ProvideUserAccount extends. It has no member, as none is called so far.
 */
public abstract class UserAccountEvent {
}
