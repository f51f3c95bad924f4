package unnamed;

/**
 * Passes the message unchanged to the superclass.
 */
public final class NamedFailure extends AbstractDateFilter {
    public NamedFailure(String message) {
        super(message);
    }
}
