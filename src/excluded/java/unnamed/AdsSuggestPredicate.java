/*
 * Decides whether the ads source may offer suggestions for the given text and suggest state. Each
 * of the checks below can reject, and they run in order.
 */
package unnamed;

import com.yandex.suggest.composite.predicate.PredicateByStateSuggestsSource;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestState;

public final class AdsSuggestPredicate implements PredicateByStateSuggestsSource.Predicate {
    public final AdsStateProvider adsStateProvider;
    public final CookieStorage2 preferences;
    public final BrowsingEntranceChecker adsSuggestChecker;
    public final boolean adsSwitchEnabled;

    public AdsSuggestPredicate(AdsStateProvider adsStateProvider, CookieStorage2 preferences, BrowsingEntranceChecker adsSuggestChecker) {
        this.adsStateProvider = adsStateProvider;
        this.preferences = preferences;
        this.adsSuggestChecker = adsSuggestChecker;
        // Read once at construction, so a later change to the ads_switch_off_enabled flag does not
        // reach an existing instance.
        this.adsSwitchEnabled = ExperimentFlags.getBoolean(AdsSwitchFlags.INSTANCE, "ads_switch_off_enabled", false);
    }

    @Override // com.yandex.suggest.composite.predicate.PredicateByStateSuggestsSource.Predicate
    public final boolean a(String text, int position, SuggestState suggestState) {
        if (this.adsStateProvider.isAdsDisabled()) {
            return false;
        }
        // When SuggestHelper.f(text) holds, this check passes. Otherwise both the show_ads_suggest
        // flag (default false) and the entrance checker must agree, so a false from either one
        // rejects.
        if (!SuggestHelper.f(text) && (!ExperimentFlags.getBoolean(AdsSuggestFlags.INSTANCE, "show_ads_suggest", false) || !this.adsSuggestChecker.shouldShowEntrance(text, suggestState))) {
            return false;
        }
        if (this.adsSwitchEnabled) {
            // With the switch on, the stored ads_in_zero_suggest_enabled preference decides, and
            // it reads as true when it was never written.
            return this.preferences.storage.sharedPreferences.getBoolean("ads_in_zero_suggest_enabled", true);
        }
        return true;
    }
}
