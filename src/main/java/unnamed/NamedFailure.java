/*
 * Subclass of AbstractDateFilter2 that only forwards its message upward.
 */
package unnamed;

public final class NamedFailure extends AbstractDateFilter2 {
    public NamedFailure(String message) {
        super(message);
    }
}
