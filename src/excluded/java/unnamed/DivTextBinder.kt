/*
 * Binds an input block's expressions to an EditorTextView. On each block change it applies the
 * native background, typography, alignment, colors, mask, filters, text variable binding,
 * validators and focus restore. Every expression observer is registered as a subscription on the
 * view. The mask and filter callbacks get HolderUpdaters for ValueHolders that the text variable
 * callback later reads, and both are invoked once before that read. applyNativeBackground tints
 * the view's background and delegates to backgroundBinder. applyValidationResult writes a
 * validator's result to a variable and points the matching label at the input.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

import com.yandex.div.core.view2.Div2View

class DivTextBinder(kind: Byte, payload: Any?) : MultiStateHolder(kind, payload)
{
    /**
     * Used by applyNativeBackground and force-unwrapped there, so it must be set before any
     * background is bound.
     */
    @JvmField
    var backgroundBinder: BackgroundApplier? = null

    @JvmField
    var variableBinder: TypefaceResolver? = null

    /**
     * Force-unwrapped when the text variable is bound.
     */
    @JvmField
    var fontBinder: TwoWayVariableBinder? = null

    @JvmField
    var tooltipBinder: TooltipHelper? = null

    /**
     * Queried for accessibility on every bind and force-unwrapped, so it must be set.
     */
    @JvmField
    var actionHandler: AccessibilityStateProvider? = null

    @JvmField
    var labelLogger: VariableWriter? = null

    /**
     * Every bound value comes from oldBlock's div; newBlock's div, possibly null, is passed only
     * for comparison in the background and text-style steps. Failing casts of view or blocks throw
     * ClassCastException.
     */
    public override fun onBlockChanged(view: View, oldBlock: Block, newBlock: Block?, resolver: Div2View) {
        val titleBlock = view as EditorTextView
        val div = oldBlock as InputBlock
        val newInputBlock = newBlock as InputBlock?
        val oldDiv: InputDiv = div.div
        val newDiv: InputDiv? = if (newInputBlock != null) newInputBlock.div else null
        val expressionResolver = div.resolver
        titleBlock.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Accessibility is read fresh from actionHandler on each bind and stored on the view.
        titleBlock.accessibilityEnabled = actionHandler!!.isAccessibilityEnabled(titleBlock.context)
        val backgroundState = oldDiv.nativeBackgroundStyle
        val backgroundState2 = if (newDiv != null) newDiv.nativeBackgroundStyle else null
        // The background is rebound only when at least one div has a native background style and
        // the two color expressions differ. With equal colors nothing is applied and no observer
        // is added.
        if (backgroundState != null || backgroundState2 != null) {
            if (!ExpressionComparison.isSame((if (backgroundState != null) backgroundState.color else null), if (backgroundState2 != null) backgroundState2.color else null)) {
                applyNativeBackground(titleBlock, oldDiv, newDiv, expressionResolver, resolver)
                val background = oldDiv.nativeBackgroundStyle
                // Constant colors need no subscription
                val preserve_original_background = if (background != null) background.color is ConstantValue else true
                // A non-constant color gets an observer that reruns the background binding when it
                // changes.
                if (!preserve_original_background) {
                    val backgroundExpression = background?.color
                    if (backgroundExpression != null) {
                        val backgroundCallback = BinderTask(this, titleBlock, oldDiv, newDiv, expressionResolver, resolver, 6.toByte())
                        val backgroundDisposable = backgroundExpression.observeAndGet(expressionResolver, backgroundCallback)
                        titleBlock.addSubscription(backgroundDisposable)
                    } else {
                        titleBlock.addSubscription(null)
                    }
                }
            }
        }
        val it: InputDiv? = newDiv
        val nonNullNewDiv: InputDiv? = newDiv
        val nonNullOldDiv: InputDiv = oldDiv
        // Both divs' font properties are passed so TextStyleBinding can compare each with its
        // counterpart.
        TextStyleBinding.applyTextStyle(titleBlock, oldDiv.fontFamily, oldDiv.fontWeight, oldDiv.fontWeightValue, oldDiv.fontStyle, oldDiv.fontFeatureSettings, oldDiv.fontVariationSettings, oldDiv.letterSpacing, oldDiv.lineHeight, oldDiv.textShadow, if (it != null) it.fontFamily else null, if (nonNullNewDiv != null) nonNullNewDiv.fontWeight else null, if (nonNullNewDiv != null) nonNullNewDiv.fontWeightValue else null, if (nonNullNewDiv != null) nonNullNewDiv.fontStyle else null, if (nonNullNewDiv != null) nonNullNewDiv.fontFeatureSettings else null, if (nonNullNewDiv != null) nonNullNewDiv.fontVariationSettings else null, if (nonNullNewDiv != null) nonNullNewDiv.letterSpacing else null, if (nonNullNewDiv != null) nonNullNewDiv.lineHeight else null, if (nonNullNewDiv != null) nonNullNewDiv.textShadow else null, newDiv, this.variableBinder, expressionResolver)
        val textRole = nonNullOldDiv.textAlignmentHorizontal
        val textRoleState = nonNullOldDiv.textAlignmentVertical
        // Alignment is applied once here; both expressions then share one callback, so a change to
        // either reapplies the pair.
        applyAlignment(titleBlock, textRole.evaluate(expressionResolver) as TextRole?, textRoleState.evaluate(expressionResolver) as AlignmentVertical?)
        val alignmentCallback = BinderAction(this, titleBlock, textRole, expressionResolver, textRoleState, 12.toByte())
        titleBlock.addSubscription(textRole.observe(expressionResolver, alignmentCallback))
        titleBlock.addSubscription(textRoleState.observe(expressionResolver, alignmentCallback))
        val bold = nonNullOldDiv.bold
        if (bold != null) {
            // Optional properties such as bold, highlight color, ellipsis and font padding are
            // observed only when present.
            val disposable = bold.observeAndGet(expressionResolver, InputPropertySetter(titleBlock, bold, expressionResolver, 2.toByte()))
            titleBlock.addSubscription(disposable)
        }
        val highlightColor = nonNullOldDiv.highlightColor
        if (highlightColor != null) {
            val disposable = highlightColor.observeAndGet(expressionResolver, InputPropertySetter(titleBlock, highlightColor, expressionResolver, 1.toByte()))
            titleBlock.addSubscription(disposable)
        }
        val ellipsis = nonNullOldDiv.ellipsis
        if (ellipsis != null) {
            val disposable = ellipsis.observeAndGet(expressionResolver, InputPropertySetter(titleBlock, ellipsis, expressionResolver, 3.toByte()))
            titleBlock.addSubscription(disposable)
        }
        val textColorCallback = InputDivCallback(titleBlock, nonNullOldDiv, expressionResolver, 0.toByte())
        val textColorDisposable = nonNullOldDiv.textColor.observeAndGet(expressionResolver, textColorCallback)
        titleBlock.addSubscription(textColorDisposable)
        val includeFontPadding = nonNullOldDiv.includeFontPadding
        if (includeFontPadding != null) {
            val disposable = includeFontPadding.observeAndGet(expressionResolver, InputPropertySetter(titleBlock, includeFontPadding, expressionResolver, 0.toByte()))
            titleBlock.addSubscription(disposable)
        }
        val fontSizeChangeCallback = InputDivCallback(nonNullOldDiv, expressionResolver, titleBlock, this)
        // fontSize and fontSizeUnit share one callback, so a change to either recomputes the text
        // size.
        val fontSizeDisposable = nonNullOldDiv.fontSize.observe(expressionResolver, fontSizeChangeCallback)
        titleBlock.addSubscription(fontSizeDisposable)
        val fontSizeDisposable2 = nonNullOldDiv.fontSizeUnit.observeAndGet(expressionResolver, fontSizeChangeCallback)
        titleBlock.addSubscription(fontSizeDisposable2)
        val topText = BinderCallback(nonNullOldDiv, expressionResolver, titleBlock, this, resolver, 11.toByte())
        titleBlock.addSubscription(nonNullOldDiv.hintText.observeAndGet(expressionResolver, topText))
        val lastCreds = InputDivCallback(titleBlock, nonNullOldDiv, expressionResolver, 2.toByte())
        val spaceDisposable = nonNullOldDiv.lineSpacing.observeAndGet(expressionResolver, lastCreds)
        titleBlock.addSubscription(spaceDisposable)
        val scrubText = ViewAction(18.toByte(), titleBlock)
        titleBlock.addSubscription(nonNullOldDiv.selectAllOnFocus.observeAndGet(expressionResolver, scrubText))
        // Drop the text watcher of a previous binding
        titleBlock.removeTextChangedListener(titleBlock.textWatcher)
        // Clearing textChangeActions and the stored watcher stops a rebind from stacking old
        // watchers on the view.
        titleBlock.textChangeActions.clear()
        titleBlock.textWatcher = null
        val maskHolder = ValueHolder(0)
        val maskUpdater = HolderUpdater(maskHolder, titleBlock, 0.toByte())
        val pendingHolder = ValueHolder(0)
        // The view's current key listener is captured before the mask callback runs and is handed
        // to it.
        val keyListener = titleBlock.keyListener
        val divViewAction = DivViewAction(28.toByte(), resolver)
        val maskCallback = MaskUpdater(nonNullOldDiv, pendingHolder, titleBlock, keyListener, expressionResolver, maskUpdater, divViewAction, resolver, 2.toByte())
        val mask = nonNullOldDiv.mask
        var textVariable = nonNullOldDiv.textVariable
        val maskValue = if (mask != null) mask.value() else null
        // A fixed-length mask is re-evaluated on changes to its pattern, to any element's key,
        // placeholder or regex, or to alwaysVisible. A currency mask watches only its locale.
        // Other mask values get no observers but still pass through the initial call below.
        if (maskValue is FixedLengthInputMask) {
            titleBlock.addSubscription(maskValue.pattern.observe(expressionResolver, maskCallback))
            for (element in maskValue.patternElements) {
                titleBlock.addSubscription(element.key.observe(expressionResolver, maskCallback))
                val placeholder = element.placeholder
                if (placeholder != null) {
                    titleBlock.addSubscription(placeholder.observe(expressionResolver, maskCallback))
                }
                titleBlock.addSubscription(element.regex.observe(expressionResolver, maskCallback))
            }
            titleBlock.addSubscription(maskValue.alwaysVisible.observe(expressionResolver, maskCallback))
        } else if (maskValue is CurrencyInputMask) {
            val locale = maskValue.locale
            if (locale != null) {
                val localeDisposable = locale.observe(expressionResolver, maskCallback)
                if (localeDisposable != null) {
                    titleBlock.addSubscription(localeDisposable)
                }
            }
        }
        // Runs the mask callback once, so maskHolder can be filled before the variable callback
        // reads it.
        maskCallback.invoke(Unit)
        // With a mask set, the filter step is skipped and this holder keeps its initial value.
        val filterHolder = ValueHolder(0)
        val filterUpdater = HolderUpdater(filterHolder, titleBlock, 1.toByte())
        // Input filters only apply when no mask is set
        if (mask == null) {
            val filters = nonNullOldDiv.filters
            if (filters != null && !filters.isEmpty()) {
                // Only expression filters add a subscription; regex filters stay in the list the
                // callback receives. The callback is invoked once to seed filterHolder.
                val filterCallback = BinderAction(filters, filterUpdater, expressionResolver, resolver, 13.toByte())
                for (filter in filters) {
                    when (filter) {
                        is ExpressionInputFilter -> titleBlock.addSubscription(filter.value().condition.observe(expressionResolver, filterCallback))
                        is RegexInputFilter -> {}
                    }
                }
                filterCallback.invoke(Unit)
            }
        }
        // The labeled run lets a mask without a raw text variable skip both variable binding and
        // validation.
        run binding@{
            val displayVariable: String?
            if (mask != null) {
                // A masked input binds its raw text variable and keeps the display one aside
                val rawTextVariable = mask.value().rawTextVariable()
                if (rawTextVariable == null) {
                    return@binding
                }
                displayVariable = textVariable
                textVariable = rawTextVariable
            } else {
                displayVariable = null
            }
            // The holders are read here, after the initial mask and filter calls above.
            val variableCallback = TextVariableCallback(maskHolder.value as TextMask?, filterHolder.value as TextFilter?, titleBlock, displayVariable, expressionResolver)
            titleBlock.addSubscription(fontBinder!!.bindVariable(textVariable, expressionResolver, resolver.errorCollector, variableCallback))
            // This list is shared by the label callback, the text watcher and the validation
            // callback.
            val labelValidations = ArrayList<LabelValidation>()
            val labelCallback = BinderCallback(this, labelValidations, titleBlock, resolver, expressionResolver, 12.toByte())
            val validationWatcher = ValidationTextWatcher(labelValidations, this, titleBlock, resolver, expressionResolver)
            titleBlock.addTextChangedListener(validationWatcher)
            // The watcher is stored so the next bind can remove it.
            titleBlock.textWatcher = validationWatcher
            val validationCallback = BinderTask(labelValidations, nonNullOldDiv, this, expressionResolver, resolver, titleBlock, 5.toByte())
            val validators = nonNullOldDiv.validators
            if (validators != null) {
                // A regex validator reruns validation when its pattern, label id or allowEmpty
                // changes. An expression validator routes label id changes through an
                // IndexedCallback carrying its position, and its condition and allowEmpty through
                // validation.
                validators.forEachIndexed { index, validator ->
                    when (validator) {
                        is RegexInputValidator -> {
                            titleBlock.addSubscription(validator.value().pattern.observe(expressionResolver, validationCallback))
                            titleBlock.addSubscription(validator.value().labelId.observe(expressionResolver, validationCallback))
                            titleBlock.addSubscription(validator.value().allowEmpty.observe(expressionResolver, validationCallback))
                        }
                        is ExpressionInputValidator -> {
                            titleBlock.addSubscription(validator.value().labelId.observe(expressionResolver, IndexedCallback(labelCallback, index, 4.toByte())))
                            titleBlock.addSubscription(validator.value().condition.observe(expressionResolver, validationCallback))
                            titleBlock.addSubscription(validator.value().allowEmpty.observe(expressionResolver, validationCallback))
                        }
                    }
                }
            }
            // Validation runs once for the current text after all observers are registered.
            validationCallback.invoke(Unit)
        }
        val inputFocusTracker = resolver.inputFocusTracker
        // Focus is requested again only when the view's tag is non-null, equals the tracker's
        // focused tag, and the tracker asks to restore focus. The focus state is marked as
        // requested first.
        titleBlock.focusTracker = inputFocusTracker
        val focusTracker = titleBlock.focusTracker
        if (focusTracker != null) {
            val itFocusTracker = focusTracker
            val tag = titleBlock.tag
            if (tag != null && titleBlock.tag == itFocusTracker.focusedTag) {
                if (itFocusTracker.shouldRestoreFocus) {
                    itFocusTracker.focusState.requested = true
                    titleBlock.requestFocus()
                }
            }
        }
    }

    /**
     * A missing style or color gives 0, and a color that evaluates to 0 also gives no drawable.
     * Otherwise the view's own native background is tinted in place and passed on. The color value
     * is read as a Number and converted with toInt.
     */
    fun applyNativeBackground(inputView: EditorTextView, div: InputDiv, previousDiv: InputDiv?, resolver: ValueResolver, divView: Div2View) {
        var nvarcolor: Int
        val backgroundStyle = div.nativeBackgroundStyle
        val varcolor2 = backgroundStyle?.color
        if (backgroundStyle != null && varcolor2 != null) {
            nvarcolor = (varcolor2.evaluate(resolver) as Number).toInt()
        } else {
            nvarcolor = 0
        }
        val varcolor: Drawable?
        if (nvarcolor != 0) {
            varcolor = inputView.nativeBackground
            if (varcolor != null) {
                varcolor.setTint(nvarcolor)
            }
        } else {
            varcolor = null
        }
        val binder = this.backgroundBinder
        val itStustomRojo = ViewStateLookup.stateOf(inputView)
        ViewPreconditions.check(inputView)
        // The bind call and bindNativeState both receive the view state looked up from
        // ViewStateLookup.
        binder!!.bind(inputView, div, previousDiv, resolver, divView, itStustomRojo, false, varcolor)
        BackgroundApplier.bindNativeState(inputView, div, previousDiv, resolver, itStustomRojo)
    }

    /**
     * Writes the result as the string "true" or "false" into the validator's variable. It then
     * sets the label view's labelFor to this input when invalid and to -1 when valid. A missing
     * label id or view is reported through divView.logError with the prepared exception.
     */
    fun applyValidationResult(validation: LabelValidation, text: String, inputView: EditorTextView, divView: Div2View, resolver: ValueResolver) {
        val isValid = validation.validator().isValid(text)
        VariableWriter.setValue(validation.variableName(), isValid.toString(), resolver, divView.errorCollector)
        val throwable = IllegalArgumentException("Can't find label with id '" + validation.labelId() + "'")
        val viewComponent = (divView.viewComponent as ViewScopeComponent).labelIdRegistry()
        // The label can only be looked up once the view is laid out
        if (!inputView.isLaidOut || inputView.isLayoutRequested) {
            inputView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view1: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the label lookup runs once, after the
                    // next layout.
                    view1.removeOnLayoutChangeListener(this)
                    val id = viewComponent.lookUpId(validation.labelId())
                    val targetView = view1.rootView.findViewById<View>(id)
                    if (targetView != null) {
                        targetView.labelFor = if (!isValid) view1.id else -1
                    } else {
                        divView.logError(throwable)
                    }
                }
            })
            return
        }
        val id = viewComponent.lookUpId(validation.labelId())
        // An id of -1 means the registry knows no such label. Both that case and a missing view
        // log the error.
        if (id != -1) {
            val targetView = inputView.rootView.findViewById<View>(id)
            if (targetView != null) {
                targetView.labelFor = if (!isValid) inputView.id else -1
                return
            }
            divView.logError(throwable)
            return
        }
        divView.logError(throwable)
    }

    companion object {
        @JvmStatic
        public fun applyAlignment(view: EditorTextView, horizontal: TextRole?, vertical: AlignmentVertical?) {
            view.gravity = GravityUtils.toGravity(horizontal, vertical)
            view.textAlignment = when (horizontal) {
                null -> View.TEXT_ALIGNMENT_VIEW_START
                TextRole.LEFT -> View.TEXT_ALIGNMENT_VIEW_START
                TextRole.CENTER -> View.TEXT_ALIGNMENT_CENTER
                TextRole.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
                TextRole.START -> View.TEXT_ALIGNMENT_VIEW_START
                TextRole.END -> View.TEXT_ALIGNMENT_VIEW_END
            }
        }
    }
}
