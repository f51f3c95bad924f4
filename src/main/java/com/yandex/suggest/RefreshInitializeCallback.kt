package com.yandex.suggest

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshInitializeCallback protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0), Function0<Any?> {

    // Runs the Runnable bound as the reference receiver.
    override fun invoke() {
        // Throws ClassCastException if the bound receiver is not a Runnable.
        (receiver as Runnable).run()
    }
}
