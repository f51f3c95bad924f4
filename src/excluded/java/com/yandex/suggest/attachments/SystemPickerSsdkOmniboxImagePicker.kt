/*
 * Exposes one pending callback that the factory creates at construction around a TaskDispatcher
 * whose owner is this instance. provideLazyActivityResultRegistrars returns that same callback on
 * every call.
 */
package com.yandex.suggest.attachments

import java.util.Collections
import unnamed.ActivityResultHandler
import unnamed.ActivityResultRegistrarProvider
import unnamed.PendingCallback
import unnamed.PendingCallbackFactory
import unnamed.SharedStateHolder
import unnamed.TaskDispatcher

class SystemPickerSsdkOmniboxImagePicker(
    resolver: SsdkOmniboxFileResolver,
    resultRegistrar: PendingCallbackFactory,
    val resolverSource: SharedStateHolder<SsdkOmniboxFileResolver?>
) : ActivityResultRegistrarProvider {

    val lazyBridge = ActivityResultHandler(1)
    /**
     * Created during construction after lazyBridge, because property initializers run in
     * declaration order.
     */
    val registrar: PendingCallback = resultRegistrar.create(
        TaskDispatcher<SystemPickerSsdkOmniboxImagePicker?>(19).apply {
            owner = this@SystemPickerSsdkOmniboxImagePicker
        }
    )

    override fun provideLazyActivityResultRegistrars(): List<PendingCallback> {
        // Each call returns a new immutable one-element list.
        return Collections.singletonList(registrar)
    }
}
