package unnamed;

/**
 * The callback that SharedReferenceHolder holds; no member of it is called yet.
 */
public class HolderCallback {
}
