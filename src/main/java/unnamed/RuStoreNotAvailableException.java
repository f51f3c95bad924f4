/*
 * Exception whose byte constructor picks the message: type 3 gives the outdated message, and any
 * other type gives the not-installed one.
 */
package unnamed;

public final class RuStoreNotAvailableException extends RuStoreException {
    public RuStoreNotAvailableException(byte type) {
        this(type != 3 ? "RuStore not installed" : "RuStore outdated");
    }

    public RuStoreNotAvailableException(String message) {
        super(message);
    }
}
