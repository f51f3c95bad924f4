package unnamed;

/** The store of the sign-in state that the components hand on; no member of it is called yet. */
public interface AuthStateStore {
}
