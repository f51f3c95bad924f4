/*
 * Provides one shared instance of a BaseViewHolder subclass adding no members.
 */
package unnamed;

public final class EmptyView extends BaseViewHolder {
    public static final EmptyView INSTANCE = new EmptyView();
}
