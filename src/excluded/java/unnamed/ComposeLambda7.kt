/*
 * Holds one Compose body per switchId value and runs it when invoked, with a Composer as p1 and
 * changed flags as p2. Callers fill state and callbackA to callbackE before invoking. Each branch
 * casts these fields to its own types, so the fields must match the chosen switchId or a
 * ClassCastException is thrown. Every branch except 1 ignores p2 and forwards to one render
 * function, passing a fixed value wrapped by RecomposeFlags.update. Branch 1 instead builds a
 * padded column inline: a title, a spacer, a primary button and an optional secondary button.
 * Every branch returns Unit.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.yandex.passport.common.ui.progress.ProgressProperties
import com.yandex.passport.internal.ui.sloth.age.ReportLogger
import com.yandex.passport.sloth.ui.error.SlothErrorState
import com.yandex.passport.sloth.ui.string.SlothStrings

class ComposeLambda7(private val switchId: Byte) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // Values 0 to 7 pick a dedicated branch. Any other value, including negative bytes, falls
        // to the last branch, which renders a SlothErrorState.
        return when (switchId.toInt()) {

            0 -> {
                val imageState = state as OverlayImageState
                val onFirst = callbackA as Function0<*>
                val onSecond = callbackB as Function0<*>
                val onThird = callbackC as Function0<*>
                val onFourth = callbackD as Function0<*>
                val onFifth = callbackE as Function0<*>
                val composer = p1 as Composer
                // The overlay image gets five separate callbacks, taken from callbackA to
                // callbackE in that order.
                AppUiUtils.ImageWithOverlay(imageState, onFirst, onSecond, onThird, onFourth, onFifth, composer, RecomposeFlags.update(1))
                Unit
            }

            1 -> {
                val sheetState = state as ConfirmSheetState
                val title = callbackC as String
                val onPrimaryClick = callbackA as Function0<*>
                val buttonState = callbackD as ActionButtonState
                // A null secondaryTextId drops the secondary button further down; the cast accepts
                // null because the target type is nullable.
                val secondaryTextId = callbackE as Int?
                val onSecondaryClick = callbackB as Function0<*>
                val composer = p1 as Composer
                // Skips the whole column when the low two bits of p2 equal 2 and the composer
                // allows skipping. For example, p2 = 6 gives 6 and 3 = 2, so nothing is emitted
                // and the composer jumps to the group end.
                if (((p2 as Int) and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val root = ModifierRoot.instance
                    val fullWidth = root.fillMaxWidth(1.0f)
                    val titleAlign = sheetState.titleAlign
                    val padded = fullWidth.padding(20.dp)
                    val alignment = Alignments.centerHorizontally
                    // Children are stacked from the top and centred horizontally inside the 20 dp
                    // padded full-width modifier built above.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 48)
                    val keyHash = androidx.compose.runtime.a.d(composer)
                    val runtime = composer as RuntimeComposer
                    val locals = runtime.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.constructor
                    // column node: create it while inserting, reuse it otherwise
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written to the node only on first insertion or when it
                    // differs from the remembered value, so recomposition does not repeat the
                    // update.
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        KeyHashUpdater.apply(keyHash, runtime, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val titleColor = ResourceColors.color(composer, 2131099869)
                    val titleSize = SheetDimens.titleSize
                    val titleWeight = TextWeights.heading
                    val titleLineHeight = SheetDimens.titleLineHeight
                    val titleModifier = root.fillMaxWidth(1.0f)
                    // The semantics block is created once, when the remembered slot is still
                    // empty. The same instance is reused on later recompositions, so the semantics
                    // modifier gets an identical lambda each time.
                    var semanticsBlock = runtime.rememberedValue()
                    if (semanticsBlock === RememberSlots.empty) {
                        semanticsBlock = SemanticsBlock(22.toByte())
                        runtime.updateRememberedValue(semanticsBlock)
                    }
                    TextComposable.text(
                        title, SemanticsModifiers.semantics(titleModifier, false, semanticsBlock as Function1<*, *>),
                        titleColor, titleSize, titleWeight, null, 0L, TextAligns.fromCode(titleAlign), titleLineHeight, 0,
                        false, 0, 0, null, composer, 199680, 6, 129488
                    )
                    // An empty replace group is opened and closed here, so the group structure at
                    // this position is the same on every composition.
                    runtime.startReplaceGroup(-809241075)
                    runtime.end(false)
                    Spacers.spacer(composer, root.height(SheetDimens.titleSpacing.dp))
                    SheetButtons.button(
                        StringResources.string(composer, 2132083205), onPrimaryClick, buttonState, SheetButtonStyle.Primary,
                        root.fillMaxWidth(1.0f), false, composer, 27648, 32
                    )
                    // Both branches open and close a replace group, each with a different key.
                    // Switching secondaryTextId between null and a value therefore swaps that
                    // group instead of shifting the slots after it. The secondary button reuses
                    // buttonState from the primary one.
                    if (secondaryTextId != null) {
                        runtime.startReplaceGroup(-808808377)
                        Spacers.spacer(composer, root.height(SheetDimens.buttonSpacing.dp))
                        SheetButtons.button(
                            StringResources.string(composer, secondaryTextId), onSecondaryClick, buttonState, SheetButtonStyle.Secondary,
                            root.fillMaxWidth(1.0f), false, composer, 27648, 32
                        )
                        runtime.end(false)
                    } else {
                        runtime.startReplaceGroup(-808402835)
                        runtime.end(false)
                    }
                    // Closes the column node opened by startReusableNode; every child of the
                    // column must be emitted before this call.
                    runtime.end(true)
                }
                Unit
            }

            2 -> {
                val dialogState = state as DialogState
                val buttonState = callbackC as ActionButtonState
                val onConfirm = callbackA as Function0<*>
                val onDismiss = callbackB as Function0<*>
                val onAction = callbackD as Function1<*, *>
                val modifier = callbackE as Modifier
                val composer = p1 as Composer
                DialogContent.render(dialogState, buttonState, onConfirm, onDismiss, onAction, modifier, composer, RecomposeFlags.update(1))
                Unit
            }

            3 -> {
                val formState = state as FormState
                val text = callbackB as String
                val eventSink = callbackC as EventSink
                val onChange = callbackD as Function1<*, *>
                val onSubmit = callbackA as Function0<*>
                val onSelect = callbackE as Function1<*, *>
                val composer = p1 as Composer
                // This is the only forwarding branch that passes 393 to RecomposeFlags.update;
                // branches 6 and 7 pass 196609, and the rest pass 1.
                FormContent.render(formState, text, eventSink, onChange, onSubmit, onSelect, composer, RecomposeFlags.update(393))
                Unit
            }

            4 -> {
                val selectionState = state as SelectionState
                val options = callbackB as SelectionOptions
                val items = callbackC as List<*>
                val onSelect = callbackD as Function1<*, *>
                val onDismiss = callbackA as Function0<*>
                val modifier = callbackE as Modifier
                val composer = p1 as Composer
                SelectionContent.render(selectionState, options, items, onSelect, onDismiss, modifier, composer, RecomposeFlags.update(1))
                Unit
            }

            5 -> {
                val item = state as ItemListState
                val inconTextModifier = callbackC as Modifier
                val inconTextState = callbackD as Function1<*, *>
                val inconTextShow = callbackA as Function0<*>
                val inconTextComposableId = callbackE as Function1<*, *>
                val isSquare = callbackB as Function0<*>
                val composer = p1 as Composer
                SummaryHelper.render(item, inconTextModifier, inconTextState, inconTextShow, inconTextComposableId, isSquare, composer, RecomposeFlags.update(1))
                Unit
            }

            6 -> {
                val pattern = state as PatternState
                // Required field types for this branch: callbackC a CoroutineScope, callbackA and
                // callbackB zero-argument functions, callbackD ContentCallbacks and callbackE an
                // EventSink.
                val backgroundBrush = callbackC as CoroutineScope
                val wrappedPortraitInsets = callbackA as Function0<*>
                val airIcon = callbackB as Function0<*>
                val firstLineTextSize = callbackD as ContentCallbacks
                val constraintsTextSize = callbackE as EventSink
                val composer = p1 as Composer
                MiscUtils.ContentHost(pattern, backgroundBrush, wrappedPortraitInsets, airIcon, firstLineTextSize, constraintsTextSize, composer, RecomposeFlags.update(196609))
                Unit
            }

            7 -> {
                val sheetListState = state as SheetListState
                // callbackA must hold a FeatureConfig in this branch, not a function as in most
                // other branches.
                val selectedSheetItem = callbackA as FeatureConfig
                val sheetTitle = callbackB as String
                val onSheetDismissed = callbackC as Function1<*, *>
                val onSheetItemSelected = callbackD as Function1<*, *>
                val modifier = callbackE as Modifier
                val composer = p1 as Composer
                SheetListContent.render(sheetListState, selectedSheetItem, sheetTitle, onSheetDismissed, onSheetItemSelected, modifier, composer, RecomposeFlags.update(196609))
                Unit
            }

            else -> {
                // Required field types here: state a SlothErrorState, callbackB SlothStrings,
                // callbackC ProgressProperties, callbackA a zero-argument function, callbackD a
                // one-argument function and callbackE a Modifier.
                val errorState = state as SlothErrorState
                val strings = callbackB as SlothStrings
                val progress = callbackC as ProgressProperties
                val onRetry = callbackA as Function0<*>
                val onAction = callbackD as Function1<*, *>
                val modifier = callbackE as Modifier
                val composer = p1 as Composer
                ReportLogger.render(errorState, strings, progress, onRetry, onAction, modifier, composer, RecomposeFlags.update(1))
                Unit
            }
        }
    }

    /**
     * Mutable inputs read by invoke. They are not reset afterwards, so values from one use stay
     * until overwritten. State and all five callbacks must hold the types the chosen branch
     * expects.
     */
    var callbackA: Any? = null
    var callbackB: Any? = null
    var callbackC: Any? = null
    var callbackD: Any? = null
    var callbackE: Any? = null
    var state: Any? = null
}
