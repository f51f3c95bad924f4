/*
 * Chooses a tint provider for a suggest by the code returned from suggest.g(). Codes 1, 4, 8 and 9
 * always get the inherited provider a, and code 3 gets a too unless suggest.c is null. In that
 * case, as for every other code, the choice falls to the superclass.
 */
package unnamed;

import android.content.Context;

import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.image.ssdk.resource.TintProvider;
import com.yandex.suggest.image.ssdk.resource.TintProviderFactory;
import com.yandex.suggest.model.BaseSuggest;

public final class SuggestTintProviderFactory extends TintProviderFactory {
    @Override
    public final TintProvider a(BaseSuggest suggest) {
        TintProvider tint;
        // g() is read once, and a code with no case of its own takes the default branch, so a new
        // code needs an explicit case to get a.
        switch (suggest.g()) {
            case 1:
            case 4:
            case 8:
            case 9:
                tint = a;
                break;
            case 3:
                String url;
                url = suggest.c;
                if (url == null) {
                    tint = super.a(suggest);
                } else {
                    if (PredicateHelper.isHistoryIcon(url)) {
                        AppUtils2.getBooleanWithDefault(HistoryPrefs.instance, "better_history_icon", false);
                    }
                    tint = a;
                }
                break;
            default:
                tint = super.a(suggest);
                break;
        }
        return tint;
    }

    public SuggestTintProviderFactory(Context context, Provider provider) {
        super(context, provider);
    }
}
