package com.yandex.suggest.omnibox.customfeatures

import android.view.View
import com.yandex.suggest.omnibox.OmniboxActionButtonStyleRenderController
import com.yandex.suggest.omnibox.OmniboxButtonConfiguration
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature

/**
 * lateinit properties must be assigned before the first bindView, unbindView or
 * provideAppearanceAnimation call, or Kotlin throws UninitializedPropertyAccessException.
 */
class ActionButtonCustomFeature(
    id: Int,
    configuration: OmniboxButtonConfiguration,
    order: Int,
    visible: Boolean,
) : OmniboxCustomFeature(id, configuration, order, visible) {

    lateinit var styleRenderController: OmniboxActionButtonStyleRenderController
    lateinit var appearanceAnimation: AppearanceAnimation

    var selected: Boolean = false

    override fun provideAppearanceAnimation(): AppearanceAnimation {
        return appearanceAnimation
    }

    override fun bindView(view: View) {
        super.bindView(view)
        styleRenderController.bindView(view)
        // The view's selected state is set or cleared here, so a reused view does not keep its
        // earlier isSelected when selected is false.
        if (selected) {
            view.isSelected = true
        } else {
            view.isSelected = false
        }
    }

    override fun unbindView(view: View?) {
        styleRenderController.unbindView(view)
    }

}
