/*
 * Hosts the voice input panel. It inflates the speech_recognizer_v2 layout into this
 * ConstraintLayout, binds the children by ID and hands them to small controllers that theme,
 * position and wire them. Some children are public properties, and the rest go into an LlmViews
 * holder that the position and suggestion controllers read. The controllers are built lazily on
 * first use, so theming, layout and listener calls must come after construction and stay on one
 * thread. A size change posts updateLayout. That method hides the overlap group while the status
 * text reaches the suggestion row, and moves the close button above the action button when the
 * language button would collide with the end view.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.max
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.delete.SpeechRecognizerDeleteButtonView
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import unnamed.ColorUtils
import unnamed.Destroyable
import unnamed.DisableOnRecognitionGroupController
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.LlmActionListener
import unnamed.LlmViews
import unnamed.OnboardingDialogController
import unnamed.SnackbarController
import unnamed.SuggestCommandStatusController
import unnamed.SwitchLanguageButtonController
import unnamed.SwitchLanguagePositionController
import unnamed.ViewChecks
import unnamed.ViewBindingUtils

class LlmSpeechRecognizerViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardBindable, Destroyable {

    /**
     * The public children are assigned exactly once, at the end of init; other classes reach the
     * remaining bound children only through viewHolder.
     */
    val deleteButton: SpeechRecognizerDeleteButtonView
    val resumePauseButton: LlmResumePauseButtonView
    val actionButton: AppCompatImageButton
    val controlPanel: LlmControlPanelView
    val closeButton: AppCompatImageButton
    val titleText: TextView
    val undoRedoButton: LlmUndoRedoButtonView
    val suggestContainer: SpeechRecognizerDrawableSuggestContainer

    /**
     * Holds the status, suggestion and onboarding views plus this root.
     * SwitchLanguagePositionController and SuggestCommandStatusController both receive it.
     */
    val viewHolder: LlmViews

    init {
        // Inflating with this as the root attaches the layout's children here, and every
        // findChildViewById lookup below depends on that.
        inflate(context, R.layout.speech_recognizer_v2, this)

        // Each lookup fails fast. A missing ID throws NullPointerException naming the resource,
        // while a view of the wrong class fails the cast with ClassCastException before the null
        // check is reached.
        val closeButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_close_btn, this) as AppCompatImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_close_btn))
        val titleText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_title, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_title))
        val undoRedoButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_undo_redo_btn, this) as LlmUndoRedoButtonView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_undo_redo_btn))
        val deleteButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_delete_btn, this) as SpeechRecognizerDeleteButtonView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_delete_btn))
        val actionButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_action_btn, this) as AppCompatImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_action_btn))
        val suggestContainer = ViewBindingUtils.findChildViewById(R.id.suggestion_container, this) as SpeechRecognizerDrawableSuggestContainer?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.suggestion_container))
        val controlPanel = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_control_panel, this) as LlmControlPanelView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_control_panel))
        val status = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_status, this) as LlmStatusView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_status))
        val errorStatus = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_error_status, this) as LlmStatusView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_error_status))
        val suggestAiCommandText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_ai_command, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_ai_command))
        val suggestInsertText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_insert, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_insert))
        val suggestOptimizeShortText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_optimize_short, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_optimize_short))
        val suggestPlaceholderText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_placeholder, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_placeholder))
        val suggestRecognizingText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_recognizing, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_recognizing))
        val suggestTranslateText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_translate, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_translate))
        val suggestProcessingText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_processing, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_processing))
        val suggestExtraText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_suggest_extra, this) as LlmSuggestView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_suggest_extra))
        val onboardingDialog = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_dialog, this) as LlmOnboardingDialogView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_dialog))
        val onboardingContinueButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_dialog_category_continue_button, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_dialog_category_continue_button))
        val resumePauseButton = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_resume_pause_btn, this) as LlmResumePauseButtonView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_resume_pause_btn))
        val onboardingTitleText = ViewBindingUtils.findChildViewById(R.id.speech_recognizer_dialog_category_text, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.speech_recognizer_dialog_category_text))

        // The holder is filled completely before it is stored, so a controller reading viewHolder
        // never sees it half set.
        val views = LlmViews()
        views.root = this
        views.status = status
        views.errorStatus = errorStatus
        views.suggestAiCommandText = suggestAiCommandText
        views.suggestInsertText = suggestInsertText
        views.suggestOptimizeShortText = suggestOptimizeShortText
        views.suggestPlaceholderText = suggestPlaceholderText
        views.suggestRecognizingText = suggestRecognizingText
        views.suggestTranslateText = suggestTranslateText
        views.suggestProcessingText = suggestProcessingText
        views.suggestExtraText = suggestExtraText
        views.onboardingDialog = onboardingDialog
        views.onboardingContinueButton = onboardingContinueButton
        views.onboardingTitleText = onboardingTitleText

        viewHolder = views
        this.actionButton = actionButton
        this.controlPanel = controlPanel
        this.closeButton = closeButton
        this.titleText = titleText
        this.deleteButton = deleteButton
        this.resumePauseButton = resumePauseButton
        this.undoRedoButton = undoRedoButton
        this.suggestContainer = suggestContainer
    }

    /**
     * Controllers are created on first access without locking (LazyThreadSafetyMode.NONE), so all
     * access must stay on one thread. Their delegates are initialized after the init block, in
     * declaration order, so touching any controller from init would fail.
     */
    private val switchLanguageButtonController by lazy(LazyThreadSafetyMode.NONE) {
        SwitchLanguageButtonController(view = this)
    }
    private val llmSwitchLanguagePositionController by lazy(LazyThreadSafetyMode.NONE) {
        SwitchLanguagePositionController(view = this, viewHolder = viewHolder)
    }
    private val onboardingDialogController by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingDialogController(view = this)
    }
    private val disableOnRecognitionGroupController by lazy(LazyThreadSafetyMode.NONE) {
        DisableOnRecognitionGroupController(view = this)
    }
    private val suggestCommandStatusController by lazy(LazyThreadSafetyMode.NONE) {
        SuggestCommandStatusController(view = this, viewHolder = viewHolder)
    }
    private val snackbarController by lazy(LazyThreadSafetyMode.NONE) {
        SnackbarController()
    }

    /**
     * Always reports support, and clearState has nothing to reset.
     */
    override fun isSupported() = true

    override fun clearState(keyboardState: KeyboardState) = Unit

    /**
     * Platform setters get ARGB ints from ColorUtils.toArgb, while the suggestion container's
     * setters take the theme colors unconverted. Calling this creates the language, suggestion and
     * snackbar controllers if they do not exist yet.
     */
    override fun applyTheme(theme: KeyboardState) {
        // The snackbar controller has nothing to theme; reading it only creates it.
        snackbarController

        val languageController = switchLanguageButtonController
        val colors = theme.colors
        val iconColor = ColorUtils.toArgb(colors.primary)
        val labelBackgroundColor = ColorUtils.toArgb(theme.controlBackground)
        languageController.button.setImageTintList(ColorStateList.valueOf(iconColor))
        val label = languageController.label
        label.setTextColor(iconColor)
        val labelBackground = languageController.labelBackground
        labelBackground.setColor(labelBackgroundColor)
        // Reassigning the recoloured drawable makes the label use it as its background.
        label.background = labelBackground

        val suggestController = suggestCommandStatusController
        val container = suggestController.suggestContainer
        val secondaryColor = colors.secondary
        container.setTextColor(secondaryColor)
        // The color is built from ARGB 0, whose alpha is zero, so the suggestions get no
        // background fill of their own.
        container.setSuggestBackgroundColor(ColorUtils.fromArgb(0))
        container.setAccentTextColor(colors.accent)
        container.setBorderColor(secondaryColor)
        container.setAccentBackgroundColor(secondaryColor)
        // Requests a redraw so the container repaints with the colors just set.
        container.invalidate()
        val statusText = suggestController.statusText
        val primaryColor = colors.primary
        statusText.setTextColor(ColorUtils.toArgb(primaryColor))

        // The action button gets the same primary tint as the status text and the language icon.
        val sideButtonColorState = ColorStateList.valueOf(ColorUtils.toArgb(primaryColor))
        actionButton.setImageTintList(sideButtonColorState)
    }

    /**
     * Reads laid-out positions (top, bottom, left, right, x), so the result only holds after a
     * layout pass, which is why onSizeChanged posts it. It first updates the overlap group's
     * visibility and then the close button's constraints.
     */
    fun updateLayout() {
        val suggestController = suggestCommandStatusController
        val isSuggestActive = suggestController.isSuggestActive
        val placeholderSuggest = suggestController.suggestPlaceholder
        val aiCommandSuggest = suggestController.suggestAiCommand
        if (ViewChecks.isVisible(aiCommandSuggest) &&
            ViewChecks.isVisible(suggestController.suggestInsert) &&
            ViewChecks.isVisible(suggestController.suggestOptimizeShort) &&
            ViewChecks.isVisible(placeholderSuggest) &&
            ViewChecks.isVisible(suggestController.suggestRecognizing) &&
            ViewChecks.isVisible(suggestController.suggestTranslate) &&
            ViewChecks.isVisible(suggestController.suggestProcessing) &&
            !isSuggestActive(aiCommandSuggest)
        ) {
            isSuggestActive(placeholderSuggest)
        }

        // The status text joins the overlap group while it reaches the suggest container.
        val overlapGroup = suggestController.overlapGroup
        val statusText = suggestController.statusText
        // For example, a status top of 120 and a container bottom of 130 overlap, while a top of
        // 140 does not. Equal values count as overlapping.
        val overlapsSuggests = statusText.top <= suggestController.suggestContainer.bottom
        val blockers = overlapGroup.blockers
        // add and remove return true only when membership changes, so the group's visibility is
        // updated only when the status text starts or stops blocking. INVISIBLE keeps the views' space.
        if (if (overlapsSuggests) blockers.add(statusText) else blockers.remove(statusText)) {
            for (view in overlapGroup.views) {
                // The views reappear only when the blocker set is empty, not merely when the
                // status text leaves it.
                view.visibility = if (blockers.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
        ViewChecks.isVisible(suggestController.suggestExtra)

        val positionController = llmSwitchLanguagePositionController
        val root = positionController.root
        val button = positionController.button
        val endView = positionController.endView
        // Whether the switch language button would collide with the end view in its row.
        val overlaps: Boolean
        if (endView.visibility == View.VISIBLE) {
            val label = positionController.label
            val anchorView = positionController.anchorView
            overlaps = if (root.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                // In LTR the needed width is the button width, widened by how far the label sticks
                // out past the button's right edge, measured from the anchor's right. For example,
                // width 40, button right 100 and label right 110 give max(40, 50) = 50. With
                // anchor right 200 that reaches 250, which overlaps an end view at x 240.
                max(button.width, label.right + button.width - button.right) + anchorView.right > endView.x
            } else {
                // RTL mirrors this. Button left 60, label left 50 and width 40 give max(40, 50) =
                // 50. Anchor left 300 minus 50 is 250, which overlaps an end view whose right edge
                // is 260.
                anchorView.left - max(button.width, button.left + button.width - label.left) < endView.right
            }
        } else {
            // An end view that is not VISIBLE cannot be hit.
            overlaps = false
        }
        // isAboveActionButton remembers the placement last applied, so the constraints are rebuilt
        // only when the result flips, not on every size change.
        if (overlaps != positionController.isAboveActionButton) {
            positionController.isAboveActionButton = overlaps
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of every child of root, so only the close
            // button's connections change below.
            constraintSet.clone(root)
            if (positionController.isAboveActionButton) {
                // Above mode pins the start to the parent and the bottom to the action button's
                // top. It clears the top constraint so that only the bottom anchor fixes the
                // vertical position, stacking the close button directly over the action button.
                constraintSet.connect(R.id.speech_recognizer_close_btn, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(R.id.speech_recognizer_close_btn, ConstraintSet.BOTTOM, R.id.speech_recognizer_action_btn, ConstraintSet.TOP)
                constraintSet.clear(R.id.speech_recognizer_close_btn, ConstraintSet.TOP)
            } else {
                // Side-by-side mode aligns the top and bottom with the action button and places
                // the start at its end, putting the close button in the same row after it.
                constraintSet.connect(R.id.speech_recognizer_close_btn, ConstraintSet.BOTTOM, R.id.speech_recognizer_action_btn, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.speech_recognizer_close_btn, ConstraintSet.TOP, R.id.speech_recognizer_action_btn, ConstraintSet.TOP)
                constraintSet.connect(R.id.speech_recognizer_close_btn, ConstraintSet.START, R.id.speech_recognizer_action_btn, ConstraintSet.END)
            }
            constraintSet.applyTo(root)
            // Posted so that the layout request runs after the current pass instead of inside it.
            button.post { positionController.root.requestLayout() }
        }
    }

    /**
     * Routes every control to the one listener. The action button stops, the language button and
     * its label both switch language, the overlay dismisses and the dialog resets.
     * setOnClickListener replaces earlier handlers, so calling this again swaps the listeners on
     * those views. It also creates the language, onboarding and suggestion controllers.
     */
    fun setListener(actionListener: LlmActionListener) {
        actionButton.setOnClickListener { actionListener.onStop() }
        val languageController = switchLanguageButtonController
        languageController.button.setOnClickListener { actionListener.onSwitchLanguage() }
        languageController.label.setOnClickListener { actionListener.onSwitchLanguage() }
        controlPanel.setListener { command -> actionListener.onCommand(command) }
        resumePauseButton.setListener { actionListener.onResumePause() }
        val dialogController = onboardingDialogController
        dialogController.overlay.setOnClickListener { actionListener.onDismiss() }
        dialogController.dialog.setListener { actionListener.onReset() }
        undoRedoButton.setListener { action -> actionListener.onUndoRedo(action) }
        suggestCommandStatusController.onSuggestClick = { command ->
            actionListener.onSuggestionClick(command = command)
        }
    }

    /**
     * Releases only the suggestion container and the resume/pause button; the lazily created
     * controllers are not called here.
     */
    override fun destroy() {
        suggestContainer.destroy()
        resumePauseButton.destroy()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onSizeChanged runs while this view is being laid out, before its children are. Posting
        // defers updateLayout until the children's bounds reflect the new size.
        post { updateLayout() }
    }
}
