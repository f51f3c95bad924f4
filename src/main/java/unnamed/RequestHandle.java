/*
 * A request handle that takes a listener and can be cancelled or removed.
 */
package unnamed;

public interface RequestHandle {
    void submit(RequestListener listener);

    void cancel();

    void remove();
}
