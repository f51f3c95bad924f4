package unnamed;

/**
 * Told each value that arrives for the server config name it was registered under.
 */
public interface ServerConfigListener {
    void onConfigReceived(String name, Object value);
}
