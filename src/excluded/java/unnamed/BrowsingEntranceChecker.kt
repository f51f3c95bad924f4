/*
 * Decides whether the browsing entrance may be shown: canShowBrowsingEntrance needs a non-null
 * state.C, the experiment enabled, feature flags not disabled, state.C.a being EntranceGroup.TAB
 * and state.C.c equal to "browsing", and shouldShowEntrance adds a query test on top.
 */
package unnamed

import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.mvp.EntranceGroup
import com.yandex.suggest.mvp.SuggestState

/**
 * Помогает принять решение о показе входа в сервис "Браузинг"
 */
public class BrowsingEntranceChecker {

    /**
     * Must be assigned before canShowBrowsingEntrance runs, or the lateinit access throws.
     */
    lateinit var featureFlags: FeatureFlags
    lateinit var controller: EntranceController
    lateinit var suggestCache: SuggestCache

    public fun canShowBrowsingEntrance(state: SuggestState) : Boolean {
        val source = state.C

        if (source == null) {
            return false
        }

        return Experiments.isBrowsingEnabled() && !(featureFlags.isDisabled()) && source.a === EntranceGroup.TAB && source.c == "browsing"
    }

    public fun shouldShowEntrance(query: String?, state: SuggestState): Boolean {
        // The query passes if SuggestHelper.f accepts it, or if it is non-blank, equals state.D,
        // state.E is false and suggestCache holds it; in both cases canShowBrowsingEntrance must
        // also hold.
        if ((SuggestHelper.f(query) || query != null && !query.isBlank() && query == state.D && !(state.E) && suggestCache.get(query) != null) && canShowBrowsingEntrance(state)) {
            return true
        }
        return false
    }

}
