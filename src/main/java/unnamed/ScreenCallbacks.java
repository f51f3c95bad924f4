/*
 * Callbacks for dismissal, query edits, item selection and title changes.
 */
package unnamed;

public interface ScreenCallbacks {
    void onDismiss();

    void onQueryChanged(String query);

    void onSelected(String item);

    void onTitleChanged(String title);
}
