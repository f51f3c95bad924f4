/*
 * Builds a button from an inflated layout and applies its whole look through the state setter. The
 * constructor finds three required children and sets a dark base background. It reads text and
 * size from the XML attributes and assigns a new state that keeps the default's variant, subtitle
 * and white. The setter sets text colour, background, foreground, enabled and clickable by variant
 * ordinal. It then shows either the container or the icon by size ordinal and finally sets the
 * text.
 */
package com.yandex.pay.core.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import unnamed.ButtonOutlineProvider
import unnamed.ButtonStyleable
import unnamed.EnumUnboxing
import unnamed.StartPlusButtonBinding
import unnamed.StartPlusButtonSize
import unnamed.StartPlusButtonState
import unnamed.ViewBindingUtils
import unnamed.ViewUtils

class StartPlusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val views: StartPlusButtonBinding

    @Volatile
    var state: StartPlusButtonState = StartPlusButtonState.DEFAULT
        set(value) {
            field = value
            // Ordinal 0 enables the button and uses a colour resource as its background. Ordinal 1
            // greys the text and disables the button without changing the background. Ordinal 2
            // starts a new shimmer foreground and blocks clicks, leaving isEnabled untouched.
            when (EnumUnboxing.ordinal(value.variant)) {
                0 -> {
                    (views.text as TextView).setTextColor(context.getColor(R.color.pay_sdk_button_plus_start_content))
                    background = ViewUtils.getDrawable(R.color.pay_sdk_button_plus_start_background, this)
                    isEnabled = true
                    isClickable = true
                    foreground = null
                }
                1 -> {
                    (views.text as TextView).setTextColor(context.getColor(R.color.pay_core_colorTextDisabled))
                    isEnabled = false
                    isClickable = false
                    foreground = null
                }
                2 -> {
                    (views.text as TextView).setTextColor(
                        context.getColor(
                            if (state.white) {
                                R.color.pay_core_colorSpecialTextLoading
                            } else {
                                R.color.pay_core_colorMainTextLoading
                            }
                        )
                    )
                    isClickable = false
                    val loading = AnimatedVectorDrawableCompat.create(context, R.drawable.pay_core_shimmer_loading_drawable)!!
                    foreground = loading
                    loading.start()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Size ordinal 0 shows the container and hides the icon; ordinal 1 does the reverse.
            when (value.size.ordinal) {
                0 -> {
                    (views.container as LinearLayout).visibility = View.VISIBLE
                    ViewUtils.hide(views.icon as ImageView)
                }
                1 -> {
                    ViewUtils.hide(views.container as LinearLayout)
                    (views.icon as ImageView).visibility = View.VISIBLE
                }
                else -> throw NoWhenBranchMatchedException()
            }
            (views.text as TextView).text = value.text
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pay_widget_button_plus_start, this)
        val views = run {
            // The Triple holds icon, container and text in that order; the when below names only
            // the first of them that is missing.
            Triple(
                ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_pay_icon, this) as ImageView?,
                ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_plus_container, this) as LinearLayout?,
                ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_plus_text, this) as TextView?
            )
        }
        if (
            views.first == null ||
            views.second == null ||
            views.third == null
        ) {
            when {
                views.first == null -> R.id.pay_core_widget_button_pay_icon
                views.second == null -> R.id.pay_core_widget_button_plus_container
                else -> R.id.pay_core_widget_button_plus_text
            }.let {
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(it)}")
            }
        } else {
            this.views = StartPlusButtonBinding(
                this,
                views.first!!,
                views.second!!,
                views.third!!
            )
        }
        // This is set before the first state assignment; branch 0 of the setter replaces it with
        // the colour background.
        background = ViewUtils.getDrawable(R.drawable.pay_core_bg_button_plus_dark, this)

        val clearState = state

        // Text and size each come from a separate obtainStyledAttributes call that is recycled in
        // finally. Index 2 gives the text, or an empty string if unset. Index 1 gives the size
        // ordinal, default 0, and a value with no entry in StartPlusButtonSize.ALL, such as -1,
        // throws through error().
        val text = getContext().obtainStyledAttributes(
            attrs,
            ButtonStyleable.ATTRS,
            0,
            0
        ).let {
            try {
                it.getString(2)
            } finally {
                it.recycle()
            }
        } ?: ""
        val size = getContext().obtainStyledAttributes(
            attrs,
            ButtonStyleable.ATTRS,
            0,
            0
        ).let {
            try {
                it.getInt(1, 0)
            } finally {
                it.recycle()
            }
        }.let { StartPlusButtonSize.ALL.getOrNull(it) ?: error("Unsupported size: $it") }

        // No white attribute is read here, unlike in MainButton; white, the variant and the
        // subtitle are all taken from the default state.
        state = StartPlusButtonState(
            clearState.variant,
            size,
            text,
            clearState.subtitle,
            clearState.white
        )

        clipToOutline = true
        outlineProvider = ButtonOutlineProvider(this)
    }
}
