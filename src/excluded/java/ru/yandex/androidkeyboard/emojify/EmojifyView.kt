/*
 * A custom panel view that inflates a themed layout, finds each required child view by ID and
 * keeps them in one binding object that every other method reads. After construction, `bind`
 * colors the children from the `ImageSource4` theme object and builds tinted icon drawables, and
 * `setup` attaches click listeners that carry the `EmojifyFlowHandler`. The remaining setters
 * switch visibility, enabled look and margins on the bound views. Shared state is the binding plus
 * the mode flag, which `updateVisibility` reads to choose between the icon and the mode label.
 */
package ru.yandex.androidkeyboard.emojify

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import unnamed.Destroyable
import unnamed.StateBindable
import unnamed.EmojifyFlowHandler
import unnamed.DrawableTint
import unnamed.EmojifyViewBinding
import unnamed.ErrorReporter3
import unnamed.MediaUtils
import unnamed.AuthCookieInserter
import unnamed.EmojifyClickListener
import unnamed.EmojifyActionClickListener
import unnamed.ImageSource4
import unnamed.Logger6

class EmojifyView : ConstraintLayout, Destroyable, StateBindable {

    /**
     * Assigned once at the end of the constructor and never replaced, so every child reference
     * stays tied to the layout inflated there.
     */
    private val views: EmojifyViewBinding

    /**
     * These four start as null and are filled only by `bind`, each tinted with the analytics
     * active color; callers pass them to `setPrimaryButton` or `setSecondButton`.
     */
    var primaryIcon: Drawable? = null
    var secondaryIcon: Drawable? = null
    var primaryIconDark: Drawable? = null
    var secondaryIconDark: Drawable? = null

    /**
     * Shows the text in the suggestion view and forces the AI label on through
     * `updateVisibility(true)`; a null value leaves the suggestion view empty but still shows the
     * label.
     */
    var aiDefinedTextSuggestion: String? = null
        set(value) {
            field = value

            views.suggestionText.text = value
            updateVisibility(true)
        }

