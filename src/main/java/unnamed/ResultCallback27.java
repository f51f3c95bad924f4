/*
 * Callback that receives a BitFlags value and a ResultPayload in one onResult call.
 */
package unnamed;

public interface ResultCallback27 {
    void onResult(final BitFlags flags, final ResultPayload payload);
}
