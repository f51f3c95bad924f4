/*
 * Mutable holder for one Connection reference, null until assigned.
 */
package unnamed;

public final class ConnectionHolder2 {
    public Connection connection;
}
