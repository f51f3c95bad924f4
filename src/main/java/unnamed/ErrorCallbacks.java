package unnamed;

/** Callbacks through which the player reports its errors. */
public interface ErrorCallbacks {
}
