/*
 * Host exception that carries either a fixed null-host-Uri message or a wrapped cause.
 */
package unnamed;

public final class HostUriNullException extends HostException {
    public HostUriNullException() {
        super("Host Uri is null", null);
    }

    public HostUriNullException(Throwable e) {
        super(e);
    }
}
