package unnamed;

/**
 * The type that SuspendableStore names; no member of it is called in the build yet.
 */
public interface StoreBase {
}
