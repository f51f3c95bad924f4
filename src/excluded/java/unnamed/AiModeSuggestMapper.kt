/*
 * Passes each suggest source result through one optional step: the position mapper sees it only
 * when the suggest state's d() is not "ai_mode", and the same result object is returned either
 * way.
 */
package unnamed

import com.yandex.suggest.composite.ResultMapperSuggestsSource
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.mvp.SuggestState

class AiModeSuggestMapper(var suggestsSource: SuggestsSourceProvider,var suggestState: SuggestState, var resultHandler: SuggestPositionMapper):ResultMapperSuggestsSource.Mapper {
    override fun a(result: SuggestsSourceResult): SuggestsSourceResult {
        val suggestState = this.suggestState
        // Results in AI mode are passed through untouched.
        if (suggestState.d() == "ai_mode") {
            return result
        }
        this.resultHandler.process(result)
        return result
    }
}
