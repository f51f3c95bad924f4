/*
 * Supports one suggest view type, 1013. d returns 1 for it and 0 otherwise; a builds a
 * SingleTextIconViewHolder bound to model, or returns null.
 */
package unnamed;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;

public final class SuggestHolderProvider2 implements SuggestViewHolderProvider {

    public ToolbarState model;

    @Override
    public final int d(int type) {
        if (type != 1013) return 0;
        return 1;
    }

    @Override
    public final BaseSuggestViewHolder a(int type) {
        if (type != 1013) return null;
        return new SingleTextIconViewHolder(this.model);
    }
}
