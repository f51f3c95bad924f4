/*
 * Dispatches a command and reports its outcome to a callback.
 */
package unnamed;

public interface TargetDispatcher {
    void dispatch(DispatchCommand command, ResultCallback callback);
}
