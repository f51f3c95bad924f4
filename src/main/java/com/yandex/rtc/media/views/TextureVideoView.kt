/*
 * A FrameLayout that implements VideoView; setScalingType is open but empty here, so subclasses
 * supply any scaling behaviour.
 */
package com.yandex.rtc.media.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ScalingType
import unnamed.VideoView

public open class TextureVideoView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), VideoView {
    public open fun setScalingType(scalingType: ScalingType) {
    }
}
