/*
 * Suggestion predicate chosen by variant: variant 0 rejects items whose state.d() equals
 * "ai_mode", and any other variant passes s to the predicate held in factory.
 */
package unnamed

import com.yandex.suggest.composite.predicate.PredicateByStateSuggestsSource
import com.yandex.suggest.composite.predicate.PredicateSuggestsSource
import com.yandex.suggest.mvp.SuggestState

class SuggestFilter(
    @JvmField val variant: Byte
) : PredicateByStateSuggestsSource.Predicate {

    @JvmField
    var factory: Any? = null

    override fun a(s: String, i: Int, state: SuggestState): Boolean {
        return when (variant) {
            0.toByte() -> {
                val itemType = state.d()
                itemType != "ai_mode"
            }
            else -> {
                // For nonzero variants, factory must hold a PredicateSuggestsSource.Predicate, or
                // the cast throws.
                val predicate = factory as PredicateSuggestsSource.Predicate
                predicate.a(s)
            }
        }
    }
}