    /**
     * Passes the label's current visibility into `updateVisibility`, so toggling the mode never
     * reveals a hidden label. For example, with the label hidden, setting true calls
     * `updateVisibility(false)`, and the icon and mode label both stay hidden.
     */
    var aliceAiModeEnabled: Boolean = false
        set(value) {
            field = value
            updateVisibility(views.aiLabel.isVisible)
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        // Wrapping the context in `R.style.EmojifyTheme` makes the layout's theme attributes
        // resolve the same way whatever theme the host context has.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.EmojifyTheme))
        // Inflating with attachToRoot false and then calling `addView` makes the whole inflated
        // hierarchy a single child of this layout.
        val view = inflater.inflate(R.layout.copilot_panel, this, false)
        addView(view)

        // Each lookup casts to the expected widget type and falls back to `missingView`, which
        // returns `Nothing`, so every local below is non-null. A child of the wrong type makes the
        // `as` cast throw `ClassCastException`.
        val actionsFlow = MediaUtils.findChildViewById(2131429957, view) as Flow?
            ?: missingView(view, 2131429957)
        val moreAiButton = MediaUtils.findChildViewById(2131429958, view) as AppCompatTextView?
            ?: missingView(view, 2131429958)
        val firstCardText = MediaUtils.findChildViewById(2131429959, view) as AppCompatTextView?
            ?: missingView(view, 2131429959)
        val firstCard = MediaUtils.findChildViewById(2131429960, view) as MaterialCardView?
            ?: missingView(view, 2131429960)
        val aliceAiLabel = MediaUtils.findChildViewById(2131429961, view) as TextView?
            ?: missingView(view, 2131429961)
        val privacyActionsButton = MediaUtils.findChildViewById(2131429962, view) as AppCompatTextView?
            ?: missingView(view, 2131429962)
        val secondCardText = MediaUtils.findChildViewById(2131429963, view) as AppCompatTextView?
            ?: missingView(view, 2131429963)
        val secondCard = MediaUtils.findChildViewById(2131429964, view) as MaterialCardView?
            ?: missingView(view, 2131429964)
        // Looked up only so that a layout without this child fails here; the result is not kept in
        // the binding.
        MediaUtils.findChildViewById(2131429965, view) as LinearLayout?
            ?: missingView(view, 2131429965)
        val buttonsContainer = MediaUtils.findChildViewById(2131429966, view) as LinearLayout?
            ?: missingView(view, 2131429966)
        val textEditLabel = MediaUtils.findChildViewById(2131429967, view) as MaterialButton?
            ?: missingView(view, 2131429967)
        val captionText = MediaUtils.findChildViewById(2131429968, view) as AppCompatTextView?
            ?: missingView(view, 2131429968)
        MediaUtils.findChildViewById(2131429969, view) as LinearLayout?
            ?: missingView(view, 2131429969)
        val limitReachedText = MediaUtils.findChildViewById(2131429970, view) as AppCompatTextView?
            ?: missingView(view, 2131429970)
        val moreAiDefinedActionsButton = MediaUtils.findChildViewById(2131429971, view) as MaterialButton?
            ?: missingView(view, 2131429971)
        val aiIcon = MediaUtils.findChildViewById(2131429972, view) as ImageView?
            ?: missingView(view, 2131429972)
        val contentLayout = MediaUtils.findChildViewById(2131429973, view) as ConstraintLayout?
            ?: missingView(view, 2131429973)
        val progressBar = MediaUtils.findChildViewById(2131429974, view) as ProgressBar?
            ?: missingView(view, 2131429974)
        val progressContainer = MediaUtils.findChildViewById(2131429975, view) as FrameLayout?
            ?: missingView(view, 2131429975)
        val primaryButton = MediaUtils.findChildViewById(2131429976, view) as ImageButton?
            ?: missingView(view, 2131429976)
        val secondButton = MediaUtils.findChildViewById(2131429977, view) as ImageButton?
            ?: missingView(view, 2131429977)
        val updateAiDefinedActionButton = MediaUtils.findChildViewById(2131429978, view) as MaterialButton?
            ?: missingView(view, 2131429978)
        val aiLabel = MediaUtils.findChildViewById(2131429979, view) as TextView?
            ?: missingView(view, 2131429979)
        val suggestionText = MediaUtils.findChildViewById(2131429980, view) as AppCompatTextView?
            ?: missingView(view, 2131429980)
        val suggestionCard = MediaUtils.findChildViewById(2131429981, view) as MaterialCardView?
            ?: missingView(view, 2131429981)
        val scrollView = MediaUtils.findChildViewById(2131429982, view) as NestedScrollView?
            ?: missingView(view, 2131429982)
        val titleText = MediaUtils.findChildViewById(2131429983, view) as AppCompatTextView?
            ?: missingView(view, 2131429983)

        // The inflated root must be a `LinearLayout`, or this cast throws.
        val root = view as LinearLayout
        val binding = EmojifyViewBinding()
        binding.root = root
        binding.actionsFlow = actionsFlow
        binding.moreAiButton = moreAiButton
        binding.firstCardText = firstCardText
        binding.firstCard = firstCard
        binding.aliceAiLabel = aliceAiLabel
        binding.privacyActionsButton = privacyActionsButton
        binding.secondCardText = secondCardText
        binding.secondCard = secondCard
        binding.buttonsContainer = buttonsContainer
        binding.textEditLabel = textEditLabel
        binding.captionText = captionText
        binding.limitReachedText = limitReachedText
        binding.moreAiDefinedActionsButton = moreAiDefinedActionsButton
        binding.aiIcon = aiIcon
        binding.contentLayout = contentLayout
        binding.progressBar = progressBar
        binding.progressContainer = progressContainer
        binding.primaryButton = primaryButton
        binding.secondButton = secondButton
        binding.updateAiDefinedActionButton = updateAiDefinedActionButton
        binding.aiLabel = aiLabel
        binding.suggestionText = suggestionText
        binding.suggestionCard = suggestionCard
        binding.scrollView = scrollView
        binding.titleText = titleText
        Logger6.trace()
        // The property defaults above write their backing fields directly without running the
        // custom setters, so nothing reads `views` before this assignment.
        views = binding
    }

