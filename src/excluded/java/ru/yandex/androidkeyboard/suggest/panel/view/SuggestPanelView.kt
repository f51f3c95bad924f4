/*
 * Runs the keyboard's suggestion strip. It is a FrameLayout that inflates a fixed layout and fails
 * at once if any required child is missing. It creates the optional panels (clipboard, clipboard
 * tag, reverse translation, translate error, AI fix, mode list, inline suggestions and others)
 * through lazy properties that inflate on first read. setPresenter wires each child's listener to
 * a presenter. After that, callers change what the strip shows through updateVisibility, which
 * hides the competing panels, runs transitions and then tells the presenter to update. panelState
 * remembers the last non-idempotent target so refresh can restore it, and pendingRefresh decides
 * whether a non-important update changes any views. The companion functions act on the presenter's
 * clipboard and translate controllers, and destroy ends transitions and detaches the listeners.
 */
package ru.yandex.androidkeyboard.suggest.panel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.inline.InlineContentView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton

import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiCongratulateSuggestionView
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixButtonView
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixSuggestView
import ru.yandex.androidkeyboard.alice.chat.suggestion.AliceChatSuggestButtonView
import ru.yandex.androidkeyboard.autumn.ui.AutumnEasterEggSuggestionView
import ru.yandex.androidkeyboard.clipboard.widget.ClipboardSuggestionView
import ru.yandex.androidkeyboard.suggest.panel.InlineSuggestionsView
import ru.yandex.androidkeyboard.suggest.panel.SuggestButtonView
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView
import ru.yandex.androidkeyboard.translate.ui.ReverseTranslationSuggestionView
import ru.yandex.androidkeyboard.translate.ui.TranslateErrorSuggestionView

import unnamed.AiFixButtonState
import unnamed.AiFixState
import unnamed.AliceChatState
import unnamed.Assertions
import unnamed.AutumnEasterEggState
import unnamed.ButtonClickListener
import unnamed.ButtonMode
import unnamed.ClickActionListener
import unnamed.ClipboardCollapsedState
import unnamed.ClipboardExpandedState
import unnamed.ClipboardState
import unnamed.ClipboardTagState
import unnamed.ClipboardTextReader
import unnamed.ColorUtils
import unnamed.ConnectionHolder
import unnamed.Destroyable
import unnamed.DrawableLoader
import unnamed.EditorText
import unnamed.EmptyState
import unnamed.EventReporter
import unnamed.FadeTransition
import unnamed.InlineSuggestionsListener
import unnamed.ItemType
import unnamed.KeyboardBindable
import unnamed.KeyboardInputConnection
import unnamed.KeyboardInputController
import unnamed.KeyboardState
import unnamed.LeftButtonState
import unnamed.ListUtils
import unnamed.LoadingState
import unnamed.MapUtils
import unnamed.PanelButtonClickListener
import unnamed.PanelChildViewInitializer
import unnamed.PanelPresenter
import unnamed.PanelState
import unnamed.ReverseTranslationState
import unnamed.RightButtonMode
import unnamed.RightButtonState
import unnamed.SharedViewInitializer
import unnamed.SlideTransition
import unnamed.SuggestMode
import unnamed.SuggestPanelController
import unnamed.SuggestPanelPresenter
import unnamed.SuggestPanelRunnable
import unnamed.SuggestionsState
import unnamed.TextFingerprint
import unnamed.TranslateController
import unnamed.TranslateErrorState
import unnamed.TranslateRequestItem
import unnamed.TranslateViewMode
import unnamed.ViewBindingUtils
import unnamed.ViewLookup
import unnamed.ViewStubs
import unnamed.ViewTransitionSet
import unnamed.ViewUtils

class SuggestPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Destroyable, KeyboardBindable {
    /**
     * Each of these three stays null until its getOrInflate helper first inflates it, so the hide
     * paths fall back to hiding the matching stub instead.
     */
    private var aliceChatButton: AliceChatSuggestButtonView? = null
    private var aiFixButton: AiFixButtonView? = null
    private var aiCongratulateView: AiCongratulateSuggestionView? = null

    /**
     * Set by setPresenter; while it is null, updateVisibility still changes views but skips the
     * presenter notification at its end.
     */
    private var presenter: PanelPresenter? = null

    /**
     * Keeps the stubs found in init so the AI congratulate, AI fix and Alice chat stubs can be
     * inflated or hidden later.
     */
    private val viewStubs: ViewStubs
    /**
     * The suggestion list view; updateVisibility shows or hides it, and it is a target of all
     * three transition sets.
     */
    private val anchorView: View

    /**
     * Lazy holders built with LazyThreadSafetyMode.NONE, so they must only be read from the UI
     * thread; the typed getters below cast their values.
     */
    private val rightButtonFrameLazy: Lazy<*>
    private val leftButtonFrameLazy: Lazy<*>
    private val aiFixSuggestLazy: Lazy<*>
    private val modeListLazy: Lazy<*>
    private val swipeReporterLazy: Lazy<*>
    private val inlineSuggestionsLazy: Lazy<*>
    private val clipboardSuggestionLazy: Lazy<*>
    private val clipboardTagSuggestionLazy: Lazy<*>
    private val reverseTranslationLazy: Lazy<*>
    private val translateErrorLazy: Lazy<*>
    private val autumnEasterEggLazy: Lazy<*>
    private val translateAgainLazy: Lazy<*>

    /**
     * Each set pairs a slide and a fade over one panel, that panel's transition target and
     * anchorView; destroy removes those targets again.
     */
    private val clipboardTransitions: ViewTransitionSet
    private val clipboardTagTransitions: ViewTransitionSet
    private val reverseTransitions: ViewTransitionSet

    private val defaultPaddingStart: Int
    private val leftButtonState: LeftButtonState
    private val rightButtonState: RightButtonState
    /**
     * Last state passed to updateVisibility without isIdempotent; refresh reapplies it. It starts
     * as SuggestionsState.
     */
    private var panelState: PanelState
    /**
     * While true, even non-important updates change the views. The two overlay setters clear it so
     * their overlay is not replaced until refresh sets it again.
     */
    private var pendingRefresh: Boolean

