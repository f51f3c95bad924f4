package unnamed;

/**
 * The view type that ViewHolderFactory creates holders for; no member of it is called yet.
 */
public interface ItemViewType {
}
