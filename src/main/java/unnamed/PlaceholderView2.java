/*
 * Stateless view holder shared through the single INSTANCE.
 */
package unnamed;

public final class PlaceholderView2 extends BaseViewHolder {

    public static final PlaceholderView2 INSTANCE = new PlaceholderView2();
}
