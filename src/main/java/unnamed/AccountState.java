package unnamed;

/** The state of the signed-in account (LoggedInState is one). It has no member, as none is called. */
public interface AccountState {
}
