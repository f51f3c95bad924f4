/*
 * Supplies suggest-list view holders for one view type each. Kind 0 serves only type 1003 with a
 * HeaderViewHolder wired to two component factories; any other kind serves only type 1005 with an
 * EntranceViewHolder. a builds the holder and returns null for every other type, and d returns 1
 * for the served type and 0 otherwise. first and second must hold the objects each kind casts them
 * to.
 */
package unnamed;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;

public final class SuggestViewHolderFactory implements SuggestViewHolderProvider {
    public Object first;
    public Object second;
    // Selects which view type this provider serves.
    public final byte kind;

    @Override
    public final BaseSuggestViewHolder a(int i) {
        switch (this.kind) {
            case 0:
                if (i != 1003) {
                    return null;
                }
                ComponentLambdaFactory componentLambdaFactory = (ComponentLambdaFactory) this.first;
                ComponentLambdaFactory secondFactory = (ComponentLambdaFactory) this.second;
                HeaderViewHolder headerViewHolder = new HeaderViewHolder();
                headerViewHolder.primaryFactory = componentLambdaFactory;
                headerViewHolder.secondaryFactory = secondFactory;
                Logger.mark();
                return headerViewHolder;
            default:
                boolean z;
                if (i != 1005) {
                    return null;
                }
                ItemHandler itemHandler = (ItemHandler) this.first;
                BrowsingEntranceChecker browsingEntranceChecker = (BrowsingEntranceChecker) this.second;
                // The entrance flag is true only when the feature flag is on, a browser state
                // exists and reports itself as default, and the entrance guard is not blocking.
                // The null check keeps isDefault from being called on a missing state.
                if (!FeatureFlags.current.isEnabled() || browsingEntranceChecker.settings.browserState == null || !browsingEntranceChecker.settings.browserState.isDefault() || browsingEntranceChecker.entranceGuard.isBlocked()) {
                    z = false;
                } else {
                    z = true;
                }
                return new EntranceViewHolder(itemHandler, z);
        }
    }

    @Override
    public final int d(int i) {
        int i2;
        switch (this.kind) {
            case 0:
                if (i == 1003) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return i2;
            default:
                if (i == 1005) {
                    return 1;
                }
                return 0;
        }
    }

    public SuggestViewHolderFactory(byte kind) {
        this.kind = kind;
    }
}
