/*
 * Binds the base confirmation screen to a 3DS view model built by the injected factory and scoped
 * to this fragment; both roles share that one instance.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds

import androidx.fragment.app.viewModels
import unnamed.Confirm3DSViewModel
import unnamed.ConfirmBaseFragment

internal class Confirm3DSFragment : ConfirmBaseFragment() {
    private val confirm3DSViewModel by viewModels<Confirm3DSViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override val viewModelState get() = confirm3DSViewModel

    override val viewModelBase get() = confirm3DSViewModel
}
