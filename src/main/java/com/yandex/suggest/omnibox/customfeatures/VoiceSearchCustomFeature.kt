/*
 * Abstract omnibox custom feature whose appearance animation is a property that must be assigned
 * before provideAppearanceAnimation is called.
 */
package com.yandex.suggest.omnibox.customfeatures

import com.yandex.suggest.omnibox.OmniboxButtonConfiguration
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature

abstract class VoiceSearchCustomFeature(
    id: Int,
    configuration: OmniboxButtonConfiguration,
    order: Int,
    visible: Boolean,
) : OmniboxCustomFeature(id, configuration, order, visible) {

    lateinit var appearanceAnimation: AppearanceAnimation

    /**
     * Throws UninitializedPropertyAccessException if appearanceAnimation was never assigned.
     */
    override fun provideAppearanceAnimation(): AppearanceAnimation {
        return appearanceAnimation
    }
}
