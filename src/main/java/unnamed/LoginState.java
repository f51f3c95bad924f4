package unnamed;

/**
 * Whether, and as whom, the user is logged in; LoggedIn is one state.
 */
public interface LoginState {
}
