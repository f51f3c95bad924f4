/*
 * Builds the translate panel, styles it, and relays its state to a presenter that drives
 * translation. Construction inflates the layout, fills both language spinners from one shared
 * sorted list, builds a shaped background for the hint bubble, and appends an input filter to the
 * text field. After setPresenter wires the listeners, the presenter calls setTranslationState,
 * which stores active, state and canClear and then refreshes the visibility of the controls and of
 * a one-time hint popup. While a translation is loading, the companion filter keeps the field's
 * text unchanged unless the user is typing. destroy and onDetachedFromWindow undo the listener,
 * popup and filter set-up.
 */
package ru.yandex.androidkeyboard.translate.impl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils

import java.util.Arrays
import java.util.Collections

import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField

import unnamed.ArrayUtils
import unnamed.AuthCookieInserter
import unnamed.BaseRequest
import unnamed.CacheStore
import unnamed.Destroyable
import unnamed.EditorActionHandler
import unnamed.FixedCornerRadius
import unnamed.FocusChangeDispatcher
import unnamed.GlobalLayoutHandler
import unnamed.HintClickHandler
import unnamed.Language
import unnamed.LanguageRegistry
import unnamed.LanguageSelectionHandler
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.LoadingState
import unnamed.PlainEdge
import unnamed.Prefs
import unnamed.RepositoryInitializer
import unnamed.RequestHintRepository
import unnamed.RoundCorner
import unnamed.SelectionChangeHandler
import unnamed.ShapeModel
import unnamed.ShapedDrawable
import unnamed.StateBindable
import unnamed.StyleState
import unnamed.TextChangeHandler
import unnamed.TranslateClickHandler
import unnamed.TranslateInputFilter
import unnamed.TranslateNoneState
import unnamed.TranslatePresenter
import unnamed.TranslateViewController
import unnamed.ViewBindingUtils
import unnamed.ZigzagEdgeShape

/**
 * Calls inflateLayout from its constructor, so an override runs before any subclass field is set
 * and must not depend on subclass state.
 */
open class TranslateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Destroyable, StateBindable {

    val languages: List<Language>
    /**
     * Holds only the non-null display names, in the order of languages; its positions are the
     * spinner positions used by setSourceLanguage and setTargetLanguage.
     */
    val languageNames: ArrayList<String>
    val resultContainer: FrameLayout
    val inputField: KeyboardInputField
    val sourceSpinner: Spinner
    val targetSpinner: Spinner
    val clearButton: ImageView
    val translateButton: ImageView
    val speakButton: AppCompatImageView
    val progressBar: ProgressBar
    val translatedTextView: AppCompatTextView
    val footer: View
    val divider: View
    val hintView: TextView
    val backgroundDrawable: ShapedDrawable
    val hintPopup: PopupWindow
    /**
     * Reused buffer for getLocationInWindow, so placing the hint allocates nothing.
     */
    val location: IntArray

    val layoutListener: GlobalLayoutHandler
    val hintMargin: Int
    val defaultPaddingEnd: Int

    var textWatcher: TextChangeHandler? = null

    var translateState: LoadingState = LoadingState.IDLE
    var active = false
    var canClear = false
    var userTyping = false
    val repositoryLazy: LazyValue
    /**
     * Starts true and is only ever cleared, by a SUCCESS state or by finding the hint already
     * shown in an earlier session; once false, the hint is never shown again by this view.
     */
    var hintAllowed: Boolean

    private val requestHintRepository: RequestHintRepository
        get() = repositoryLazy.value as RequestHintRepository

    val textFilter: TranslateInputFilter

    private val translationPending: Boolean
        get() = active && translateState == LoadingState.LOADING

    var settings: TranslateNoneState? = null

