package unnamed;

/**
 * Work that can be called off; cancel stops it.
 */
public interface Cancellable {
    void cancel();
}
