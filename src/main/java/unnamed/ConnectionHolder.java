/*
 * A mutable box holding one connection handle reference, which is null until assigned.
 */
package unnamed;

public final class ConnectionHolder {
    public ConnectionHandle connection;
}
