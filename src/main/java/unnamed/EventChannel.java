package unnamed;

/**
 * A channel that events are sent into, for its collectors to receive.
 */
public interface EventChannel {
    void send(Object event);
}
