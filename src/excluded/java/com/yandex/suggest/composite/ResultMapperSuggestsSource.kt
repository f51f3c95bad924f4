/*
 * Wraps another async suggests source and passes each result through a Mapper. requestSuggests
 * maps the delegate's result directly. fetchSuggests wraps the listener in MapperListener, which
 * remembers the query and maps each result as it arrives. Errors, single suggests, navigation,
 * finish and all other source calls reach the delegate unchanged. Both source and mapper must be
 * assigned before any call.
 */
package com.yandex.suggest.composite

import com.yandex.suggest.composite.async.IAsyncSuggestsSource
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.model.NavigationSuggest

/**
 * Suggests source which maps results of the delegate source with [Mapper].
 * @see SuggestsSourceResult
 */
internal class ResultMapperSuggestsSource : IAsyncSuggestsSource {

    /**
     * Delegate listener which saves the query and provides it to the mapper.
     */
    private inner class MapperListener(
        private val delegate: SuggestsSourceListener,
        private val query: String
    ) : SuggestsSourceListener {

        /**
         * Reads mapper when each result arrives, not when the listener is created; a
         * QueryAwareMapper receives the query of this fetch.
         */
        override fun onResult(result: SuggestsSourceResult) {
            delegate.onResult(
                mapper.let { map ->
                    if (map is QueryAwareMapper) {
                        map.mapWithQuery(query, result)
                    } else {
                        map.map2(result)
                    }
                }
            )
        }

        override fun onError(e: SuggestsSourceException) = delegate.onError(e)

        override fun onSuggest(suggest: FullSuggest) = delegate.onSuggest(suggest)

        override fun onNavigation(suggest: NavigationSuggest) = delegate.onNavigation(suggest)

        override fun onFinished() = delegate.onFinished()
    }

    /**
     * Assigned by ResultMapperSuggestsSourceBuilder right after construction.
     */
    lateinit var source: IAsyncSuggestsSource
    lateinit var mapper: Mapper

    /**
     * Chooses mapWithQuery for a QueryAwareMapper, so that mapper's throwing map2 is never reached
     * from here.
     */
    override fun requestSuggests(
        filtersCount: Int, query: String
    ): SuggestsSourceResult = source.requestSuggests(filtersCount, query).let { value ->
        mapper.let { map ->
            if (map is QueryAwareMapper) {
                map.mapWithQuery(query, value)
            } else {
                map.map2(value)
            }
        }
    }

    override fun fetchSuggests(
        query: String, filtersCount: Int, listener: SuggestsSourceListener
    ) {
        source.fetchSuggests(
            query, filtersCount, MapperListener(listener, query)
        )
    }

    override fun prefetch() = source.prefetch()

    override fun reset() = source.reset()

    override fun applyIntent(suggest: IntentSuggest) = source.applyIntent(suggest)

    override fun handleIntent(intentSuggest: IntentSuggest) =
        source.handleIntent(intentSuggest)

    override fun deleteIntent(intentSuggest: IntentSuggest) =
        source.deleteIntent(intentSuggest)

    override fun getType() = source.getType()

    override fun close() = source.close()

    /**
     * Receives only the result, with no query.
     */
    interface Mapper {
        fun map2(result: SuggestsSourceResult): SuggestsSourceResult
    }

    interface QueryAwareMapper : Mapper {
        /**
         * Calling map2 on a query-aware mapper fails with IllegalStateException, so callers must
         * check the type first, as this class does.
         */
        override fun map2(result: SuggestsSourceResult): SuggestsSourceResult = error("Use map(query, result)")

        fun mapWithQuery(query: String, result: SuggestsSourceResult): SuggestsSourceResult
    }
}
