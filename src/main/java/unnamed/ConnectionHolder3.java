/*
 * Plain holder that pairs a connection listener with a store and has no behavior of its own.
 */
package unnamed;

public final class ConnectionHolder3 {

    public ConnectionListener listener;
    public Provider6 store;
}
