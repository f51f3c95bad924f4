/*
 * Single-method source that supplies the current state as a ChannelEvent.
 */
package unnamed;

public interface ValueSupplier2 {
    ChannelEvent provideState();
}
