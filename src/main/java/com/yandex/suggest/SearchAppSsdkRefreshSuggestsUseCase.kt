/*
 * initialize accepts a refresh scheduler but does nothing with it.
 */
package com.yandex.suggest

import unnamed.RefreshScheduler

class SearchAppSsdkRefreshSuggestsUseCase {
    fun initialize(scheduler: RefreshScheduler) {
        // Deliberately nothing.
    }
}
