/*
 * A circular image view that shows an avatar from an AvatarState and falls back to a loading
 * placeholder. The init block clips to a white circle background and shows the placeholder until
 * stateView is assigned. Each assignment swaps the image and, when a name is present, sets the
 * accessibility label.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.UiThread
import com.yandex.pay.R
import unnamed.AvatarState
import unnamed.ResourceHelper

public class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(
    context, attrs, defStyleAttr,
) {
    @Volatile
    @get:Suppress("MemberVisibilityCanBePrivate")
    public var stateView: AvatarState = AvatarState.Empty
        @UiThread
        set(stateView) {
            field = stateView
            val (drawable, avatarName) = stateView
            // A state with a null drawable brings the placeholder back.
            setImageDrawable(drawable ?: resources.getDrawable(placeholderResId, context.theme))
            // A null or empty name leaves the previous contentDescription in place.
            if (!avatarName.isNullOrEmpty()) {
                contentDescription = context.getString(R.string.pay_avatarViewAccessibilityLabel, avatarName)
            }
        }

    /**
     * Declared before the init block, so it is already set when init reads it, since initializers
     * run in textual order.
     */
    private val placeholderResId: Int = R.drawable.pay_ic_person_loading

    init {
        // Clipping to the outline, which follows the background shape, makes the image draw inside
        // the circle.
        clipToOutline = true
        background = ResourceHelper.getDrawable(context, R.drawable.pay_shape_circle_white)
        setImageDrawable(ResourceHelper.getDrawable(context, placeholderResId))
    }
}
