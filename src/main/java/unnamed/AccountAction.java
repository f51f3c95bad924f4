package unnamed;

/**
 * What an account entry point was opened for; SyncLoginActions groups SYNC and LOGIN.
 */
public enum AccountAction {
    SYNC,
    LOGIN
}
