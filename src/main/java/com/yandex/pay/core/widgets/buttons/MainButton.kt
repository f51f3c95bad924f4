/*
 * Builds a button from an inflated layout and drives its whole look from one state value. The
 * constructor inflates the layout and collects four required children into a holder. It then reads
 * text, size and white from the XML attributes and assigns them through the state setter. That
 * setter recolours the texts, swaps background and foreground, toggles enabled and clickable, and
 * shows either the text container or the icon. setVariant changes only the variant, through the
 * same setter.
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
import unnamed.MainButtonSize
import unnamed.MainButtonState
import unnamed.ViewBindingHolder
import unnamed.ViewBindingUtils
import unnamed.ViewUtils

class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val views: ViewBindingHolder

    /**
     * The DEFAULT initializer writes the backing field without running the setter, so no child
     * view is touched before views is filled in init. The setter writes field first, so the reads
     * of state.white below see the new value.
     */
    @Volatile
    var state: MainButtonState = MainButtonState.DEFAULT
        set(value) {
            field = value
            // Ordinal 0 enables the button with full colours and a background chosen by white.
            // Ordinal 1 greys both texts and disables the button but keeps the current background.
            // Ordinal 2 puts a started shimmer drawable in the foreground and blocks clicks,
            // leaving isEnabled as it was.
            when (EnumUnboxing.ordinal(value.variant)) {
                0 -> {
                    (views.text as TextView).setTextColor(
                        context.getColor(
                            if (state.white) {
                                R.color.pay_core_colorSpecialText
                            } else {
                                R.color.pay_core_colorMainText
                            }
                        )
                    )
                    (views.strokeText as TextView).setTextColor(context.getColor(R.color.pay_core_colorStrokeText))
                    background = if (state.white) {
                        ViewUtils.getDrawable(R.drawable.pay_core_bg_button_main_white, this)
                    } else {
                        ViewUtils.getDrawable(R.drawable.pay_core_bg_button_main, this)
                    }
                    isEnabled = true
                    isClickable = true
                    foreground = null
                }
                1 -> {
                    (views.text as TextView).setTextColor(context.getColor(R.color.pay_core_colorTextDisabled))
                    (views.strokeText as TextView).setTextColor(context.getColor(R.color.pay_core_colorTextDisabled))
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
            // Size ordinal 0 shows the text container and hides the icon; ordinal 1 does the
            // reverse.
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
            // A null subtitle hides strokeText with GONE, so it takes no space; otherwise its text
            // is set and it is shown.
            if (value.subtitle != null) {
                (views.strokeText as TextView).text = value.subtitle
                (views.strokeText as TextView).visibility = View.VISIBLE
            } else {
                (views.strokeText as TextView).visibility = View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pay_widget_button, this)
        // The lookups nest as pairs: first.first.first is the icon, first.first.second the
        // container, first.second the text and second the stroke text.
        val views = run {
            (ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_pay_icon, this) as ImageView?) to
                (ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_container, this) as LinearLayout?) to
                (ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_text, this) as TextView?) to
                (ViewBindingUtils.findChildViewById(R.id.pay_core_widget_button_stroke_text, this) as TextView?)
        }
        if (
            views.first.first.first == null ||
            views.first.first.second == null ||
            views.first.second == null ||
            views.second == null
        ) {
            // Only the first missing view in that order is named in the exception, by its resource
            // name.
            when {
                views.first.first.first == null -> R.id.pay_core_widget_button_pay_icon
                views.first.first.second == null -> R.id.pay_core_widget_button_container
                views.first.second == null -> R.id.pay_core_widget_button_text
                else -> R.id.pay_core_widget_button_stroke_text
            }.let {
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(it)}")
            }
        } else {
            this.views = ViewBindingHolder(
                this,
                views.first.first.first!!,
                views.first.first.second!!,
                views.first.second!!,
                views.second!!,
                20
            )
        }
        // This is the base background before the first state assignment; branch 0 of the setter
        // replaces it according to white.
        background = ViewUtils.getDrawable(R.drawable.pay_core_bg_button_main, this)

        val clearState = state

        // Each attribute comes from its own obtainStyledAttributes call and is recycled in finally
        // even if the read throws. Index 2 gives the text, or an empty string if unset. Index 1
        // gives the size ordinal, default 0. Index 0 gives the white flag, default false.
        state = clearState.copy(
            text = getContext().obtainStyledAttributes(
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
            } ?: "",
            size = getContext().obtainStyledAttributes(
                attrs,
                ButtonStyleable.ATTRS,
                0,
                0
            ).let {
                // An unset size gives 0 and so the first entry of MainButtonSize.ALL; a value with
                // no entry, such as -1, makes error() throw IllegalStateException.
                try {
                    it.getInt(1, 0)
                } finally {
                    it.recycle()
                }
            }.let { MainButtonSize.ALL.getOrNull(it) ?: error("Unsupported size: $it") },
            white = getContext().obtainStyledAttributes(
                attrs,
                ButtonStyleable.ATTRS,
                0,
                0
            ).let {
                try {
                    it.getBoolean(0, false)
                } finally {
                    it.recycle()
                }
            }
        )

        // Clips the view's drawing to the outline that ButtonOutlineProvider supplies for this
        // view.
        clipToOutline = true
        outlineProvider = ButtonOutlineProvider(this)
    }

    /**
     * Switches the button to the given variant unless it is already set.
     */
    fun setVariant(variant: Int) {
        // Without this check, an equal variant would re-run the whole setter, and a loading
        // variant would create and start a new shimmer drawable again.
        if (state.variant == variant) return
        state = state.copy(variant = variant)
    }
}
