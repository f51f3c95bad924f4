/*
 * Plain mutable holder pairing a session config with its transaction host state.
 */
package unnamed;

public final class SessionHolder4 {
    public SessionConfig sessionConfig;
    public TransactionHost sessionState;
}
