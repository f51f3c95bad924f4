/*
 * A FrameLayout button that inflates its own layout, binds the required child views and reads its
 * color scheme, corner radius and outline flag from XML attributes. Any change to these, or to the
 * locale, builds a configuration snapshot that a ButtonConfigurator applies to style and content.
 * Measurement clamps the size to fixed dp bounds. When the size is below the minimums, an error is
 * posted. Coroutines launched in its scope are cancelled on detach.
 */
package com.yandex.pay.wigets.button

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import unnamed.ButtonColorScheme
import unnamed.ButtonConfiguration
import unnamed.ButtonConfigurator
import unnamed.ButtonLocale
import unnamed.Dimensions
import unnamed.SizeChangedAction
import unnamed.ViewActions
import unnamed.ViewBindingUtils
import unnamed.YPayButtonBinding
import unnamed.YPayButtonStyleable

open class YPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each required child is looked up in a fixed order. missingId always holds the id being
     * checked, so the exception names the first absent view. For example, if the container is
     * found but the content is not, the message names the content id.
     */
    val binding: YPayButtonBinding = run {
        LayoutInflater.from(context).inflate(2131626671, this)
        var missingId = 2131429819
        val buttonContainer = ViewBindingUtils.findChildViewById(2131429819, this) as FrameLayout?
        if (buttonContainer != null) {
            missingId = 2131429820
            val buttonContent = ViewBindingUtils.findChildViewById(2131429820, this) as LinearLayout?
            if (buttonContent != null) {
                missingId = 2131429823
                // This child is required, but it is not stored in the binding.
                if (ViewBindingUtils.findChildViewById(2131429823, this) as LinearLayout? != null) {
                    missingId = 2131430987
                    val leadingIcon = ViewBindingUtils.findChildViewById(2131430987, this) as ImageView?
                    if (leadingIcon != null) {
                        missingId = 2131433063
                        val trailingIcon = ViewBindingUtils.findChildViewById(2131433063, this) as ImageView?
                        if (trailingIcon != null) {
                            missingId = 2131434304
                            val titleText = ViewBindingUtils.findChildViewById(2131434304, this) as TextView?
                            if (titleText != null) {
                                missingId = 2131434310
                                val subtitleText = ViewBindingUtils.findChildViewById(2131434310, this) as TextView?
                                if (subtitleText != null) {
                                    missingId = 2131434311
                                    val captionText = ViewBindingUtils.findChildViewById(2131434311, this) as TextView?
                                    if (captionText != null) {
                                        return@run YPayButtonBinding(
                                            this,
                                            buttonContainer,
                                            buttonContent,
                                            leadingIcon,
                                            trailingIcon,
                                            titleText,
                                            subtitleText,
                                            captionText,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * The configurator is built after binding is initialised, in property declaration order. It
     * must be, because it is constructed from the binding.
     */
    var configurator: ButtonConfigurator = ButtonConfigurator(binding)

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. Only children are
     * cancelled on detach, so the scope stays usable after a reattach.
     */
    val buttonScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Attribute index 1 is read as an ordinal into the enum entries. An index outside them throws
     * IllegalStateException, for example "Unsupported color scheme: 7". The typed array is
     * recycled even when reading fails.
     */
    open var buttonColorScheme: ButtonColorScheme = run {
        val array = context.obtainStyledAttributes(attrs, YPayButtonStyleable.attrs, 0, 0)
        val index = try {
            array.getInt(1, 0)
        } finally {
            array.recycle()
        }
        ButtonColorScheme.entries.getOrNull(index) ?: error("Unsupported color scheme: $index")
    }
        set(value) {
            // The configuration is reapplied only on a real change. Initialisers set the field
            // directly, so they never trigger a reapply.
            if (field != value) {
                field = value
                applyConfiguration()
            }
        }

    var cornerRadius: Float = run {
        val array = context.obtainStyledAttributes(attrs, YPayButtonStyleable.attrs, 0, 0)
        val defaultRadius = resources.getDimension(2131170751)
        try {
            // When the attribute is absent, the default comes from a dimension resource.
            array.getDimension(2, defaultRadius)
        } finally {
            array.recycle()
        }
    }
        set(value) {
            // Float equality is exact, so any differing value triggers a reapply.
            if (field == value) return
            field = value
            applyConfiguration()
        }

    var hasOutlineBorder: Boolean = run {
        val array = context.obtainStyledAttributes(attrs, YPayButtonStyleable.attrs, 0, 0)
        try {
            // When the attribute is absent, the outline border is on by default.
            array.getBoolean(3, true)
        } finally {
            array.recycle()
        }
    }
        set(value) {
            if (field != value) {
                field = value
                applyConfiguration()
            }
        }

    /**
     * Unlike the other properties, the locale is not read from attributes. It starts as SYSTEM.
     */
    var locale: ButtonLocale = ButtonLocale.SYSTEM
        set(value) {
            if (field != value) {
                field = value
                applyConfiguration()
            }
        }

    fun applyConfiguration() {
        val configurator = this.configurator
        // A single snapshot of all four properties is stored in state. Style and content are then
        // applied in that order from the same state.
        configurator.state.configuration = ButtonConfiguration(buttonColorScheme, cornerRadius, hasOutlineBorder, locale)
        configurator.applyStyle(configurator.state)
        configurator.applyContent(configurator.state)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Initial values from attributes are never applied during construction, so attach is the
        // first time they reach the views.
        applyConfiguration()
    }

    final override fun onDetachedFromWindow() {
        // Children are cancelled before super, so the scope's work stops before the view finishes
        // detaching.
        buttonScope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var modifiedHeightMeasureSpec = heightMeasureSpec
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // A height above the maximum is clamped to maxHeight, and the measure mode is kept.
        if (height > maxHeight) {
            modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
        } else if (height < minHeight) {
            // The posted block throws IllegalStateException when the message queue runs it.
            // Measurement still continues with minHeight as the height.
            post {
                error(minHeightErrorMessage)
            }
            modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.getMode(heightMeasureSpec))
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var modifiedWidthMeasureSpec = widthMeasureSpec
        // Width has only a lower bound. A too-small width is raised to minWidth the same way, with
        // a posted error.
        if (width < minWidth) {
            post {
                error(minWidthErrorMessage)
            }
            modifiedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.getMode(widthMeasureSpec))
        }

        super.onMeasure(modifiedWidthMeasureSpec, modifiedHeightMeasureSpec)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The size-change action is scheduled through ViewActions rather than run inside
        // onSizeChanged.
        ViewActions.schedule(this, SizeChangedAction(this, this))
    }

    companion object {
        @JvmField
        val maxHeight: Int = Dimensions.dpToPx(100)

        @JvmField
        val minHeight: Int = Dimensions.dpToPx(45)

        @JvmField
        val preferredWidth: Int = Dimensions.dpToPx(220)

        @JvmField
        val compactWidth: Int = Dimensions.dpToPx(160)

        @JvmField
        val minWidth: Int = Dimensions.dpToPx(100)

        @JvmField
        val minHeightErrorMessage: String = "YPayButton has incorrect height. Min height must be " +
            "${(minHeight.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()} dp"

        @JvmField
        val minWidthErrorMessage: String = "YPayButton has incorrect width. Min width must be " +
            "${(minWidth.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()} dp"
    }
}
