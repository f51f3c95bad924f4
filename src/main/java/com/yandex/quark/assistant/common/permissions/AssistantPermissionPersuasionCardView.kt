/*
 * Builds a card with an icon, a title, a subtitle, an action button and a close button. Its
 * constructor inflates the layout into the view itself, looks up the five required children and
 * keeps them in one holder that all public setters write through. It then applies the background,
 * clips to its outline, sets elevation and shadow colors, and fills the icon and texts from XML
 * attributes where present.
 */
package com.yandex.quark.assistant.common.permissions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ErrorReporter3
import unnamed.Logger
import unnamed.OmniboxViews
import unnamed.ThemeAttributes
import unnamed.ViewBindingUtils

public class AssistantPermissionPersuasionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val views: OmniboxViews

    public fun setOnActionClickListener(listener: OnClickListener) {
        (views.button as TextView).setOnClickListener(listener)
    }

    public fun setOnCloseClickListener(listener: OnClickListener) {
        (views.close as ImageView).setOnClickListener(listener)
    }

    public fun setButtonText(sequence: CharSequence) {
        (views.button as TextView).text = sequence
    }

    public fun setTitle(sequence: CharSequence) {
        (views.title as TextView).text = sequence
    }

    public fun setSubtitle(sequence: CharSequence) {
        (views.subtitle as TextView).text = sequence
    }

    public fun setIcon(drawable: Drawable) {
        (views.icon as ImageView).setImageDrawable(drawable)
    }

    /**
     * Returns Nothing, so each lookup below is non-null. A missing child is reported by resource
     * name, and construction then fails with NullPointerException.
     */
    private fun missingView(id: Int): Nothing {
        ErrorReporter3.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_assistant_permission_persuasion_card, this)
        val buttonView = ViewBindingUtils.find(R.id.action_button, this) as TextView? ?: missingView(R.id.action_button)
        val closeButton = ViewBindingUtils.find(R.id.close_button, this) as ImageView? ?: missingView(R.id.close_button)
        val iconView = ViewBindingUtils.find(R.id.icon, this) as ImageView? ?: missingView(R.id.icon)
        val subtitleView = ViewBindingUtils.find(R.id.subtitle_text_view, this) as TextView? ?: missingView(R.id.subtitle_text_view)
        val titleView = ViewBindingUtils.find(R.id.title_text_view, this) as TextView? ?: missingView(R.id.title_text_view)
        val views7 = OmniboxViews(7).apply {
            button = buttonView
            close = closeButton
            icon = iconView
            subtitle = subtitleView
            title = titleView
        }
        views7.root = this
        Logger.trace()
        // Must be assigned before the attribute block below, because the setters it calls read
        // from views.
        views = views7
        setBackgroundResource(R.drawable.assistant_permission_persuasion_card_background)
        // The outline follows the background drawable, so clipping and shadow match the card's
        // shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        val elevation = resources.getDimension(R.dimen.assistant_permission_persuasion_card_elevation)
        setElevation(elevation)
        val color = ContextCompat.getColor(context, R.color.shadow_token)
        setOutlineSpotShadowColor(color)
        setOutlineAmbientShadowColor(color)
        // Indices used are 0 for button text, 1 for the icon, 2 for the subtitle and 3 for the
        // title; missing attributes leave the inflated layout's values in place.
        val typedArray = context.obtainStyledAttributes(attrs, ThemeAttributes.attributeIds)
        try {
            typedArray.getDrawable(1)?.let { setIcon(it) }
            typedArray.getString(3)?.let { setTitle(it) }
            typedArray.getString(2)?.let { setSubtitle(it) }
            typedArray.getString(0)?.let { setButtonText(it) }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }
        // Makes the button take clicks and focus whatever the layout itself declares.
        buttonView.apply {
            isClickable = true
            isFocusable = true
        }
    }
}
