package unnamed;

/**
 * A popup menu entry shown by inflating its own layout (PopupMenuBuilder inflates getLayoutId()).
 */
public interface LayoutMenuItem {
    ItemAccessibility getBinder();

    int getLayoutId();
}
