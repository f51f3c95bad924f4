/*
 * Provides a rounded card that hosts a response: it inflates a fixed layout into itself, exposes a
 * content container for callers to fill, and offers a title, an open-chat button and a voice
 * button. Binding happens in the constructor, so a layout lacking any required child makes
 * construction fail with a NullPointerException naming that id. Both buttons are shown only while
 * a listener is set. The corner radius is applied each time the view attaches to a window.
 */
package com.yandex.quark.cloudy2.internal.response

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.yandex.quark.cloudy2.R
import unnamed.RoundedCornerLayout
import unnamed.ViewBindingUtils

internal class CloudResponseContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedCornerLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once during construction; every setter works through these references rather than
     * looking views up again.
     */
    private val views: ContainerViews = bindViews(context)

    fun getContainerView(): ViewGroup = views.contentContainer

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setCornerRadius(resources.getDimension(R.dimen.switch_radius_card))
    }

    fun setOnOpenChatClickListener(listener: OnClickListener?) {
        views.openChatButton.apply {
            // Passing null both clears the listener and hides the button, so the button appears
            // only while a handler is set.
            visibility = if (listener != null) View.VISIBLE else View.GONE
            setOnClickListener(listener)
        }
    }

    fun setOnVoiceClickListener(listener: OnClickListener?) {
        views.voiceButton.apply {
            visibility = if (listener != null) View.VISIBLE else View.GONE
            setOnClickListener(listener)
        }
    }

    fun setTitleText(text: String) {
        views.titleText.text = text
    }

    fun setVoiceButtonMuted(muted: Boolean) {
        // When muted is true the button shows ic_unmute, and when it is false it shows ic_mute;
        // the click listener is left unchanged.
        val iconResource = if (muted) R.drawable.ic_unmute else R.drawable.ic_mute
        views.voiceButton.setImageResource(iconResource)
    }

    private fun bindViews(context: Context): ContainerViews {
        // Inflated with attachToRoot set to false and then added explicitly, so the layout root
        // becomes a direct child of this RoundedCornerLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_response_container, this, false)
        addView(view)

        // Tracks the id being checked so a missing view can be reported by name.
        var missingId = 2131429908
        // Each required child is looked up in turn, and missingId is set before each lookup. Three
        // of the children are only checked for presence and are not kept.
        if (ViewBindingUtils.findChildViewById<FrameLayout>(2131429908, view) != null) {
            missingId = R.id.open_chat_button
            val openChatButton = ViewBindingUtils.findChildViewById<ImageView>(R.id.open_chat_button, view)
            if (openChatButton != null) {
                missingId = 2131430485
                if (ViewBindingUtils.findChildViewById<Guideline>(2131430485, view) != null) {
                    missingId = R.id.content_container
                    val contentContainer = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.content_container, view)
                    if (contentContainer != null) {
                        missingId = 2131433757
                        if (ViewBindingUtils.findChildViewById<ImageView>(2131433757, view) != null) {
                            missingId = R.id.title_text
                            val titleText = ViewBindingUtils.findChildViewById<TextView>(R.id.title_text, view)
                            if (titleText != null) {
                                missingId = R.id.voice_button
                                val voiceButton = ViewBindingUtils.findChildViewById<ImageView>(R.id.voice_button, view)
                                if (voiceButton != null) {
                                    // The cast expects the inflated root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    return ContainerViews(
                                        root = view as ConstraintLayout,
                                        openChatButton = openChatButton,
                                        voiceButton = voiceButton,
                                        titleText = titleText,
                                        contentContainer = contentContainer,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message uses the resource name of the last id
        // stored in missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private data class ContainerViews(
        val root: ConstraintLayout,
        val openChatButton: ImageView,
        val voiceButton: ImageView,
        val titleText: TextView,
        val contentContainer: FrameLayout,
    )
}
