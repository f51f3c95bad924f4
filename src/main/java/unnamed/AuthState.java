package unnamed;

/**
 * Whether the user is signed in; Authorized is the signed-in state with its account.
 */
public interface AuthState {
}
