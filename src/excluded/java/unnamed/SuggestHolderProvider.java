/*
 * Maps suggest type codes to view holders. getSuggestType turns the codes 1011, 1012, 1017 and
 * 1018 into a SuggestKind. d reports 1 for a known code and 0 otherwise, and a builds a holder
 * only for known codes.
 */
package unnamed;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;

public final class SuggestHolderProvider implements SuggestViewHolderProvider {
    public boolean useCache;
    public HolderSupplier cachedHolder;
    public ViewDelegate suggestSource;

    @Override
    public final BaseSuggestViewHolder a(int i) {
        SuggestKind suggestType = getSuggestType(i);
        if (suggestType == null) {
            return null;
        }
        // With useCache set, every known code gets the cached supplier's holder; with it unset,
        // code 1012 builds a new HISTORY holder.
        if (useCache) {
            return (BaseSuggestViewHolder) this.cachedHolder.get();
        }
        return new SuggestKindViewHolder(((SuggestUiComponent) this.suggestSource.target).module.getIconLoader(), new SuggestKindBinder(), suggestType);
    }

    @Override
    public final int d(int i) {
        if (getSuggestType(i) != null) {
            return 1;
        }
        return 0;
    }

    public static SuggestKind getSuggestType(int i) {
        if (i == 1011) {
            return SuggestKind.DEFAULT;
        }
        if (i == 1012) {
            return SuggestKind.HISTORY;
        }
        if (i == 1017) {
            return SuggestKind.TEXT;
        }
        if (i != 1018) {
            // Any other code, such as 1013, gives null, which makes a return null and d return 0.
            return null;
        }
        return SuggestKind.ECOM;
    }
}