    /**
     * Reading any of these getters forces its lazy, which inflates the child the first time, so a
     * read in init, setPresenter or destroy can inflate a view.
     */
    private val rightButtonFrame: SuggestButtonView
        get() = rightButtonFrameLazy.value as SuggestButtonView
    private val leftButtonFrame: SuggestButtonView
        get() = leftButtonFrameLazy.value as SuggestButtonView
    private val aiFixSuggestView: AiFixSuggestView
        get() = aiFixSuggestLazy.value as AiFixSuggestView
    /**
     * Internal rather than private so other code in the module can reach the mode list; reading it
     * inflates the list.
     */
    internal val modeListView: SuggestModeListView
        get() = modeListLazy.value as SuggestModeListView
    private val swipeReporterButton: SuggestButtonView
        get() = swipeReporterLazy.value as SuggestButtonView
    private val inlineSuggestionsView: InlineSuggestionsView
        get() = inlineSuggestionsLazy.value as InlineSuggestionsView
    private val clipboardSuggestionView: ClipboardSuggestionView
        get() = clipboardSuggestionLazy.value as ClipboardSuggestionView
    private val clipboardTagSuggestionView: ClipboardSuggestionView
        get() = clipboardTagSuggestionLazy.value as ClipboardSuggestionView
    private val reverseTranslationSuggestionView: ReverseTranslationSuggestionView
        get() = reverseTranslationLazy.value as ReverseTranslationSuggestionView

    private val translateErrorSuggestionView: TranslateErrorSuggestionView
        get() = translateErrorLazy.value as TranslateErrorSuggestionView
    private val autumnEasterEggSuggestionView: AutumnEasterEggSuggestionView
        get() = autumnEasterEggLazy.value as AutumnEasterEggSuggestionView
    private val translateAgainButton: AppCompatButton
        get() = translateAgainLazy.value as AppCompatButton

