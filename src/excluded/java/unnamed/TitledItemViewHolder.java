/*
 * View holder whose getTitle and getSubtitle return its public title and subtitle fields; both are
 * null until a caller assigns them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class TitledItemViewHolder extends ViewHolderBase {
    public String title;
    public String subtitle;

    public TitledItemViewHolder(LayoutInflater inflater, ViewGroup parent, ViewConfig config, ControllerHolder2 controllerHolder) {
        super(inflater, parent, config, controllerHolder);
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
