/*
 * Suggestion source that yields at most one ad suggestion per request. It asks adsProvider for an
 * ad at call time. If there is one, it builds a container tagged ADS_IN_ZERO holding one group
 * with one AdSuggest. Otherwise it returns SuggestsSourceResult.a for the same tag. adsProvider
 * must be set before b is called.
 */
package unnamed;

import android.net.Uri;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.AbstractSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceResult;

public final class AdsInZeroSource extends AbstractSuggestsSource {
    public AdSessionController adsProvider;

    @Override
    public final String getType() {
        return "ADS_IN_ZERO";
    }

    @Override
    public final void i() {
    }

    /**
     * requestId and query are not read, so every request returns whatever ad the controller holds
     * at that moment.
     */
    @Override
    public final SuggestsSourceResult b(int requestId, String query) {
        Ad ad = adsProvider.getAd();
        if (ad != null) {
            SuggestsContainer.Builder containerBuilder = new SuggestsContainer.Builder("ADS_IN_ZERO");

            SuggestsContainer.Group.GroupBuilder groupBuilder = containerBuilder.c();
            AdSuggest adSuggest = new AdSuggest(ad, "ADS_IN_ZERO", Uri.EMPTY);
            groupBuilder.a(adSuggest);

            SuggestsContainer container = groupBuilder.c().b();

            SuggestsSourceResult result = new SuggestsSourceResult(container, null);
            return result;
        }
        return SuggestsSourceResult.a("ADS_IN_ZERO");
    }
}
