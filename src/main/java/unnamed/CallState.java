package unnamed;

/** The state of one network call: the connection it holds, if any. */
public class CallState {
    public Connection connection;
}
