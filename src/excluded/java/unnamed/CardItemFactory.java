/*
 * Creates card item controllers: both creation methods wrap a CardModel in a CardItemController
 * with the same byte flag, and the layout is one fixed resource id.
 */
package unnamed;

import android.content.Context;

public final class CardItemFactory extends ItemFactoryBase {

    public CardItemFactory(final Identifiable item, final byte b) {
        super(item, b);
    }

    @Override
    public final ItemController createViewHolder(final Context context, final Identifiable item) {
        // The item must be a CardModel or the cast throws ClassCastException, and the context is
        // not used.
        return new CardItemController((CardModel) item, (byte) 1);
    }

    @Override
    public final int getLayoutRes() {
        return 2131625802;
    }

    @Override
    public final ItemController createHolder(final CardModel model) {
        return new CardItemController(model, (byte) 1);
    }
}
