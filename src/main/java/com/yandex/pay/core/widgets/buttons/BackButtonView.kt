/*
 * Wraps one square ImageView in a FrameLayout to serve as a back button. The frame's clickable,
 * focusable and click-listener settings are copied onto that image, so the inner view that covers
 * the visible area reacts to touches the same way as the frame.
 */
package com.yandex.pay.core.widgets.buttons

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val imageView = ImageView(context)

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.payCoreButtonBackImgPadding)
        val sizePx = resources.getDimensionPixelSize(R.dimen.payCoreButtonBackSize)
        // The image is sizePx square, and the padding shrinks the drawn icon inside that square
        // without shrinking the touch area.
        imageView.layoutParams = LayoutParams(sizePx, sizePx)
        imageView.setPadding(padding, padding, padding, padding)

        imageView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, R.animator.pay_ripple
        )
        imageView.isClickable = true
        imageView.isFocusable = true
        imageView.setBackgroundColor(context.getColor(android.R.color.transparent))
        imageView.setImageResource(R.drawable.pay_design_backbutton)
        imageView.contentDescription = context.getString(R.string.pay_core_button_back_content_description)

        addView(imageView)
    }

    /**
     * Each override calls super first and then copies the value to imageView, so the frame and the
     * image stay in step.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        imageView.isClickable = clickable
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        imageView.isFocusable = focusable
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        imageView.setOnClickListener(listener)
    }
}
