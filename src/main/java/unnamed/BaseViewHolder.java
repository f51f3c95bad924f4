package unnamed;

/**
 * The kinds of placeholder content that EmptyView and PlaceholderView2 are; no member of it is called.
 */
public abstract class BaseViewHolder {
}
