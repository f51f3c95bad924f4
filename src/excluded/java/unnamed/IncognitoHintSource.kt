/*
 * Supplies one incognito hint suggestion built from the current query. Title and subtitle strings
 * are chosen by whether the suggest state reports ai_mode. The three lateinit fields must be set
 * before b is called, or it throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.res.Resources
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.composite.AbstractSuggestsSource
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.mvp.SuggestState

class IncognitoHintSource : AbstractSuggestsSource() {

    lateinit var query: String
    lateinit var suggestState: SuggestState
    lateinit var resources: Resources

    override fun getType() = TYPE

    /**
     * requestId and text are unused; the hint depends only on query and mode.
     */
    public override fun b(requestId: Int, text: String): SuggestsSourceResult {
        val isAiMode = suggestState.d() == "ai_mode"

        val titleRes = if (isAiMode) R.string.common_incognito_hint_title_aimode
        else R.string.common_incognito_hint_title
        val subtitleRes = if (isAiMode) R.string.common_incognito_hint_subtitle_aimode
        else R.string.common_incognito_hint_subtitle

        val hintItem = IncognitoHintItem(
            query,
            resources.getString(titleRes),
            resources.getString(subtitleRes)
        )
        val container = SuggestsContainer.Builder(TYPE)
            .c().let {
                it.a(hintItem)
                it.c()
            }
            .b()
        return SuggestsSourceResult(container, null)
    }

    override fun i() {}

    companion object {
        const val TYPE: String = "IncognitoHint"
    }
}
