/*
 * Menu item that pairs the accessibility binder held in binder with the browser_setup_mutable
 * layout.
 */
package unnamed;

public final class LayoutBinding
        implements LayoutMenuItem {
    public ItemAccessibility binder;

    @Override
    public final ItemAccessibility getBinder() {
        return this.binder;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.browser_setup_mutable;
    }
}