    init {
        // Must run first, because every findRequired call below looks up views that this inflation
        // adds.
        inflateLayout()
        // The first view builds the list and stores it in the registry; later views reuse that
        // same list object, so the names and the sort order below are applied to the shared list.
        var languageList: List<Language>? = LanguageRegistry.cachedLanguages
        if (languageList == null) {
            languageList = Arrays.asList(*LanguageRegistry.allLanguages)
            LanguageRegistry.cachedLanguages = languageList
        }
        for (language in languageList) {
            // Names are re-read from this view's context on every construction, so they follow the
            // current locale before sorting.
            language.displayName = this.context.getString(language.nameRes)
        }
        Collections.sort(languageList)
        languages = languageList
        languageNames = ArrayList()
        languages.forEach {
            // Skips languages without a name rather than adding a placeholder.
            val name = it.displayName ?: return@forEach
            languageNames.add(name)
        }

        inputField = ViewBindingUtils.findRequired(this, R.id.inputField)
        clearButton = ViewBindingUtils.findRequired(this, R.id.clear_button)
        footer = ViewBindingUtils.findRequired(this, R.id.footer)
        divider = ViewBindingUtils.findRequired(this, R.id.divider)
        // The layout must declare this view as LanguagesSpinnerImpl, or the cast throws during
        // construction.
        sourceSpinner = (ViewBindingUtils.findRequired<Spinner>(this, R.id.source_spinner) as LanguagesSpinnerImpl).apply {
            setAdapter(languageNames)
        }
        targetSpinner = (ViewBindingUtils.findRequired<Spinner>(this, R.id.target_spinner) as LanguagesSpinnerImpl).apply {
            setAdapter(languageNames)
        }
        resultContainer = ViewBindingUtils.findRequired(this, R.id.result_container)
        translatedTextView = ViewBindingUtils.findRequired(this, R.id.result_text_view)
        speakButton = ViewBindingUtils.findRequired(this, R.id.speak_button)
        translateButton = ViewBindingUtils.findRequired(this, R.id.translate_button)
        progressBar = ViewBindingUtils.findRequired(this, R.id.progress_bar)
        // Passing false uses this view only for layout params; the hint lives in the popup, not in
        // this hierarchy.
        hintView = LayoutInflater.from(context).inflate(
            R.layout.translate_view_hint_layout,
            this,
            false
        ) as TextView
        hintMargin = resources.getDimensionPixelSize(R.dimen.translate_popup_outer_margin)

        val topEdgeShape = PlainEdge(0)
        val plainRightEdgeShape = PlainEdge(0)
        val bottomEdgeShape = PlainEdge(0)
        var leftEdgeShape = PlainEdge(0)
        val cornerRadius = resources.getDimension(R.dimen.translate_popup_corner_radius)
        val zigzagEdge = ZigzagEdgeShape()
        zigzagEdge.size = resources.getDimension(R.dimen.translate_popup_zigzag_depth)
        var rightEdgeShape: PlainEdge = zigzagEdge
        // The zigzag edge points towards the translate button, which is on the other side in RTL.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            leftEdgeShape = rightEdgeShape
            rightEdgeShape = plainRightEdgeShape
        }
        val shapeModel = ShapeModel(0)
        shapeModel.topLeftCorner = RoundCorner()
        shapeModel.topRightCorner = RoundCorner()
        shapeModel.bottomRightCorner = RoundCorner()
        shapeModel.bottomLeftCorner = RoundCorner()
        shapeModel.topLeftCornerSize = FixedCornerRadius(cornerRadius)
        shapeModel.topRightCornerSize = FixedCornerRadius(cornerRadius)
        shapeModel.bottomRightCornerSize = FixedCornerRadius(cornerRadius)
        shapeModel.bottomLeftCornerSize = FixedCornerRadius(cornerRadius)
        shapeModel.topEdge = topEdgeShape
        shapeModel.rightEdge = rightEdgeShape
        shapeModel.bottomEdge = bottomEdgeShape
        shapeModel.leftEdge = leftEdgeShape
        backgroundDrawable = ShapedDrawable(shapeModel)
        backgroundDrawable.setPaintMode(2)
        backgroundDrawable.setStrokeWidth(resources.getDimension(R.dimen.translate_popup_stroke_width))
        // Not focusable, so showing the hint never takes focus from the input field; it still
        // takes touches for its click handler.
        hintPopup = PopupWindow(hintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = false
            isTouchable = true
            isClippingEnabled = false
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }
        location = IntArray(2)
        layoutListener = GlobalLayoutHandler(6).apply { view = this@TranslateView }
        // Read once after inflation, so setTranslationState can restore the padding when the panel
        // becomes inactive.
        defaultPaddingEnd = inputField.paddingEnd
        translateState = LoadingState.IDLE
        // The repository is created on first access of requestHintRepository, which happens only
        // when updateHintPopup checks the was_shown flag.
        repositoryLazy = LazyFactory.create(RepositoryInitializer(1).apply { this.context = context })
        hintAllowed = true
        textFilter = TranslateInputFilter().also {
            it.translateView = this
        }
        // Appends to the existing filters instead of replacing them; destroy removes this filter
        // by identity.
        inputField.setFilters(ArrayUtils.appendObject(inputField.filters, textFilter) as Array<InputFilter?>?)

