package com.yandex.suggest

import unnamed.FunctionReferenceBase

internal class RefreshInitializeCallback protected constructor() :
    FunctionReferenceBase(0, null, null, null, 0), Function0<Unit> {

    // Runs the Runnable bound as the reference receiver.
    override fun invoke() {
        // Throws ClassCastException if the bound receiver is not a Runnable.
        val refreshInitializer = receiver as Runnable
        refreshInitializer.run()
    }
}
