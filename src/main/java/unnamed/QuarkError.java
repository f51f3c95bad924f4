package unnamed;

/** Why a quark call failed. */
public enum QuarkError {
    NOT_INITIALIZED
}
