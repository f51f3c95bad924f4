package unnamed;

/** A network that a NetworkCallbackFactory gives. */
public interface NetworkHandle {
}
