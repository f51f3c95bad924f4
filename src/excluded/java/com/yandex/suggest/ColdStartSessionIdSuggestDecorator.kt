package com.yandex.suggest

import com.yandex.suggest.decorator.SessionIdSuggestDecorator
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.statistics.UrlResolver
import java.util.HashMap
import unnamed.Logger
import unnamed.TaskQueue
import unnamed.TaskScheduler

/**
 * Delegates decoration to the superclass until a task queue finishes, then passes the caller's
 * decorator map through without calling the superclass. The constructor has TaskScheduler
 * schedule, with argument 7, a block that registers a ColdStartFinishedListener on the queue, and
 * that listener sets coldStartFinished when the queue finishes.
 */
internal class ColdStartSessionIdSuggestDecorator(
    queue: TaskQueue,
    publicLogger: UrlResolver
) : SessionIdSuggestDecorator(publicLogger, null) {

    /**
     * Written only by ColdStartFinishedListener.onFinished and read in g.
     */
    var coldStartFinished = false

    init {
        // Registers a listener that marks the cold start as finished.
        val registerListener = {
            val listener = ColdStartFinishedListener()
            listener.decorator = this
            queue.addListener(listener)
        }
        Logger.trace()
        TaskScheduler.schedule(registerListener, 7)
    }

    override fun g(
        suggestResult: FullSuggest,
        decoratorForSuggest: Map<Any, Any>?, suggestState: SuggestState
    ): Map<Any, Any>? {
        // After cold start a null incoming map becomes a new empty HashMap, so this branch never
        // returns null; before it, the superclass result is returned as is.
        val decorators = if (coldStartFinished) {
            if (decoratorForSuggest == null) {
                HashMap()
            } else {
                decoratorForSuggest
            }
        } else {
            super.g(suggestResult, decoratorForSuggest, suggestState)
        }
        return decorators
    }
}
