package unnamed;

/**
 * The pending listener and value of an owner, cleared when its callback is disposed.
 */
public final class OwnerState {
    public ResourceListener pendingHandle;
    public Object pendingValue;
}
