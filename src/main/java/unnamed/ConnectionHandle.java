package unnamed;

/**
 * An open connection end (ConnectionHolder holds one, SessionWrapper talks through one); closing
 * it ends the connection.
 */
public interface ConnectionHandle {
    void close();
}
