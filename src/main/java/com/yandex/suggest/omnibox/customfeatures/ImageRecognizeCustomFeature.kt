/*
 * Image recognition omnibox feature that adds no behavior and passes its constructor values
 * straight to OmniboxCustomFeature.
 */
package com.yandex.suggest.omnibox.customfeatures

import com.yandex.suggest.omnibox.OmniboxButtonConfiguration
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature

class ImageRecognizeCustomFeature(
    id: Int,
    configuration: OmniboxButtonConfiguration,
    order: Int,
    visible: Boolean,
) : OmniboxCustomFeature(id, configuration, order, visible)