        hintView.apply {
            // Padding is read before setting the background, because an InsetDrawable reports its
            // inset as padding and would otherwise replace the layout's padding.
            val paddingStart = hintView.paddingStart
            val paddingTop = hintView.paddingTop
            background = InsetDrawable(backgroundDrawable, hintMargin)
            // Mirrors start onto end and top onto bottom, so the text sits symmetrically inside
            // the bubble.
            setPaddingRelative(paddingStart, paddingTop, paddingStart, paddingTop)
            setOnClickListener(HintClickHandler(3).apply { view = this@TranslateView })
        }
    }

    final override fun applyStyle(state: StyleState) {
        val theme = state.theme
        val iconsColor = AuthCookieInserter.toIntBits(state.colors.primary.value)
        // Forces the foreground colour to full opacity, so a translucent theme colour still gives
        // a solid icon and bubble outline.
        val textColor = ColorUtils.setAlphaComponent(AuthCookieInserter.toIntBits(state.foregroundColor), 255)

        // The empty state set matches any state, so it must come second; an enabled button takes
        // the first colour, and a disabled one takes the same colour at alpha 51, about 20% of
        // 255.
        translateButton.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(iconsColor, ColorUtils.setAlphaComponent(iconsColor, 51))
        )
        translateButton.imageTintList = ColorStateList.valueOf(textColor)
        progressBar.indeterminateTintList = ColorStateList.valueOf(iconsColor)
        backgroundDrawable.setTint(textColor)

        val translationTextColor = theme.textColor
        hintView.setTextColor(AuthCookieInserter.toIntBits(translationTextColor))

        clearButton.imageTintList = ColorStateList.valueOf(AuthCookieInserter.toIntBits(theme.iconColor))
        (targetSpinner as StateBindable).applyStyle(state)
        (sourceSpinner as StateBindable).applyStyle(state)
        // The divider is shifted by a different dimension in heads-up themes.
        val dimensionId = if (theme.headsUp) R.dimen.divider_offset_in_heads_up_mode else R.dimen.divider_offset_in_regular_mode
        divider.apply {
            translationY = context.resources.getDimension(dimensionId)
            setBackgroundColor(AuthCookieInserter.toIntBits(theme.dividerColor))
        }
        val drawable = GradientDrawable().apply {
            setColor(AuthCookieInserter.toIntBits(theme.panelColor))
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.translated_text_bg_corner_radius).toFloat()
        }
        translatedTextView.background = drawable
        translatedTextView.setTextColor(AuthCookieInserter.toIntBits(translationTextColor))
        speakButton.imageTintList = ColorStateList.valueOf(AuthCookieInserter.toIntBits(translationTextColor))
    }

    final override fun clearStyle(state: StyleState) {}

    final override fun supportsStyling(): Boolean = true

    open fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.translate_view_layout, this, true)
    }

    /**
     * Entry point for presenter updates; any call with SUCCESS turns the hint off for the rest of
     * this view's life.
     */
    fun setTranslationState(active: Boolean, state: LoadingState, canClear: Boolean) {
        this.active = active
        this.translateState = state
        this.canClear = canClear
        if (state == LoadingState.SUCCESS) { hintAllowed = false }

        val pending = translationPending
        // Language, clear and input changes are blocked only while an active translation is
        // loading.
        sourceSpinner.isEnabled = !pending
        targetSpinner.isEnabled = !pending
        clearButton.isEnabled = !pending
        // Widens the end padding while active so text does not run under the clear button.
        inputField.apply {
            setPaddingRelative(paddingStart, paddingTop,
                if (active) this@TranslateView.resources.getDimensionPixelSize(R.dimen.translate_input_paddingEnd_for_clear_button)
                else defaultPaddingEnd,
                paddingBottom
            )
        }
        updateVisibility()
    }

    fun updateVisibility() {
        // Controls are shown only while the panel is active and no result is displayed.
        val showUI = active && resultContainer.visibility != VISIBLE
        // The translate button and the progress bar are mutually exclusive: for example, active
        // with LOADING shows only the progress bar.
        translateButton.visibility = if (showUI && !translationPending) VISIBLE else GONE
        // Enabled only when there is something to translate, the last result was not a success,
        // and nothing is loading.
        translateButton.isEnabled = canClear && translateState != LoadingState.SUCCESS && !translationPending
        progressBar.visibility = if (showUI && translationPending) VISIBLE else GONE
        updateHintPopup()
    }

    /**
     * Undoes what construction and setPresenter attached, so the presenter and the listeners are
     * no longer referenced from these views.
     */
    final override fun destroy() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        hintPopup.dismiss()
        inputField.apply {
            val newFilters = ArrayList<InputFilter>()
            for (filter in filters) {
                // Uses reference inequality, so only this view's own filter instance is removed
                // and any other filters stay.
                if (filter !== textFilter) { newFilters.add(filter) }
            }
            filters = newFilters.toTypedArray<InputFilter?>()
        }
        translateButton.setOnClickListener(null)
        hintView.setOnClickListener(null)
        inputField.removeTextChangedListener(textWatcher)
        inputField.setSelectionChangedListener(null)
        clearButton.setOnClickListener(null)
        targetSpinner.setOnItemSelectedListener(null)
        sourceSpinner.setOnItemSelectedListener(null)
        speakButton.setOnClickListener(null)
    }

    /**
     * Dismisses the hint whenever it does not apply; otherwise it repositions a visible hint, or
     * shows it once if the stored flag says it was never shown, and in the remaining case turns
     * hints off.
     */
    fun updateHintPopup() {
        // The button must already be laid out, or its location and size would still be zero when
        // placing the popup.
        if (!active || !hintAllowed || translationPending || resultContainer.visibility == View.VISIBLE ||
            !inputField.text.isNullOrEmpty() || !isAttachedToWindow || !isShown || !translateButton.isLaidOut
        ) { hintPopup.dismiss() } else if (hintPopup.isShowing ||
            !requestHintRepository.storage.preferences.getBoolean("was_shown", false)
        ) {
            // Width is capped by the root view, so a long hint wraps instead of running off
            // screen.
            hintView.measure(
                View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            translateButton.getLocationInWindow(location)
            val margin = resources.getDimensionPixelSize(R.dimen.translate_popup_margin)
            // The InsetDrawable leaves hintMargin of blank space inside the view; for example, in
            // LTR with the button at x 500, a hint width of 200, margin 8 and hintMargin 12, x is
            // 304 and the visible bubble ends at 492, 8 pixels before the button.
            val x = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) location[0] + translateButton.width + margin - hintMargin
            else location[0] - hintView.measuredWidth - margin + hintMargin
            // Centres the hint vertically on the button; a 48-pixel button with a 40-pixel hint
            // gives location[1] + 4.
            val y = location[1] + (translateButton.height - hintView.measuredHeight) / 2
            if (hintPopup.isShowing) { hintPopup.update(x, y, hintView.measuredWidth, hintView.measuredHeight) }
            else {
                hintPopup.run {
                    width = hintView.measuredWidth
                    height = hintView.measuredHeight
                    showAtLocation(translateButton, Gravity.NO_GRAVITY, x, y)
                    // Recorded as soon as the hint first appears, so later sessions reach the
                    // branch that turns hints off.
                    Prefs.putBoolean(requestHintRepository.storage.preferences, "was_shown", true)
                }
            }
        } else { hintAllowed = false }
    }

    /**
     * Returns null unless the input field has focus, so callers send keyboard input into the field
     * only while it is focused.
     */
    fun getEditorInfo(): EditorInfo? = if (inputField.hasFocus()) inputField.editorInfo else null

    fun getInputConnection(): InputConnection? = if (inputField.hasFocus()) inputField.inputConnection else null

    /**
     * Excludes the footer from the height this view reports as visible.
     */
    fun getVisibleHeight(): Int = height - footer.height

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    public final override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // The popup is anchored to this view's window, so it is closed when the view leaves it.
        hintPopup.dismiss()
        super.onDetachedFromWindow()
    }

    fun setPresenter(presenter: TranslatePresenter) {
        inputField.apply {
            setOnEditorActionListener(EditorActionHandler(12).apply { this.presenter = presenter })
            onFocusChangeListener = FocusChangeDispatcher(21).apply { this.presenter = presenter }
            // Kept in a field because destroy needs this exact instance to remove the watcher.
            textWatcher = TextChangeHandler(7).apply {
                view = this@TranslateView
                this.presenter = presenter
            }
            addTextChangedListener(textWatcher)
            setSelectionChangedListener(SelectionChangeHandler(3).apply { this.presenter = presenter })
        }
        translateButton.setOnClickListener(TranslateClickHandler(0).apply { this.presenter = presenter })
        clearButton.setOnClickListener(TranslateClickHandler(1).apply { this.presenter = presenter })
        sourceSpinner.setOnItemSelectedListener(LanguageSelectionHandler(0).apply {
            view = this@TranslateView
            this.presenter = presenter
        })
        targetSpinner.setOnItemSelectedListener(LanguageSelectionHandler(1).apply {
            view = this@TranslateView
            this.presenter = presenter
        })
        speakButton.setOnClickListener(TranslateClickHandler(2).apply { this.presenter = presenter })

        // Cast requires the presenter to be a TranslateViewController.
        val cacheStore = (presenter as TranslateViewController).cacheStore
        settings = BaseRequest.from(CacheStore.obtain(context).store)
    }

    fun setSourceLanguage(@StringRes res: Int) {
        val language = context.getString(res)
        // Matches by display name in the current locale, so the resource must resolve to the same
        // string that was used to build languageNames.
        val sourceLanguagePosition = languageNames.indexOf(language)
        sourceSpinner.setSelection(sourceLanguagePosition)
    }

    fun setTargetLanguage(@StringRes res: Int) {
        val language = context.getString(res)
        val targetLanguagePosition = languageNames.indexOf(language)
        targetSpinner.setSelection(targetLanguagePosition)
    }

    fun setTranslatedText(resultText: String) {
        translatedTextView.text = resultText
    }

    companion object {
        // While a translation is loading, keeps the replaced text so the input stays unchanged.
        @JvmStatic
        fun filterSource(
            view: TranslateView,
            destination: Spanned,
            start: Int,
            end: Int,
        ): CharSequence? =
            if (view.translationPending && !view.userTyping) {
                // Returning the existing destination span as the replacement cancels the edit.
                destination.subSequence(start, end)
            } else {
                // Null accepts the edit unchanged, so typing by the user still goes through while
                // loading.
                null
            }
    }
}