    init {
        // Inflates the panel layout into this view under a themed context, so the children resolve
        // that theme's attributes.
        LayoutInflater.from(ContextThemeWrapper(context, 2132151095)).inflate(2131625061, this)
        // Every required child must be present, checked in layout order
        findStub(2131430820)
        val rightButtonStub = findStub(2131430844)
        val leftButtonStub = findStub(2131431026)
        val aiCongratulateStub = findStub(2131431086)
        val aiFixButtonStub = findStub(2131431087)
        val aiFixSuggestStub = findStub(2131431088)
        val aliceChatButtonStub = findStub(2131431089)
        val modeListStub = findStub(2131431092)
        val swipeReporterStub = findStub(2131431093)
        val inlineSuggestionsStub = findStub(2131431096)
        val clipboardSuggestionStub = findStub(2131431099)
        val clipboardTagSuggestionStub = findStub(2131431100)
        // The container and the suggestion list are only checked for presence here; the list is
        // looked up again below as anchorView.
        ViewBindingUtils.findChildViewById(2131431101, this) as ConstraintLayout? ?: missingFail(2131431101)
        val reverseTranslationStub = findStub(2131431104)
        val translateErrorStub = findStub(2131431107)
        ViewBindingUtils.findChildViewById(2131431108, this) as KeyboardSuggestionView? ?: missingFail(2131431108)
        val autumnEasterEggStub = findStub(2131431120)

        // Collects the stubs so the on-demand inflate helpers and the hide paths can reach them
        // after construction.
        val stubs = ViewStubs(1.toByte())
        stubs.root = this
        stubs.rightButtonStub = rightButtonStub
        stubs.leftButtonStub = leftButtonStub
        stubs.aiCongratulateStub = aiCongratulateStub
        stubs.aiFixButtonStub = aiFixButtonStub
        stubs.aiFixSuggestStub = aiFixSuggestStub
        stubs.aliceChatButtonStub = aliceChatButtonStub
        stubs.modeListStub = modeListStub
        stubs.swipeReporterStub = swipeReporterStub
        stubs.inlineSuggestionsStub = inlineSuggestionsStub
        stubs.clipboardSuggestionStub = clipboardSuggestionStub
        stubs.clipboardTagSuggestionStub = clipboardTagSuggestionStub
        stubs.reverseTranslationStub = reverseTranslationStub
        stubs.translateErrorStub = translateErrorStub
        stubs.autumnEasterEggStub = autumnEasterEggStub
        viewStubs = stubs

        // Same view whose presence was checked above; it is kept because every transition set and
        // most states toggle it.
        anchorView = ViewLookup.requireViewById(this, 2131431108) as View
        // Each initializer keeps a reference to this view; nothing is inflated until the matching
        // getter is first read.
        rightButtonFrameLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(2.toByte()).also { it.panelView = this }
        )
        leftButtonFrameLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(3.toByte()).also { it.panelView = this }
        )
        aiFixSuggestLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(4.toByte()).also { it.panelView = this }
        )
        modeListLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(5.toByte()).also { it.panelView = this }
        )
        swipeReporterLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(6.toByte()).also { it.panelView = this }
        )
        inlineSuggestionsLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(7.toByte()).also { it.panelView = this }
        )
        clipboardSuggestionLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(8.toByte()).also { it.panelView = this }
        )
        clipboardTagSuggestionLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(9.toByte()).also { it.panelView = this }
        )
        reverseTranslationLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(10.toByte()).also { it.panelView = this }
        )
        translateErrorLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(0.toByte()).also { it.panelView = this }
        )
        autumnEasterEggLazy = lazy(
            LazyThreadSafetyMode.NONE,
            PanelChildViewInitializer(1.toByte()).also { it.panelView = this }
        )
        translateAgainLazy = lazy(
            LazyThreadSafetyMode.NONE,
            SharedViewInitializer(6.toByte()).also { it.owner = this }
        )
        clipboardTransitions = ViewTransitionSet()
        clipboardTagTransitions = ViewTransitionSet()
        reverseTransitions = ViewTransitionSet()
        // Captures the left padding left by the inflated layout and style at construction time.
        defaultPaddingStart = paddingLeft
        // Reading leftButtonFrame here, and rightButtonFrame below, inflates both button stubs
        // during construction.
        leftButtonState = LeftButtonState(7.toByte(), false).also {
            it.button = leftButtonFrame
            it.mode = ButtonMode.DEFAULT
        }
        rightButtonState = RightButtonState(29.toByte()).also {
            it.button = rightButtonFrame
            // Initial icon color until applyStyle replaces it with the theme's content icon color.
            it.iconColor = -16777216
        }
        panelState = SuggestionsState
        pendingRefresh = true
        // Applies the default right-button mode now; setPresenter applies it again, which also
        // installs the click listener.
        rightButtonState.setMode(RightButtonMode.DEFAULT)
        // One slide of 100 ms and one fade of 200 ms are built once and shared by all three
        // transition sets.
        val clipboardTransition = SlideTransition()
        clipboardTransition.duration = 100L
        val inlineTransition = FadeTransition(0)
        inlineTransition.duration = 200L
        // Reading the clipboard, tag and reverse translation getters here also inflates those
        // three views during construction.
        clipboardTransitions.apply {
            addTarget(clipboardSuggestionView.transitionTarget)
            addTarget(clipboardSuggestionView)
            addTarget(anchorView)
            addTransition(clipboardTransition)
            addTransition(inlineTransition)
        }
        clipboardTagTransitions.apply {
            addTarget(clipboardTagSuggestionView.transitionTarget)
            addTarget(clipboardTagSuggestionView)
            addTarget(anchorView)
            addTransition(clipboardTransition)
            addTransition(inlineTransition)
        }
        reverseTransitions.apply {
            addTarget(reverseTranslationSuggestionView.transitionTarget)
            addTarget(reverseTranslationSuggestionView)
            addTarget(anchorView)
            addTransition(clipboardTransition)
            addTransition(inlineTransition)
        }
    }

    /**
     * Returns the child stub with this ID or fails through missingFail, so a layout without that
     * stub stops construction.
     */
    private fun findStub(id: Int): StyleableViewStub {
        return ViewBindingUtils.findChildViewById(id, this) as StyleableViewStub? ?: missingFail(id)
    }

    /**
     * Inflates the congratulate stub once, attaches a click listener bound to this view and caches
     * it; later calls return the cached view.
     */
    private fun getOrInflateAiCongratulateView(): AiCongratulateSuggestionView {
        var view = aiCongratulateView
        if (view == null) {
            view = (viewStubs.aiCongratulateStub as StyleableViewStub).inflate() as AiCongratulateSuggestionView
            view.setOnClickListener(PanelButtonClickListener(2.toByte()).also { it.panelView = this })
            aiCongratulateView = view
        }
        return view
    }

    /**
     * Same inflate-once pattern for the AI fix button, with its own click listener bound to this
     * view.
     */
    private fun getOrInflateAiFixButton(): AiFixButtonView {
        var button = aiFixButton
        if (button == null) {
            button = (viewStubs.aiFixButtonStub as StyleableViewStub).inflate() as AiFixButtonView
            button.setOnClickListener(PanelButtonClickListener(0.toByte()).also { it.panelView = this })
            aiFixButton = button
        }
        return button
    }

    /**
     * Same inflate-once pattern for the Alice chat button.
     */
    private fun getOrInflateAliceChatButton(): AliceChatSuggestButtonView {
        var button = aliceChatButton
        if (button == null) {
            button = (viewStubs.aliceChatButtonStub as StyleableViewStub).inflate() as AliceChatSuggestButtonView
            button.setOnClickListener(PanelButtonClickListener(1.toByte()).also { it.panelView = this })
            aliceChatButton = button
        }
        return button
    }

    /**
     * Pushes the theme colors into the panel background, the swipe reporter and right button
     * icons, and the left button's color slots, then repaints the left button for its current
     * mode. The left button's icons are only rebuilt in setLeftButtonMode; here only applyColors
     * runs.
     */
    override fun applyStyle(keyboardState: KeyboardState) {
        val colorScheme = keyboardState.colors
        val panelColors = colorScheme.panel
        val contentColors = colorScheme.content
        setBackgroundColor(ColorUtils.toArgb(panelColors.background))
        val textColor = ColorUtils.toArgb(contentColors.icon)

        val swipeIcon = swipeReporterButton.backgroundIcon
        if (swipeIcon != null) {
            val reporterButton = swipeReporterButton
            // mutate before tinting so the tint stays on this drawable and does not reach others
            // that share its constant state.
            val tinted = swipeIcon.mutate()
            tinted.setTint(textColor)
            reporterButton.backgroundIcon = tinted
        }

        // The slots are stored so that a later setLeftButtonMode tints its icons with the current
        // theme colors.
        val buttonState = leftButtonState
        val primaryButton = colorScheme.primaryButton
        val accentButton = colorScheme.accentButton
        val buttonPanelColors = colorScheme.panel
        buttonState.primaryBackgroundColor = ColorUtils.toArgb(primaryButton.background)
        buttonState.primaryForegroundColor = ColorUtils.toArgb(primaryButton.foreground)
        buttonState.accentBackgroundColor = ColorUtils.toArgb(accentButton.background)
        buttonState.accentForegroundColor = ColorUtils.toArgb(accentButton.foreground)
        val panelButtonBackground = buttonPanelColors.buttonBackground
        val panelButtonForeground = buttonPanelColors.buttonForeground
        buttonState.panelBackgroundColor = ColorUtils.toArgb(panelButtonBackground)
        buttonState.panelForegroundColor = ColorUtils.toArgb(panelButtonForeground)
        // The progress slot reuses the primary button colors, and the active slot reuses the panel
        // button colors.
        buttonState.progressBackgroundColor = ColorUtils.toArgb(primaryButton.background)
        buttonState.progressForegroundColor = ColorUtils.toArgb(primaryButton.foreground)
        buttonState.activeBackgroundColor = ColorUtils.toArgb(buttonPanelColors.buttonBackground)
        buttonState.activeForegroundColor = ColorUtils.toArgb(panelButtonForeground)
        val primaryBackground = buttonState.primaryBackgroundColor as Int
        val primaryForeground = buttonState.primaryForegroundColor as Int
        val accentBackground = buttonState.accentBackgroundColor as Int
        val accentForeground = buttonState.accentForegroundColor as Int
        val panelBackground = buttonState.panelBackgroundColor as Int
        val panelForeground = buttonState.panelForegroundColor as Int
        val progressBackground = buttonState.progressBackgroundColor as Int
        val progressForeground = buttonState.progressForegroundColor as Int
        val activeBackground = buttonState.activeBackgroundColor as Int
        val activeForeground = buttonState.activeForegroundColor as Int
        val button = buttonState.button as SuggestButtonView
        // Mode ordinals map to color pairs: 0 and 1 primary, 2 and 3 accent, 4 panel, 5 progress,
        // 6 active. For example, ordinal 3 paints the button with accentBackground and
        // accentForeground.
        when ((buttonState.mode as ButtonMode).ordinal) {
            0, 1 -> LeftButtonState.applyColors(button, primaryBackground, primaryForeground)
            2, 3 -> LeftButtonState.applyColors(button, accentBackground, accentForeground)
            4 -> LeftButtonState.applyColors(button, panelBackground, panelForeground)
            5 -> LeftButtonState.applyColors(button, progressBackground, progressForeground)
            6 -> LeftButtonState.applyColors(button, activeBackground, activeForeground)
            else -> {
                Assertions.throwNoWhenBranchMatched()
                return
            }
        }

        val rightState = rightButtonState
        // Stored on the right button state, and also applied to the button's current background
        // icon below when it has one.
        rightState.iconColor = textColor
        val rightButton = rightState.button as SuggestButtonView
        val rightIcon = rightButton.backgroundIcon
        if (rightIcon != null) {
            val tinted = rightIcon.mutate()
            tinted.setTint(textColor)
            rightButton.backgroundIcon = tinted
        }
    }

    override fun clearStyle(keyboardState: KeyboardState) {
    }

    override fun isInteractive(): Boolean =
        true

    /**
     * Binds the children that always exist to the given presenter through small listener objects.
     * The lazily inflated AI and Alice buttons bind to this view when they are inflated instead.
     * Calling it again replaces every listener set here.
     */
    fun setPresenter(presenter: PanelPresenter) {
        this.presenter = presenter
        modeListView.setListener(SuggestPanelController().also { it.presenter = presenter })
        swipeReporterButton.setOnClickListener(ButtonClickListener(0.toByte()).also { it.presenter = presenter })

        // Re-applying the default mode also installs the right button's click listener, which
        // setRightButtonMode builds.
        setRightButtonMode(RightButtonMode.DEFAULT)
        inlineSuggestionsView.setListener(InlineSuggestionsListener(9.toByte()).also { it.presenter = presenter })

        clipboardSuggestionView.setClickListener(SuggestPanelRunnable(0.toByte()).also { it.presenter = presenter })
        clipboardTagSuggestionView.setClickListener(SuggestPanelRunnable(1.toByte()).also { it.presenter = presenter })
        reverseTranslationSuggestionView.setClickListener(
            SuggestPanelRunnable(2.toByte()).also { it.presenter = presenter }
        )
        translateAgainButton.setOnClickListener(ButtonClickListener(1.toByte()).also { it.presenter = presenter })
        aiFixSuggestView.setOnClickListener(ButtonClickListener(2.toByte()).also { it.presenter = presenter })
        autumnEasterEggSuggestionView.setListener(ButtonClickListener(3.toByte()).also { it.presenter = presenter })
    }

    /**
     * Passes the views straight to the inline strip; its visibility is controlled separately by
     * setInlineVisible.
     */
    fun setInlineSuggestions(views: List<InlineContentView>) {
        inlineSuggestionsView.setSuggestions(views)
    }

    /**
     * Records the mode, then sets the accessibility description, the icon pair tinted from the
     * color slots that applyStyle fills, and a click listener that carries the mode.
     */
    fun setLeftButtonMode(mode: ButtonMode) {
        val lbState = leftButtonState
        lbState.mode = mode
        val button = lbState.button as SuggestButtonView
        val buttonContext = button.context
        val contentDescResId: Int
        // Every mode except ordinal 4 shares one content description; ordinal 4 gets its own.
        when (mode.ordinal) {
            0, 1, 2, 3, 5, 6 -> contentDescResId = 2132088713
            4 -> contentDescResId = 2132088712
            else -> {
                Assertions.throwNoWhenBranchMatched()
                return
            }
        }
        button.contentDescription = buttonContext.getString(contentDescResId)
        when (mode.ordinal) {
            // resetIcons clears the previous pair first, so a mode that sets no background icon,
            // such as ordinal 4, shows only its foreground.
            0 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235108, lbState.primaryBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235109, lbState.primaryForegroundColor as Int))
            }

            1 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235108, lbState.primaryBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235110, lbState.primaryForegroundColor as Int))
            }

            2 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235094, lbState.accentBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235095, lbState.accentForegroundColor as Int))
            }

            3 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235094, lbState.accentBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235096, lbState.accentForegroundColor as Int))
            }

            4 -> {
                button.resetIcons()
                button.setForegroundIcon(lbState.tintedIcon(2131235093, lbState.panelForegroundColor as Int))
            }

            5 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235111, lbState.progressBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235112, lbState.progressForegroundColor as Int))
            }

            6 -> {
                button.resetIcons()
                button.setBackgroundIcon(lbState.tintedIcon(2131235105, lbState.activeBackgroundColor as Int))
                button.setForegroundIcon(lbState.tintedIcon(2131235106, lbState.activeForegroundColor as Int))
            }

            else -> {
                Assertions.throwNoWhenBranchMatched()
                return
            }
        }

        // The listener captures the mode, so a click reports the mode that was set when the
        // listener was installed.
        leftButtonFrame.setOnClickListener(ClickActionListener(27.toByte()).also {
            it.panelView = this
            it.mode = mode
        })
    }

    fun setClipboardTagText(tag: String) {
        clipboardTagSuggestionView.setText(tag)
    }

    /**
     * Hands the icon change to RightButtonState and replaces the click listener with one that
     * carries the new mode.
     */
    fun setRightButtonMode(mode: RightButtonMode) {
        rightButtonState.setMode(mode)
        rightButtonFrame.setOnClickListener(ClickActionListener(28.toByte()).also {
            it.panelView = this
            it.mode = mode
        })
    }

    /**
     * Resets the clipboard suggestion to its fixed icon, label and description. If loading the
     * drawable throws a RuntimeException, the icon is set to null, but the text and description
     * are still applied.
     */
    fun updateClipboardIcon() {
        val clipboardView = clipboardSuggestionView
        val iconView = clipboardView.iconView
        val viewContext = clipboardView.context
        var drawable: Drawable? = null
        try {
            drawable = DrawableLoader.getDrawable(viewContext, 2131234950)
        } catch (e: RuntimeException) {
            // a missing drawable leaves the icon empty
        }
        iconView.setImageDrawable(drawable)
        clipboardView.textView.setText(clipboardView.resources.getString(2132088694))
        clipboardView.contentDescription = clipboardView.resources.getString(2132088709)
    }

    fun setSuggestModes(modes: List<SuggestMode>) {
        modeListView.setItems(modes)
    }

    /**
     * GONE rather than INVISIBLE, so neighbouring views take over the button's space.
     */
    fun setSearchEnabled(enable: Boolean) {
        (leftButtonState.button as SuggestButtonView).visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setRightButtonEnabled(enable: Boolean) {
        (rightButtonState.button as SuggestButtonView).visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setClipboardSuggestionViewClipboardText(clipText: String) {
        clipboardSuggestionView.setText(clipText)
    }

    fun setSwipeReporterVisible(visible: Boolean) {
        swipeReporterButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAiFixSuggestFix(stringAi: String) {
        aiFixSuggestView.setFixSuggest(stringAi)
    }

    fun setAiFixSuggestDelete(stringAi: String) {
        aiFixSuggestView.setDeleteSuggest(stringAi)
    }

    fun setAiFixSuggestUndoFix(stringAi: String) {
        aiFixSuggestView.setUndoFixSuggest(stringAi)
    }

    fun isAiFixSuggestVisible(): Boolean =
        aiFixSuggestView.visibility == View.VISIBLE

    fun isClipboardShown(): Boolean =
        clipboardSuggestionView.isActive

    fun isInlineVisible(): Boolean =
        inlineSuggestionsView.visibility == View.VISIBLE

    /**
     * Showing takes effect only while pendingRefresh is true: it clears the flag and forces
     * AiFixState idempotently, so panelState keeps the state to return to. Example: in
     * ClipboardState, show flips the flag to false and the AI fix view appears; hide then finds
     * the flag false and refresh reapplies ClipboardState.
     */
    fun setAiFixSuggestVisible(visible: Boolean) {
        if (visible) {
            if (pendingRefresh) {
                pendingRefresh = false
                updateVisibility(AiFixState, true, true)
            }
        } else {
            aiFixSuggestView.visibility = View.GONE
            if (!pendingRefresh) {
                refresh()
            }
        }
    }

    /**
     * Switches the panel content to [targetState]. Unless [isIdempotent] is set, the state is
     * remembered so that [refresh] can restore it later.
     */
    fun updateVisibility(
        targetState: PanelState,
        isImportant: Boolean,
        isIdempotent: Boolean
    ) {
        if (!isIdempotent) {
            panelState = targetState
        }

        // With pendingRefresh false, only important updates reach the views; other calls only
        // record panelState above. Each applied update first ends running transitions so the new
        // visibility is not animated over a stale one.
        if (pendingRefresh || isImportant) {
            TransitionManager.endTransitions(this)
            // The easter egg is hidden for every target here and shown again only by
            // AutumnEasterEggState.
            autumnEasterEggSuggestionView.visibility = View.GONE
            val anchorView = anchorView
            // The tag state hides everything else, including the AI fix and Alice buttons; if the
            // Alice button was never inflated, its stub is hidden instead.
            if (targetState == ClipboardTagState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                reverseTranslationSuggestionView.visibility = View.GONE
                val fixButton = aiFixButton
                if (fixButton != null) {
                    TransitionManager.endTransitions(fixButton)
                    fixButton.visibility = View.GONE
                }
                val chatButton = aliceChatButton
                if (chatButton != null) {
                    TransitionManager.endTransitions(chatButton)
                    chatButton.visibility = View.GONE
                } else {
                    (viewStubs.aliceChatButtonStub as StyleableViewStub).visibility = View.GONE
                }
                clipboardSuggestionView.hide()
                val tagView = clipboardTagSuggestionView
                tagView.isActive = true
                ViewUtils.show(tagView)
                val shownTagView = clipboardTagSuggestionView
                // isActive was just set to true, so this expands only a tag view that is not
                // already expanded; the transition animates the text appearing and the background
                // change over 200 ms.
                if (!shownTagView.isActive || !shownTagView.isExpanded) {
                    TransitionManager.beginDelayedTransition(this, clipboardTagTransitions)
                    val expandedTagView = clipboardTagSuggestionView
                    expandedTagView.isExpanded = true
                    ViewUtils.show(expandedTagView.textView)
                    expandedTagView.backgroundTransition.startTransition(200)
                }
            } else if (targetState == SuggestionsState) {
                aiFixSuggestView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.hide()
                anchorView.visibility = View.VISIBLE
            } else if (targetState == ClipboardState) {
                aiFixSuggestView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                reverseTranslationSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                val clipboardView = clipboardSuggestionView
                clipboardView.isActive = true
                ViewUtils.show(clipboardView)
                anchorView.visibility = View.VISIBLE
            } else if (targetState == ClipboardCollapsedState) {
                aiFixSuggestView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                reverseTranslationSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                val clipboardView = clipboardSuggestionView
                if (clipboardView.isActive && clipboardView.isExpanded) {
                    TransitionManager.beginDelayedTransition(this, clipboardTransitions)
                    val collapsedView = clipboardSuggestionView
                    collapsedView.isExpanded = false
                    ViewUtils.hide(collapsedView.textView)
                    collapsedView.backgroundTransition.reverseTransition(200)
                }
                anchorView.visibility = View.VISIBLE
            } else if (targetState == ClipboardExpandedState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                reverseTranslationSuggestionView.visibility = View.GONE
                clipboardTagSuggestionView.hide()
                val clipboardView = clipboardSuggestionView
                if (!clipboardView.isActive || !clipboardView.isExpanded) {
                    TransitionManager.beginDelayedTransition(this, clipboardTransitions)
                    val expandedView = clipboardSuggestionView
                    expandedView.isExpanded = true
                    ViewUtils.show(expandedView.textView)
                    expandedView.backgroundTransition.startTransition(200)
                }
            } else if (targetState is ReverseTranslationState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(this, reverseTransitions)
                val reverseView = reverseTranslationSuggestionView
                reverseView.visibility = View.VISIBLE
                reverseView.backgroundTransition.startTransition(200)
            } else if (targetState == TranslateErrorState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.hide()
                translateErrorSuggestionView.visibility = View.VISIBLE
            } else if (targetState == EmptyState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.hide()
            } else if (targetState == AiFixState) {
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.hide()
                aiFixSuggestView.visibility = View.VISIBLE
            } else if (targetState == AutumnEasterEggState) {
                aiFixSuggestView.visibility = View.GONE
                anchorView.visibility = View.GONE
                translateErrorSuggestionView.visibility = View.GONE
                clipboardSuggestionView.hide()
                clipboardTagSuggestionView.hide()
                reverseTranslationSuggestionView.hide()
                autumnEasterEggSuggestionView.visibility = View.VISIBLE
            } else {
                Assertions.throwNoWhenBranchMatched()
                return
            }

            // After the views change, the presenter recomputes its state, shows a pending AI
            // suggestion when its AI state is not active, and runs its onPanelUpdated callback.
            // The cast requires a SuggestPanelPresenter.
            val currentPresenter = presenter
            if (currentPresenter != null) {
                val panelPresenter = currentPresenter as SuggestPanelPresenter
                panelPresenter.updateState()
                val suggestion = panelPresenter.pendingAiSuggestion()
                if (suggestion != null && !panelPresenter.aiStateProvider.invoke().isActive) {
                    panelPresenter.showAiSuggestion(false, suggestion, false)
                }
                panelPresenter.onPanelUpdated.invoke()
            }
        }
    }

    /**
     * Leaves the tag and empty states alone; otherwise it records ClipboardCollapsedState. The
     * non-important call changes views only while pendingRefresh is true. Example: in
     * SuggestionsState with the flag true, the clipboard collapses and panelState becomes
     * ClipboardCollapsedState.
     */
    fun hideDefaultIfNeeded() {
        if (panelState != ClipboardTagState && panelState != EmptyState) {
            updateVisibility(ClipboardCollapsedState, false, false)
        }
    }

    /**
     * Ends running transitions, removes this panel's views from the transition sets and clears the
     * listeners installed earlier. Buttons that were never inflated are skipped through safe
     * calls, but reading the lazy getters here can still inflate children that were never used.
     */
    override fun destroy() {
        TransitionManager.endTransitions(this)

        clipboardTransitions.run {
            removeTarget(clipboardSuggestionView.transitionTarget)
            removeTarget(clipboardSuggestionView)
            removeTarget(anchorView)
        }
        clipboardTagTransitions.run {
            removeTarget(clipboardTagSuggestionView.transitionTarget)
            removeTarget(clipboardTagSuggestionView)
            removeTarget(anchorView)
        }
        reverseTransitions.run {
            removeTarget(reverseTranslationSuggestionView.transitionTarget)
            removeTarget(reverseTranslationSuggestionView)
            removeTarget(anchorView)
        }
        modeListView.setListener(null)

        leftButtonFrame.setOnClickListener(null)
        rightButtonFrame.setOnClickListener(null)
        inlineSuggestionsView.setListener(null)
        swipeReporterButton.setOnClickListener(null)
        clipboardSuggestionView.setClickListener(null)
        clipboardTagSuggestionView.setClickListener(null)
        reverseTranslationSuggestionView.setClickListener(null)
        translateAgainButton.setOnClickListener(null)
        aiFixButton?.setOnClickListener(null)
        aliceChatButton?.setOnClickListener(null)
        aiFixSuggestView.setOnClickListener(null)
        aiCongratulateView?.setOnClickListener(null)
        (autumnEasterEggSuggestionView.binding.actionButton as MaterialButton).setOnClickListener(null)

        // The mode list's own teardown runs after its listener has been removed.
        modeListView.destroy()
    }

    fun isClipboardTagShown(): Boolean =
        clipboardTagSuggestionView.isActive

    fun isAutumnEasterEggVisible(): Boolean =
        autumnEasterEggSuggestionView.visibility == View.VISIBLE

    fun isTranslateErrorVisible(): Boolean =
        translateErrorSuggestionView.visibility == View.VISIBLE

    /**
     * Returns false for a view that was never inflated, since null is not equal to VISIBLE.
     */
    fun isAiCongratulateVisible(): Boolean {
        return aiCongratulateView?.visibility == View.VISIBLE
    }

    fun isReverseTranslationVisible(): Boolean {
        return reverseTranslationSuggestionView.visibility == View.VISIBLE
    }

    /**
     * Hiding never inflates: it hides the cached view or, if there is none, its stub. Showing
     * inflates on demand; show set to true reveals the action button, and false reveals the icon
     * instead.
     */
    fun setAiCongratulateVisible(visible: Boolean, show: Boolean) {
        if (!visible) {
            val congratulateView = aiCongratulateView
            if (congratulateView != null) {
                congratulateView.visibility = View.GONE
                return
            }
            (viewStubs.aiCongratulateStub as StyleableViewStub).visibility = View.GONE
            return
        }
        val congratulateView = getOrInflateAiCongratulateView()
        congratulateView.visibility = View.VISIBLE
        val binding = congratulateView.binding
        if (show) {
            (binding.actionButton as MaterialButton).visibility = View.VISIBLE
            (binding.iconView as ImageView).visibility = View.GONE
            return
        }
        (binding.actionButton as MaterialButton).visibility = View.GONE
        (binding.iconView as ImageView).visibility = View.VISIBLE
    }

    /**
     * Inflates the Alice button on first use and changes only its state, not its visibility.
     */
    fun setAliceChatSuggestButtonExpanded(isExpanded: Boolean) {
        getOrInflateAliceChatButton().setState(
            if (isExpanded) AliceChatState.EXPANDED else AliceChatState.COLLAPSED
        )
    }

    fun setInlineVisible(visible: Boolean) {
        inlineSuggestionsView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hiding ends transitions on the button first so a pending transition does not run on it
     * afterwards. Showing is refused while the clipboard tag suggestion is active, the same state
     * in which updateVisibility hides the button.
     */
    fun setAiFixVisible(visible: Boolean) {
        if (!visible) {
            val fixButton = aiFixButton
            if (fixButton != null) {
                TransitionManager.endTransitions(fixButton)
                fixButton.visibility = View.GONE
                return
            }
            (viewStubs.aiFixButtonStub as StyleableViewStub).visibility = View.GONE
            return
        }
        if (clipboardTagSuggestionView.isActive) return
        getOrInflateAiFixButton().visibility = View.VISIBLE
    }

    /**
     * Sets the PROGRESS state only and leaves the button's visibility as it is; inflates the
     * button if needed.
     */
    fun setAiFixVisibleOnly() {
        getOrInflateAiFixButton().setState(AiFixButtonState.PROGRESS)
    }

    fun setAiFixButtonApplyState(isExpanded: Boolean) {
        getOrInflateAiFixButton().setState(
            if (isExpanded) AiFixButtonState.APPLY_EXPANDED else AiFixButtonState.APPLY
        )
    }

    fun setAiFixUndo() {
        getOrInflateAiFixButton().setState(AiFixButtonState.UNDO)
    }

    /**
     * Forces the next update through and reapplies the remembered state; the call is
     * non-idempotent, so panelState is rewritten with its own value.
     */
    fun refresh() {
        pendingRefresh = true
        updateVisibility(panelState, false, false)
    }

    /**
     * Showing clears pendingRefresh and forces the error state idempotently, so panelState still
     * names the state to return to. Hiding restores that state through refresh, but only while the
     * error view is actually visible.
     */
    fun setTranslateErrorVisible(visible: Boolean) {
        if (visible) {
            pendingRefresh = false
            updateVisibility(TranslateErrorState, true, true)
            return
        }
        if (translateErrorSuggestionView.visibility == View.VISIBLE) {
            refresh()
        }
    }

    /**
     * Reports the resource name of the missing ID; the final throw gives the function its Nothing
     * return type.
     */
    private fun missingFail(id: Int): Nothing {
        Assertions.throwNullPointer("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun findTranslateAgainButton(view: SuggestPanelView): AppCompatButton {
            val translateErrorSuggestionView = view.translateErrorSuggestionView
            return ViewLookup.requireViewById(translateErrorSuggestionView, 2131431116) as AppCompatButton
        }

        /** Pastes the pending clipboard item into the editor. */
        @JvmStatic
        fun onClipboardSuggestionClick(panelPresenter: PanelPresenter) {
            // Reports the suggestion as used, then acts on the controller's pending clipboard item
            // if there is one; the action listener is notified even when there is no item.
            val presenter = panelPresenter as SuggestPanelPresenter
            PanelPresenter.notifySuggestionUsed(presenter)
            val clipboardController =
                (presenter.environment.keyboard.controller as KeyboardInputController).clipboardController()
            val pasteHandler = clipboardController.pasteHandler
            val item = clipboardController.pendingItem
            if (item != null) {
                val text = item.text
                // Kind ordinal 0 commits the text through the current input connection and reports
                // the insert with a fingerprint of the text. Ordinals 1 and 2 parse the text as a
                // URI and pass it to pasteUri with a different first flag.
                when (item.kind.ordinal) {
                    0 -> {
                        // Empty text commits and reports nothing, but the item is still cleared
                        // below.
                        if (text.length > 0) {
                            pasteHandler.textInput.prepareForInsert(text.length)
                            val session = pasteHandler.controllerRef.controller.service.inputSession
                            // Without an input session there is no editor to commit to; the
                            // assertion is raised and the pending item is not cleared.
                            if (session == null) {
                                Assertions.throwIllegalState("Required value was null.")
                                return
                            }
                            ((session.connectionHolder as ConnectionHolder).inputConnection as KeyboardInputConnection)
                                .commitText(text, true, true, true)
                            pasteHandler.statsReporter.reportInsert(
                                ItemType.TEXT,
                                TextFingerprint.of(text).value() as String,
                                false
                            )
                        }
                    }

                    1 -> pasteHandler.pasteUri(false, Uri.parse(text))
                    2 -> pasteHandler.pasteUri(true, Uri.parse(text))
                    else -> {
                        Assertions.throwNoWhenBranchMatched()
                        return
                    }
                }
                // Clearing after the paste means a second click finds no item; the paste-expected
                // flag is reset as well.
                clipboardController.clearPendingItem()
                clipboardController.isPasteExpected = false
            }
            presenter.actionListener.onAction(presenter.view)
        }

        /** Replaces the tagged fragment of the editor text with its suggested replacement. */
        @JvmStatic
        fun onClipboardTagSuggestionClick(panelPresenter: PanelPresenter) {
            val clipboardController =
                ((panelPresenter as SuggestPanelPresenter).environment.keyboard.controller as KeyboardInputController)
                    .clipboardController()
            // Returns without reporting when no tag replacement is pending.
            val replacement = clipboardController.tagReplacement ?: return
            val pasteHandler = clipboardController.pasteHandler
            val start = replacement.start
            val original = replacement.original
            val newText = replacement.replacement
            val inputController = pasteHandler.controllerRef.controller
            val editorText = inputController.editorText.value as EditorText?
            if (editorText != null) {
                val text = editorText.text()
                // end is exclusive. For example, start 4 with original "abc" gives end 7, and the
                // replacement runs only if characters 4 to 6 still read "abc".
                val end = original.length + start
                // only replace when the fragment is still where it was found
                if (start >= 0 && start < text.length && end <= text.length && text.substring(start, end) == original) {
                    // range.last + 1 gives back end, so replaceRange covers exactly the original
                    // fragment.
                    val range = start until end
                    val updated = text.replaceRange(range.first, range.last + 1, newText).toString()
                    val editor = inputController.service.textEditor
                    // Puts the cursor after the inserted text, capped at the new length; for
                    // example, start 4 with replacement "abcd" puts both selection ends at 8.
                    val cursor = newText.length + start
                    val selection = if (updated.length < cursor) updated.length else cursor
                    editor.replaceText(text, updated, selection, selection, true)
                }
            }
            // The insert is reported even when the editor text no longer matched and nothing was
            // replaced.
            pasteHandler.statsReporter.reportInsert(ItemType.TEXT, TextFingerprint.of(newText).value() as String, true)
        }

        /** Opens the translator and requests a reverse translation of the clipboard text. */
        @JvmStatic
        fun onReverseTranslationSuggestionClick(panelPresenter: PanelPresenter) {
            val presenter = panelPresenter as SuggestPanelPresenter
            val view = presenter.view
            // A busy presenter ignores the click and reports no use.
            if (presenter.isBusy()) {
                return
            }
            PanelPresenter.notifySuggestionUsed(presenter)
            // Restores the remembered panel state before the translator view is changed.
            view.refresh()
            val controller = presenter.environment.keyboard.controller as KeyboardInputController
            val translateController = controller.translateController() as TranslateController
            val translateView = translateController.translateView
            // When a translator view exists, its spacer is sized to the visible height plus the
            // offset, non-compact content grows by the offset, and the header, input, result and
            // toolbar are hidden before the relayout. Example: visibleHeight 300 and offset 40
            // give a spacer of 340.
            if (translateView != null) {
                val heightOffset = (translateController.heightOffsetProvider.get() as Number).toInt()
                val contentView = translateView.contentView
                val spacerView = translateView.spacerView
                spacerView.visibility = View.VISIBLE
                val spacerParams = spacerView.layoutParams
                spacerParams.height = translateView.visibleHeight + heightOffset
                spacerView.layoutParams = spacerParams
                if (translateView.mode != TranslateViewMode.COMPACT) {
                    val contentParams = contentView.layoutParams
                    contentParams.height += heightOffset
                    contentView.layoutParams = contentParams
                }
                translateView.headerView.visibility = View.GONE
                translateView.inputView.visibility = View.GONE
                translateView.resultView.visibility = View.GONE
                translateView.toolbarView.visibility = View.GONE
                translateView.refreshLayout()
            }
            (translateController.panelHolder.presenter as SuggestPanelPresenter).hide()
            val clipboardManager = translateController.clipboardManager
            val mimeTypes = translateController.mimeTypes
            // Any exception while reading the clipboard leaves the text null, so no request is
            // sent.
            var clipboardText: String? = null
            try {
                clipboardText = ClipboardTextReader.readText(clipboardManager, mimeTypes)
            } catch (e: Exception) {
                // unreadable clipboard means nothing to translate
            }

            // Blank or missing text sends no request, but the clipboard controller and the action
            // listener are still notified below.
            if (clipboardText != null && !clipboardText.isBlank()) {
                val translator = translateController.reverseTranslator
                val targetLanguage = translator.targetLanguage
                if (translator.isEnabled()) {
                    // The incremented counter is passed with the request, and the loading state is
                    // shown only when the translator enables that indicator.
                    translator.requestCounter++
                    if (translator.isLoadingIndicatorEnabled) {
                        translator.setState(LoadingState.LOADING)
                    }
                    val data = ListUtils.arrayListOf(clipboardText)
                    val request = TranslateRequestItem()
                    request.type = "text"
                    // Auto-detection is turned off; the target language is taken from the reverse
                    // translator.
                    request.autoDetect = false
                    request.sourceLanguage = ""
                    request.targetLanguage = targetLanguage
                    request.texts = ArrayList(data)
                    translator.translationService.requestTranslation(request, translator.requestCounter)
                    val length = clipboardText.length
                    // Reports the number of characters sent for translation as a single event
                    // parameter.
                    val reporter = translator.metrics.reporter as EventReporter
                    val pairs = arrayOf<Pair<String, Any>>(
                        Pair("reverse_translation_symbols_to_translate", length)
                    )
                    reporter.reportEvent(MapUtils.mapOf(pairs))
                }
            }
            // Runs whether or not a translation was requested, then the action listener gets the
            // panel view.
            controller.clipboardController().onReverseTranslation()
            presenter.actionListener.onAction(view)
        }
    }
}
