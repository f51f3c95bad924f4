package unnamed;

/**
 * The type that SearchViewHolder names; no member of it is called in the build yet.
 */
public interface ViewHolderContract {
}
