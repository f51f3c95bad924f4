/*
 * Holds a HandleImpl in a final field declared as HandleA.
 */
package unnamed;

public final class WrappedHandle {
    public final HandleA handle;

    public WrappedHandle(HandleImpl handle) {
        this.handle = handle;
    }
}
