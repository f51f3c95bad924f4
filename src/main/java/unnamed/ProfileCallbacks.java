/*
 * Callbacks to bind a profile model, set a list of items, and clear, dismiss or refresh.
 */
package unnamed;

import java.util.List;

public interface ProfileCallbacks {
    void bind(ProfileModel profileModel);

    void clear();

    void dismiss();

    void refresh();

    void setItems(List list);
}
