/*
 * Callback with two outcomes, accept or reject, each passed an untyped value.
 */
package unnamed;

public interface Callback22 {
    void onAccept(Object value);

    void onReject(Object value);
}