    // Fails inflation when the layout lacks a required child view.
    private fun missingView(root: View, id: Int): Nothing {
        // Building the message calls `getResourceName`, which throws `Resources.NotFoundException`
        // for an ID unknown to the resources. The explicit throw that follows keeps the `Nothing`
        // return type valid even if the reporter call returns normally.
        ErrorReporter3.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Derives four colors from the theme object. The button content color tints button and title
     * text, and the button container color fills button backgrounds. The analytics active color
     * tints labels, icons and drawables, and the analytics default color is used for card text.
     */
    override fun bind(replica: ImageSource4) {
        val assistFeature = replica.assistFeature
        val activeColor = AuthCookieInserter.toArgb(assistFeature.buttonColors.content)
        val defaultColor = AuthCookieInserter.toArgb(assistFeature.buttonColors.container)
        val analyticsConfig = replica.screenConfig.analyticsConfig

        val analyticsActiveColor = AuthCookieInserter.toArgb(analyticsConfig.activeColor)
        val analyticsDefaultColor = AuthCookieInserter.toArgb(analyticsConfig.defaultColor)
        val context = this.context
        // In preview mode the card background comes from fixed color resources picked by the dark
        // flag; otherwise it comes from the palette's background color.
        val backgroundColor = if (replica.usesPreviewBackground()) {
            context.getColor(if (replica.isDark()) R.color.preview_background_dark else R.color.preview_background)
        } else {
            AuthCookieInserter.toArgb(replica.palette.background.color)
        }

        var views = this.views

        val aiLabel = views.aiLabel
        val moreAiButton = views.moreAiButton
        val privacyActionsButton = views.privacyActionsButton
        val textEditLabel = views.textEditLabel
        val updateAiDefinedActionButton = views.updateAiDefinedActionButton
        val moreAiDefinedActionsButton = views.moreAiDefinedActionsButton

        // The AI label, AI icon and mode label share the analytics active color, so whichever one
        // `updateVisibility` shows looks the same.
        aiLabel.setTextColor(analyticsActiveColor)
        views.aiIcon.imageTintList = ColorStateList.valueOf(analyticsActiveColor)
        views.aliceAiLabel.setTextColor(analyticsActiveColor)
        // Only the indeterminate tint is set, so the progress bar's colors follow the theme's
        // progress indicator color only in indeterminate mode.
        views.progressBar.indeterminateTintList =
            ColorStateList.valueOf(AuthCookieInserter.toArgb(assistFeature.progressColors.indicator))

        moreAiDefinedActionsButton.setTextColor(activeColor)
        moreAiDefinedActionsButton.setBackgroundColor(defaultColor)
        updateAiDefinedActionButton.setTextColor(activeColor)
        updateAiDefinedActionButton.setBackgroundColor(defaultColor)
        views.limitReachedText.setTextColor(activeColor)
        views.captionText.setTextColor(activeColor)
        textEditLabel.setTextColor(activeColor)
        textEditLabel.setBackgroundColor(defaultColor)

        // The suggestion card and the two other cards all take the same background color, so in
        // preview mode they follow the dark flag together.
        views.suggestionCard.setCardBackgroundColor(backgroundColor)
        views.suggestionText.setTextColor(analyticsDefaultColor)
        views.secondCardText.setTextColor(analyticsDefaultColor)
        views.firstCardText.setTextColor(analyticsDefaultColor)
        views.titleText.setTextColor(activeColor)

        // Both secondary text buttons use the title's color at 0.6 alpha, which makes them dimmer
        // than the title while keeping the same hue.
        privacyActionsButton.setTextColor(activeColor)
        privacyActionsButton.alpha = 0.6f

        moreAiButton.setTextColor(activeColor)
        moreAiButton.alpha = 0.6f
        views.firstCard.setCardBackgroundColor(backgroundColor)
        views.secondCard.setCardBackgroundColor(backgroundColor)

        // The icons are rebuilt on every `bind`, so a later bind with a different theme replaces
        // them with newly tinted drawables. The dark variants get the same tint as the light ones.
        this.primaryIcon = DrawableTint.getTinted(context, 2131234984, analyticsActiveColor)
        this.secondaryIcon = DrawableTint.getTinted(context, 2131234982, analyticsActiveColor)

        this.primaryIconDark = DrawableTint.getTinted(context, 2131234985, analyticsActiveColor)
        this.secondaryIconDark = DrawableTint.getTinted(context, 2131234983, analyticsActiveColor)
    }

    override fun onUpdate(replica: ImageSource4) {
    }

    /**
     * Shows at most one of the AI icon and the mode label. For example, `isVisible` true with the
     * flag false shows the label and icon and hides the mode label, while `isVisible` false hides
     * all three.
     */
    fun updateVisibility(isVisible: Boolean) {
        val views = this.views

        views.aiLabel.isVisible = isVisible

        if (!isVisible) {
            views.aiIcon.isVisible = false
            views.aliceAiLabel.isVisible = false
        } else {
            views.aliceAiLabel.isVisible = aliceAiModeEnabled
            views.aiIcon.isVisible = !aliceAiModeEnabled
        }
    }

    /**
     * Each listener gets a byte code that selects its action. The four `EmojifyClickListener`
     * instances (codes 0–3) also get this view, while the two `EmojifyActionClickListener`
     * instances (codes 0–1) get only the handler. Calling this again replaces every listener with
     * new ones bound to the new handler.
     */
    fun setup(emojifyFlowHandler: EmojifyFlowHandler) {

        val views = this.views
        val updateAiDefinedActionButton = views.updateAiDefinedActionButton
        val moreAiDefinedActionsButton = views.moreAiDefinedActionsButton

        views.suggestionText.setOnClickListener(EmojifyClickListener(0.toByte()).apply {
            handler = emojifyFlowHandler
            view = this@EmojifyView
            Logger6.trace()
        })

        moreAiDefinedActionsButton.setOnClickListener(EmojifyClickListener(1.toByte()).apply {
            handler = emojifyFlowHandler
            view = this@EmojifyView
            Logger6.trace()
        })

        updateAiDefinedActionButton.setOnClickListener(EmojifyActionClickListener(0.toByte()).apply {
            handler = emojifyFlowHandler
            Logger6.trace()
        })

        views.textEditLabel.setOnClickListener(EmojifyActionClickListener(1.toByte()).apply {
            handler = emojifyFlowHandler
            Logger6.trace()
        })

        views.secondButton.setOnClickListener(EmojifyClickListener(2.toByte()).apply {
            view = this@EmojifyView
            handler = emojifyFlowHandler
            Logger6.trace()
        })

        views.primaryButton.setOnClickListener(EmojifyClickListener(3.toByte()).apply {
            view = this@EmojifyView
            handler = emojifyFlowHandler
            Logger6.trace()
        })
    }

    override fun canShowSuggestion(): Boolean = false

    override fun destroy() {
    }

    /**
     * A disabled state is shown by turning off clickability and setting the selected state, not by
     * `setEnabled`, so a state-list background can style it. The icon is applied as given, and
     * null clears the image.
     */
    fun setPrimaryButton(icon: Drawable?, isEnabled: Boolean) {
        views.primaryButton.apply {
            isClickable = isEnabled
            isSelected = !isEnabled
            setImageDrawable(icon)
        }
    }

    /**
     * Same state mapping as `setPrimaryButton`, applied to the second button.
     */
    fun setSecondButton(icon: Drawable?, isEnabled: Boolean) {
        views.secondButton.apply {
            isClickable = isEnabled
            isSelected = !isEnabled
            setImageDrawable(icon)
        }
    }

    /**
     * Swaps the update button for the limit text and sets the actions flow's top margin to 8 dp
     * when the limit is reached, otherwise 16 dp. At density 2.0 that gives 16 px or 32 px, and
     * any fractional pixels are dropped by `toInt()`.
     */
    fun setGenerationLimitReached(isLimitReached: Boolean) {
        val views = this.views

        views.updateAiDefinedActionButton.isVisible = !isLimitReached
        views.limitReachedText.isVisible = isLimitReached

        // `updateLayoutParams` casts the flow's params to `MarginLayoutParams` and reassigns them,
        // which requests a new layout with the changed margin.
        views.actionsFlow.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLimitReached) 8.0f else 16.0f,
                displayMetrics
            ).toInt()
            topMargin = margin
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
