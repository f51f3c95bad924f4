/*
 * Callback that accepts every event with CallStatus.OK and does nothing when it handles one.
 */
package unnamed;

public final class NoOpTransition extends CallbackBase {
    @Override
    public final CallStatus accept(ResolvedInput event) {
        return CallStatus.OK;
    }

    @Override
    public final void handle(ResolvedInput event) {
    }
}
