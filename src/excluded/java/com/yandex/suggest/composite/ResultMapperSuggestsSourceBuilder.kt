/*
 * Wraps another source builder. Each build call first builds the delegate source with the same
 * arguments, then asks the factory for a mapper based on the initial state, and finally sets both
 * on a new ResultMapperSuggestsSource, which needs them before any use.
 */
package com.yandex.suggest.composite

import com.yandex.suggest.SuggestProvider
import com.yandex.suggest.composite.async.IAsyncSuggestsSource
import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder
import com.yandex.suggest.helpers.FuturesManager
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.network.RequestStatManagerImpl

/**
 * Builds suggests sources whose results are mapped by a mapper created for the initial suggest state.
 */
internal class ResultMapperSuggestsSourceBuilder(
    private val delegateBuilder: IAsyncSuggestsSourceBuilder,
    private val mapperFactory: SuggestStateAwareMapperFactory
) : IAsyncSuggestsSourceBuilder {

    /**
     * Every source built through this constructor shares the one given mapper, because the factory
     * ignores the state.
     */
    constructor(
        delegateBuilder: IAsyncSuggestsSourceBuilder,
        mapper: ResultMapperSuggestsSource.Mapper
    ) : this(
        delegateBuilder,
        SuggestStateAwareMapperFactory { mapper })

    override fun build(
        suggestProvider: SuggestProvider,
        commandId: String,
        initialState: SuggestState,
        RequestStatManagerImpl: RequestStatManagerImpl?,
        futuresManager: FuturesManager
    ): IAsyncSuggestsSource {
        val source = delegateBuilder.build(
            suggestProvider, commandId, initialState, RequestStatManagerImpl, futuresManager
        )
        val mapper = mapperFactory.createMapper(initialState)
        return ResultMapperSuggestsSource().apply {
            this.source = source
            this.mapper = mapper
        }
    }

    /**
     * Takes a nullable state, although build always passes its non-null initialState.
     */
    fun interface SuggestStateAwareMapperFactory {
        fun createMapper(suggestState: SuggestState?): ResultMapperSuggestsSource.Mapper
    }
}
