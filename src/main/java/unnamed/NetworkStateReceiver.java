package unnamed;

/**
 * The NetworkStateSink that a ResultForwarder targets.
 */
public interface NetworkStateReceiver extends NetworkStateSink {
}
