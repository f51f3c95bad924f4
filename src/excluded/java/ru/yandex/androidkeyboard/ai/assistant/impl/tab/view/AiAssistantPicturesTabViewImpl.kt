/*
 * Inflates the pictures tab layout into this frame, collects its children into a ScreenBinding
 * plus two parallel lists of four cards and four image views, and exposes them through the tab
 * callbacks. applyTheme derives colors from an ImageSource and builds the tinted icons that show
 * later hands to the help and close buttons, so the icons are null until applyTheme has run and
 * again after destroy. setListener routes every button and card click to one PicturesListener.
 * showPictures either reveals the content layout or loads four URLs into the images. Its
 * picturesShown flag decides whether setGenerationLimitReached may show the limit text.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.a
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import unnamed.BindingErrors
import unnamed.ButtonClickListener
import unnamed.CardClickListener
import unnamed.Destroyable
import unnamed.ImageLoader
import unnamed.ImageSource
import unnamed.PicturesData
import unnamed.PicturesListener
import unnamed.ProgressBinding
import unnamed.ResetEvent
import unnamed.ScreenBinding
import unnamed.StateBindable
import unnamed.TabButtonClickListener
import unnamed.TabCallbacks
import unnamed.UiChecks
import unnamed.ViewLookup
import unnamed.fy8
import unnamed.mgn
import unnamed.qqi
import unnamed.sqi
import unnamed.toDrawableTint
import unnamed.toIntBits
import unnamed.ukd

class AiAssistantPicturesTabViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TabCallbacks, StateBindable, Destroyable {
    /**
     * Holds the bound views; it is assigned only after every lookup in init has succeeded.
     */
    val viewHolder: ScreenBinding
    /**
     * Card i in this list sits over image i in imageViews and receives URL i in showPictures, so
     * both lists keep the same order.
     */
    val cardViews: List<MaterialCardView>
    val imageViews: List<AppCompatImageView>
    /**
     * Must be non-null before showPictures reaches its loop, or checkNotNull throws
     * IllegalStateException.
     */
    var picturesLoader: ImageLoader? = null
    /**
     * True only after showPictures has received at least four URLs; show clears it.
     */
    var picturesShown = false
    /**
     * The four icon fields are rebuilt on every applyTheme call and cleared by destroy.
     */
    var iconPrimary: Drawable? = null
    var iconSecondary: Drawable? = null
    var iconTertiary: Drawable? = null
    var iconQuaternary: Drawable? = null

    init {
        // Wraps the context in the body text style so the inflated views inherit that text
        // appearance.
        val wrappedContext = ContextThemeWrapper(context, R.style.TextAppearance_Ya_Body_M)
        // Inflating without attaching lets addView below attach the root once, with layout params
        // generated by this frame.
        val view = LayoutInflater.from(wrappedContext).inflate(
            R.layout.ai_assistant_pictures_tab_view,
            this,
            false
        )
        this.addView(view)
        val backButton = view.findViewOrThrow<AppCompatImageButton>(R.id.aia_back_button)
        val titleText = view.findViewOrThrow<AppCompatTextView>(R.id.aia_title)
        val contentLayout = view.findViewOrThrow<LinearLayout>(R.id.aia_content_layout)
        val actionButton = view.findViewOrThrow<MaterialButton>(R.id.aia_action_button)
        val subtitleText = view.findViewOrThrow<AppCompatTextView>(R.id.aia_subtitle)
        val scrollView = view.findViewOrThrow<NestedScrollView>(R.id.aia_pictures_scroll_view)
        val progressBar = view.findViewOrThrow<ProgressBar>(R.id.aia_progress_bar)
        val overlayFrame = view.findViewOrThrow<FrameLayout>(R.id.aia_limit_message_overlay)
        val closeButton = view.findViewOrThrow<ImageButton>(R.id.aia_close_button)
        val helpButton = view.findViewOrThrow<ImageButton>(R.id.aia_help_button)
        val messageText = view.findViewOrThrow<TextView>(R.id.aia_prompt_message)
        val detailText = view.findViewOrThrow<AppCompatTextView>(R.id.aia_message_title)
        val valueText = view.findViewOrThrow<AppCompatTextView>(R.id.aia_subscription_link)
        val hintText = view.findViewOrThrow<AppCompatTextView>(R.id.aia_limit_message_text)
        val extraView = ProgressBinding.bind(view.findViewOrThrow<View>(R.id.inlined_aia_limit_message_layout))
        val card1 = view.findViewOrThrow<MaterialCardView>(R.id.aia_card_1)
        val image1 = view.findViewOrThrow<AppCompatImageView>(R.id.aia_image_1)
        val card2 = view.findViewOrThrow<MaterialCardView>(R.id.aia_card_2)
        val image2 = view.findViewOrThrow<AppCompatImageView>(R.id.aia_image_2)
        val card3 = view.findViewOrThrow<MaterialCardView>(R.id.aia_card_3)
        val image3 = view.findViewOrThrow<AppCompatImageView>(R.id.aia_image_3)
        val card4 = view.findViewOrThrow<MaterialCardView>(R.id.aia_card_4)
        val image4 = view.findViewOrThrow<AppCompatImageView>(R.id.aia_image_4)
        val binding = ScreenBinding()
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        binding.rootLayout = view as LinearLayout
        binding.backButton = backButton
        binding.titleText = titleText
        binding.contentLayout = contentLayout
        binding.actionButton = actionButton
        binding.subtitleText = subtitleText
        binding.scrollView = scrollView
        binding.progressBar = progressBar
        binding.overlayFrame = overlayFrame
        binding.closeButton = closeButton
        binding.helpButton = helpButton
        binding.messageText = messageText
        binding.detailText = detailText
        binding.valueText = valueText
        binding.hintText = hintText
        binding.extraView = extraView
        UiChecks.check()
        viewHolder = binding
        cardViews = listOf(card1, card2, card3, card4)
        imageViews = listOf(image1, image2, image3, image4)
    }

    // Looks up a required child of the inflated layout and fails with the missing id's resource name.
    private inline fun <reified T : View> View.findViewOrThrow(id: Int): T {
        // Because T is reified, the cast is checked, so a view of the wrong type throws
        // ClassCastException instead of returning null.
        val found = ViewLookup.findChildViewById(id, this) as T?
        if (found == null) {
            // The message carries the resource name, such as the id's package, type and entry,
            // before the NullPointerException is raised.
            BindingErrors.report("Missing required view with ID: " + resources.getResourceName(id))
            throw NullPointerException()
        }
        return found
    }

    override fun applyTheme(model: ImageSource) {
        val colorScheme = model.palette
        // Content color is used for all text and icon tints except the prompt message, which uses
        // the keyboard prompt color.
        val primaryColor = colorScheme.surface.content.toIntBits()
        val containerColor = colorScheme.surface.container.toIntBits()
        val promptColor = model.keyboard.prompt.color.toIntBits()
        with(viewHolder) {
            detailText.setTextColor(primaryColor)
            extraView.textView.setTextColor(primaryColor)
            titleText.setTextColor(primaryColor)
            valueText.setTextColor(primaryColor)
            progressBar.setIndeterminateTintList(
                ColorStateList.valueOf(
                    colorScheme.accent.progress.toIntBits()
                )
            )
            backButton.run {
                setBackgroundTintList(ColorStateList.valueOf(containerColor))
                setImageTintList(ColorStateList.valueOf(primaryColor))
            }
            hintText.run {
                setTextColor(primaryColor)
                // Dims the limit text to 60% of the content color's opacity.
                alpha = 0.6f
            }
            subtitleText.setTextColor(primaryColor)
            actionButton.run {
                setTextColor(primaryColor)
                setBackgroundColor(containerColor)
            }
            messageText.setTextColor(promptColor)
            // All four icons are tinted with the prompt color. Calling applyTheme again replaces
            // the drawables that an earlier show placed on the buttons only when show runs again.
            iconPrimary = context.toDrawableTint(R.drawable.ic_tutorial_shuffle, promptColor)
            iconSecondary = context.toDrawableTint(R.drawable.ic_tutorial_redo, promptColor)
            iconTertiary = context.toDrawableTint(R.drawable.ic_tutorial_thumb_up, promptColor)
            iconQuaternary = context.toDrawableTint(R.drawable.ic_tutorial_thumb_down, promptColor)
        }
    }

    /**
     * Restores the default message state: the title is visible and the subscription link and limit
     * text are hidden.
     */
    override fun resetMessages() {
        viewHolder.run {
            titleText.isVisible = true
            valueText.isVisible = false
            hintText.isVisible = false
        }
    }

    /**
     * Theme changes after the first application are ignored here; colors change only through
     * applyTheme.
     */
    override fun onThemeUpdated(model: ImageSource) = Unit

    override fun setGenerationLimitReached(reached: Boolean) {
        // The limit text appears only when both hold. For example, reached = true before
        // showPictures has succeeded keeps it hidden.
        viewHolder.extraView.textView.isVisible = reached && picturesShown
    }

    /**
     * Returns the tab to its empty state. Without a prior applyTheme, both buttons get null
     * drawables and show no image.
     */
    override fun show(stateData: ResetEvent) {
        picturesShown = false
        viewHolder.run {
            extraView.textView.isVisible = false
            contentLayout.isVisible = false
            resetMessages()
            // setNextButton drives helpButton and setPrevButton drives closeButton.
            setNextButton(iconPrimary, enabled = true)
            setPrevButton(iconSecondary, enabled = true)
        }
        isVisible = true
    }

    /**
     * Calling this again replaces every click listener with new ones bound to the new
     * PicturesListener.
     */
    override fun setListener(pictures: PicturesListener) {
        viewHolder.run {
            // The byte codes tell apart clicks that share one listener class: 1 for back and 2 for
            // the action button, and for tab buttons 0 for help and 1 for close.
            val backClick = ButtonClickListener(1.toByte())
            backClick.listener = pictures
            UiChecks.check()
            backButton.setOnClickListener(backClick)
            for ((index, card) in cardViews.withIndex()) {
                val cardClick = CardClickListener(1.toByte())
                cardClick.listener = pictures
                // The card's position in cardViews tells the listener which picture was tapped.
                cardClick.index = index
                UiChecks.check()
                card.setOnClickListener(cardClick)
            }
            val actionClick = ButtonClickListener(2.toByte())
            actionClick.listener = pictures
            UiChecks.check()
            actionButton.setOnClickListener(actionClick)
            val helpClick = TabButtonClickListener(0.toByte())
            // Tab button listeners also receive this view, not just the PicturesListener.
            helpClick.view = this@AiAssistantPicturesTabViewImpl
            helpClick.listener = pictures
            UiChecks.check()
            helpButton.setOnClickListener(helpClick)
            val closeClick = TabButtonClickListener(1.toByte())
            closeClick.view = this@AiAssistantPicturesTabViewImpl
            closeClick.listener = pictures
            UiChecks.check()
            closeButton.setOnClickListener(closeClick)
        }
    }

    /**
     * Needs at least four URLs. With three, only the content layout is shown and picturesShown
     * stays false. With five, only the first four are loaded.
     */
    fun showPictures(pictures: PicturesData) {
        val values = pictures.urls
        if (values.size < cardViews.size) {
            viewHolder.contentLayout.isVisible = true
            return
        }
        // The flag and the scroll view are set before the loop, so a missing picturesLoader throws
        // after they have already changed.
        picturesShown = true
        viewHolder.scrollView.isVisible = true
        for (index in cardViews.indices) {
            val url = values[index]
            val view: ImageView = imageViews[index]
            checkNotNull(picturesLoader)
            // Builds one Glide request per image view, passes that index's URL, and targets the
            // view itself.
            a.d(view).e(Drawable::class.java)
                .K(url).t(sqi.f, ukd.PREFER_RGB_565)
                .t(mgn.a, ukd.PREFER_RGB_565).y(qqi.d, fy8())
                .H(view)
        }
    }

    /**
     * Disabling makes the button unclickable and sets its selected state, so selected means
     * disabled here.
     */
    fun setPrevButton(icon: Drawable?, enabled: Boolean) {
        viewHolder.closeButton.run {
            isClickable = enabled
            isSelected = !enabled
            setImageDrawable(icon)
        }
    }

    /**
     * Same enabled and selected rules as setPrevButton, applied to the help button.
     */
    fun setNextButton(icon: Drawable?, enabled: Boolean) {
        viewHolder.helpButton.run {
            isClickable = enabled
            isSelected = !enabled
            setImageDrawable(icon)
        }
    }

    fun getTutorialPrompt(): String = context.getString(R.string.ai_assistant_tutorial_card_description)

    /**
     * Resets the messages and hides the whole tab; picturesShown is left unchanged until the next
     * show.
     */
    override fun finish() {
        resetMessages()
        isVisible = false
    }

    /**
     * Drops only the icon references; views and listeners stay attached, and applyTheme must run
     * again to rebuild the icons.
     */
    override fun destroy() {
        iconPrimary = null
        iconSecondary = null
        iconTertiary = null
        iconQuaternary = null
    }

    /**
     * Returns false, so the back press is not consumed by this tab.
     */
    override fun onBackPressed() = false

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
