package unnamed;

/**
 * A binding of a layout: getRoot returns its root view.
 */
public interface ViewHolderContract {
    android.view.View getRoot();
}
