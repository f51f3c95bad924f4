/*
 * Wraps a StoreImpl that resumes from a MainState supplied by the caller and is otherwise wired
 * like CreatedMainStore. accept hands intents to a MainExecutor built from the provider, the
 * clock, the reporter and an EmergencyLogger around the event logger, and a MainReducer shares the
 * clock. getState, labels, states, dispose and isDisposed all pass straight through to that
 * delegate.
 */
package com.yandex.auth.authenticator.store.main

import com.yandex.auth.authenticator.logging.EmergencyLogger
import com.yandex.auth.authenticator.metrics.EventLogger
import com.yandex.auth.authenticator.metrics.IMetricaReporter
import com.yandex.auth.authenticator.store.main.intents.MainIntent
import com.yandex.auth.authenticator.timer.IClock
import com.yandex.auth.authenticator.use_cases.IUseCaseProvider
import unnamed.Observer
import unnamed.StoreImpl
import unnamed.Subscription

class RestoredMainStore(
    state: MainState,
    clock: IClock,
    provider: IUseCaseProvider,
    logger: EventLogger,
    reporter: IMetricaReporter
) : MainStore {

    private val delegate =
        StoreImpl(
            state = state,
            executor = MainExecutor(
                provider = provider,
                logger = EmergencyLogger(logger),
                clock = clock,
                reporter = reporter
            ),
            reducer = MainReducer(clock = clock)
        ).apply {
            // The supplied state is used as given, and init runs on it during construction, so
            // MainState.create() is never called here.
            init()
        }

    override fun init() {
        delegate.init()
    }

    override fun getState(): MainState =
        delegate.state as MainState

    override fun accept(intent: MainIntent) {
        delegate.accept(intent)
    }

    override fun labels(observer: Observer<MainLabel>): Subscription =
        delegate.labels(observer)

    override fun states(observer: Observer<MainState>): Subscription =
        delegate.states(observer)

    override fun dispose() {
        delegate.dispose()
    }

    override fun isDisposed(): Boolean  =
        delegate.isDisposed
}
