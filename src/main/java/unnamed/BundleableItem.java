package unnamed;

/**
 * Marks a value that is stored in a Bundle under its base-36 field keys.
 */
public interface BundleableItem {
}
