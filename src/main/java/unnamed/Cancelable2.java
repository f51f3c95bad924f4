/*
 * Describes an operation that can be stopped by calling cancel.
 */
package unnamed;

public interface Cancelable2 {
    void cancel();
}
