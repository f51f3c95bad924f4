/*
 * Builds a horizontal, centered panel from a layout that holds a switch, a title and an action
 * button, and fails construction if any of the three is absent. The background drawable and a fade
 * transition are created lazily and without synchronization, on first read. applyTheme colors the
 * background and the title from the theme state, and setListener routes button taps and switch
 * changes to a single ControlPanelListener through small adapter objects. The three child fields
 * are non-null and are set only in the constructor.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.transition.Fade
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import kotlin.Lazy

import ru.yandex.androidkeyboard.R

import unnamed.ClickHandler3
import unnamed.Color2
import unnamed.ControlPanelListener
import unnamed.ErrorReporter3
import unnamed.ImageSource4
import unnamed.KeyboardBindable
import unnamed.Logger6
import unnamed.PanelBackgroundFactory
import unnamed.SwitchListenerAdapter
import unnamed.TransitionFactory
import unnamed.ViewBindingUtils

class LlmControlPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), KeyboardBindable {

    @JvmField
    val titleView: TextView
    @JvmField
    val switchView: LlmSwitchView
    @JvmField
    val actionButton: AppCompatImageButton
    @JvmField
    val backgroundLazy: Lazy<*>
    @JvmField
    val appearingTransitionLazy: Lazy<*>

    init {
        View.inflate(context, R.layout.llm_control_panel_view, this)
        // Id reported when a required child view is missing
        var missingId = R.id.switch_view
        // Lookups are chained, so each child is searched only if the one before it was found, and
        // missingId moves ahead just before each search. Example: the switch is found and the
        // title is missing, so missingId is R.id.title and the button is never searched.
        val foundSwitch = ViewBindingUtils.findChild(R.id.switch_view, this) as LlmSwitchView?
        var foundTitle: TextView? = null
        var foundButton: AppCompatImageButton? = null
        if (foundSwitch != null) {
            missingId = R.id.title
            foundTitle = ViewBindingUtils.findChild(R.id.title, this) as TextView?
            if (foundTitle != null) {
                missingId = R.id.action_button
                foundButton = ViewBindingUtils.findChild(R.id.action_button, this) as AppCompatImageButton?
            }
        }
        // The resource name of the first missing id is reported and then construction throws, so a
        // layout lacking any of the three children never yields a view.
        if (foundSwitch == null || foundTitle == null || foundButton == null) {
            ErrorReporter3.fail("Missing required view with ID: " + resources.getResourceName(missingId))
            throw NullPointerException()
        }
        titleView = foundTitle
        switchView = foundSwitch
        actionButton = foundButton

        val backgroundInitializer = PanelBackgroundFactory(0.toByte())
        backgroundInitializer.target = this
        Logger6.onLambdaCreated()
        val mode = LazyThreadSafetyMode.NONE
        backgroundLazy = lazy(mode, backgroundInitializer)
        // The background initializer gets this view as its target, while the transition
        // initializer is given no reference to the view.
        appearingTransitionLazy = lazy(mode, TransitionFactory(4.toByte()))

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val displayMetrics = resources.displayMetrics
        // 8dp is converted to pixels and truncated. At density 2.75 that gives 22.0 px, so every
        // side gets 22 px of padding.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private val appearingTransition: Fade
        get() = appearingTransitionLazy.value as Fade

    private val backgroundDrawable: GradientDrawable
        get() = backgroundLazy.value as GradientDrawable

    /**
     * The same lazily built drawable is recolored and reassigned on each call, so repeated theme
     * changes reuse one GradientDrawable.
     */
    override fun applyTheme(state: ImageSource4) {
        val color = Color2.toArgb(state.backgroundColor)
        val drawable = backgroundDrawable
        drawable.setColor(color)
        background = drawable

        val textColor = Color2.toArgb(state.colorScheme.primaryText)
        titleView.setTextColor(textColor)
    }

    override fun clearState(state: ImageSource4) {
    }

    /**
     * Each call replaces both the click listener and the switch listener. A null listener still
     * installs the adapters, with null as their target.
     */
    fun setListener(listener: ControlPanelListener?) {
        val clickHandler = ClickHandler3(16.toByte())
        clickHandler.target = listener
        Logger6.onLambdaCreated()
        actionButton.setOnClickListener(clickHandler)
        val switchListener = SwitchListenerAdapter(11.toByte())
        switchListener.target = listener
        Logger6.onLambdaCreated()
        switchView.setListener(switchListener)
    }

    override fun isSupported() = true

    companion object {
        @JvmStatic
        fun onActionClick(listener: ControlPanelListener?) {
            notifyActionClick(listener)
        }

        private fun notifyActionClick(listener: ControlPanelListener?) {
            if (listener != null) {
                throw NullPointerException()
            }
        }
    }
}
