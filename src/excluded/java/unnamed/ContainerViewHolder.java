/*
 * Looks up the keyboard appearance container view in the host's view group each time resolveView
 * is called, with no caching.
 */
package unnamed;

import android.view.View;

public final class ContainerViewHolder extends ViewHolderBase {
    public final ViewGroupHost viewGroupHolder;

    public ContainerViewHolder(KeyboardSettingsHost holder) {
        this.viewGroupHolder = holder;
    }

    @Override
    public final View resolveView() {
        return this.viewGroupHolder.getViewGroup().findViewById(R.id.settings_keyboard_appearance_container);
    }
}
