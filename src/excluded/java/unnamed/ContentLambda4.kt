/*
 * Draws one of six Compose UI pieces chosen by the constructor byte: a banner with an optional
 * creation-time subtitle, a clickable preview row with a thumbnail and dismiss icon, a text-input
 * dialog with confirm and cancel buttons, a delegated screen, a tap-vibration slider, and a box
 * container with custom placement. The four untyped fields are set after construction and cast
 * differently per case, so they must match the chosen case before the composer calls invoke. Each
 * case first checks whether it may skip. Cases that emit layout nodes open a reusable node, create
 * or reuse it, push its properties, then add children.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The selector byte is fixed at construction, and any value other than 0 to 4 takes the final
 * container case.
 */
class ContentLambda4(val labResult: Byte) : Function2<Composer, Int, Unit> {
    /**
     * These fields are untyped captured values. For example, timestamp is read as a FlowHolder in
     * cases 0 and 4, a PreviewItem in case 1, a String in case 2 and a MutableValue in the last
     * case, and a mismatched type fails its cast with ClassCastException.
     */
    var onClick: Any? = null
    var timestamp: Any? = null
    var weight: Any? = null
    var enabled: Any? = null

    /**
     * The low two bits of composerInt carry the caller's change flags. The value 2 there, together
     * with a skipping composer, lets a case keep its earlier output instead of recomposing.
     */
    override fun invoke(composer: Composer, composerInt: Int) {
        // The composer returns this marker for a slot that was never written, and it is compared
        // below to detect the first composition of each remembered lambda.
        val empty = SlotSentinels.EMPTY
        val root = ModifierRoot.INSTANCE
        when (labResult.toInt()) {
            0 -> {
                if ((composerInt and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val prediction = Painters.painterResource(R.drawable.rss_ic_pass_to_token_24, composer, 0)
                    val colorsLocal = Colors.local
                    val composerCore = composer as ComposerCore
                    val backgroundColor = (composerCore.consume(colorsLocal) as ColorValue).background
                    val accentColor = (composerCore.consume(colorsLocal) as ColorValue).accent
                    val timestampMillis = StringRes.stringResource(composer, R.string.rss_shortcut_create_title)
                    // The creation time is nullable. With no value the formatted subtitle stays
                    // null and the banner receives null in that position.
                    val shortcutCreationTime : Long? = (timestamp as FlowHolder).value as Long?
                    composerCore.startGroup(-53935982)
                    val title = if (shortcutCreationTime == null) null
                    else  {
                        val creationDate = Date(shortcutCreationTime)
                        // Date and time are formatted separately with fixed US-locale patterns
                        // (day.month.year and 24-hour hour:minute) in the default time zone, and
                        // both are substituted into the subtitle resource.
                        val dateString = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(creationDate)
                        val timeString = SimpleDateFormat("HH:mm", Locale.US).format(creationDate)
                        StringRes.formatString(R.string.rss_shortcut_create_subtitle, arrayOf(dateString, timeString), composerCore)
                    }
                    composerCore.endGroup(false)
                    // The float argument is the weight value only while the enabled flag's current
                    // value is true, and null otherwise.
                    CommonUtils2.banner(prediction, backgroundColor, accentColor, timestampMillis, onClick as Function0<Unit>, null, title, if ((enabled as FlowHolder).value as Boolean) ((weight as ListenerHolder).value as Number).toFloat() else null, null, composerCore, 8, 288)
                }
            }
            1 -> {
                if ((composerInt and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The whole row is clickable with onClick and spans the full width. Its
                    // padding is 16 dp at start, top and bottom and 8 dp at the end.
                    val modifier = Clickables.clickableDefault(root.fillMaxWidth(1.0f), false, null, null, onClick as Function0<Unit>, 15).padding(16.dp, 16.dp, 8.dp, 16.dp)
                    // In this case timestamp holds the preview item, enabled holds the bitmap
                    // loader and weight holds the dismiss callback.
                    val item = timestamp as PreviewItem
                    val loader = enabled as BitmapLoader
                    val onDismiss = weight as Function0<Unit>
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val composerCore = composer as ComposerCore
                    // The key hash, local map and materialized modifier are gathered before the
                    // node is opened, because the setters push them into it right after it is
                    // created or reused.
                    val hashCode = composerCore.compoundKeyHash.hashCode()
                    val locals = composerCore.localMap()
                    val modifier1 = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    // emit the row layout node
                    composerCore.startReusableNode()
                    // On first composition a new node is built from the factory. On later passes
                    // the existing node is reused and the setters below update only what differs.
                    if (composerCore.inserting) {
                        composerCore.createNode(factory)
                    } else {
                        composerCore.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.update(composer, NodeSetters.onAttach)
                    NodeUpdater.set(composer, modifier1, NodeSetters.setModifier)
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The label takes weight 1 with fill enabled, so it absorbs the width left
                    // over by the thumbnail and icon, and it is centered vertically in the row.
                    val modifier2: Modifier = WeightElement(true, if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
                    val centerVertically = Alignments.centerVertically
                    val modifier3 = modifier2.then(VerticalAlignModifier(centerVertically))
                    val label = StringRes.stringResource(composer, 2132089260)
                    val colorsLocal = Colors.local
                    TextViews.text(
                        label, modifier3, (composerCore.consume(colorsLocal) as ColorValue).content, Units.sp(18), null, null, 0L, null,
                        Units.sp(22), 0, false, 0, 0, null, null, composer, 24576, 48, 260072
                    )
                    composerCore.startGroup(660587440)
                    // The thumbnail's 64 by 48 size is converted to whole pixels through the
                    // current density, and these pixel values are handed to the producer and to
                    // the produced state.
                    val widthPx = IntBox(0)
                    val heightPx = IntBox(0)
                    val density = composerCore.consume(Locals.density) as ScreenDensity
                    widthPx.value = density.roundToPx(64.0f)
                    heightPx.value = density.roundToPx(48.0f)
                    val url = item.url
                    val bitmapState: FlowHolder?
                    if (url == null) {
                        bitmapState = null
                    } else {
                        val width: Int = widthPx.value
                        val height: Int = heightPx.value
                        composerCore.startGroup(-89878898)
                        // The producer is rebuilt when the loader, the url or either pixel
                        // dimension changes, or on first composition. Otherwise the same
                        // remembered producer object is passed on.
                        val invalid = composerCore.changed(loader) or composerCore.changed(url) or
                                composerCore.changedInt(widthPx.value) or composerCore.changedInt(heightPx.value)
                        var producer = composerCore.rememberedValue()
                        if (invalid || producer === empty) {
                            producer = ProducerLambda(loader, url, widthPx, heightPx, null, 2.toByte())
                            composerCore.updateRememberedValue(producer)
                        }
                        val function = producer as Function2<Any?, Any?, Any?>
                        composerCore.endGroup(false)
                        // The produced state is keyed by url and the two sizes, and its value is
                        // read below as a nullable Bitmap.
                        bitmapState = StringRes.rememberProducedState(url, width, height, function, composerCore, 6)
                    }
                    composerCore.endGroup(false)
                    val bitmap = bitmapState?.value as Bitmap?
                    val image = if (bitmap != null) BitmapImage(bitmap) else null
                    // With no url, or with no bitmap yet, image is null and the thumbnail is
                    // omitted. This group keeps the slot layout consistent in both outcomes.
                    composerCore.startGroup(572279798)
                    if (image != null) {
                        ComposeHelpers.image(
                            image, StringRes.stringResource(composer, 2132089125),
                            root.width(64.dp).height(48.dp).padding(0.dp, 0.dp, 4.dp, 0.dp),
                            null, ContentScales.crop, 0.0f, composer, 24960, 232
                        )
                    }
                    composerCore.endGroup(false)
                    // The dismiss icon is clipped to a circle, made clickable with the dismiss
                    // callback and padded 8 dp on every side.
                    val modifier4 = Clickables.clickableDefault(Clips.clip(VerticalAlignModifier(centerVertically), AppShapes.circle), false, null, null, onDismiss, 15).padding(8.dp)
                    IconViews.icon(Painters.painterResource(2131235116, composer, 0), null, modifier4, (composerCore.consume(colorsLocal) as ColorValue).content, composer, 56, 0)
                    // This closes the row node opened above. The true argument marks the end of a
                    // node group rather than a plain group.
                    composerCore.endGroup(true)
                }
            }
            2 -> {
                if ((composerInt and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val column = ModifierRoot.INSTANCE
                    // The dialog column is bounded by sizeIn, where 320 is the only explicit
                    // limit, and is wrapped in padding.
                    val modifier = Sizes.sizeInDefault(column, 0.0f, 0.0f, 0.0f, 320.0f, 7).padding(PaddingSpec(16.0f, 24.0f, 16.0f, 16.0f))
                    // In this case timestamp is the dialog title, enabled is the starting text,
                    // weight is the confirm callback and onClick is the cancel callback.
                    val title = timestamp as String
                    val initialText = enabled as String
                    val onConfirm = weight as Function1<Any?, Unit>
                    val onCancel = onClick as Function0<Unit>
                    val top = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val composerCore = composer as ComposerCore
                    val hashCode = composerCore.compoundKeyHash.hashCode()
                    val locals = composerCore.localMap()
                    val modifier1 = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    // emit the dialog column node
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(factory)
                    } else {
                        composerCore.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, hashCode, setKeyHash)
                    val onAttach = NodeSetters.onAttach
                    NodeUpdater.update(composer, onAttach)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, modifier1, setModifier)
                    DialogParts.title(title, column.padding(0.dp, 0.dp, 0.dp, 16.dp), composer, 48)
                    val inputs = arrayOfNulls<Any>(0)
                    composerCore.startGroup(209413415)
                    // The initializer is recreated when the initial text changes. Because the
                    // inputs array passed to rememberSaveable is empty, a new initializer alone
                    // brings no key change, so text already held in the state is not reset by it.
                    val textChanged = composerCore.changed(initialText)
                    var initializer = composerCore.rememberedValue()
                    if (textChanged || initializer === empty) {
                        val lambda = InitialTextLambda(0.toByte())
                        initializer = lambda
                        lambda.initial = initialText
                        Logger6.onCapture()
                        composerCore.updateRememberedValue(initializer)
                    }
                    val initFunction = initializer as Function0<Any?>
                    composerCore.endGroup(false)
                    val textState = Saveables.rememberSaveable(inputs, initFunction, composer, 0) as MutableValue
                    val text = textState.value as String
                    composerCore.startGroup(209417172)
                    // The setter is keyed on the state object, so edits always write into the
                    // state that is currently displayed.
                    val stateChanged = composerCore.changed(textState)
                    var setter = composerCore.rememberedValue()
                    if (stateChanged || setter === empty) {
                        val lambda = StateSetterLambda(11.toByte())
                        setter = lambda
                        lambda.state = textState
                        Logger6.onCapture()
                        composerCore.updateRememberedValue(setter)
                    }
                    val setterFunction = setter as Function1<Any?, Unit>
                    composerCore.endGroup(false)
                    val modifier2 = column.fillMaxWidth(1.0f)
                    val transparent = ColorConstants.transparent
                    val colorsLocal = Colors.local
                    // Two color slots of the field use the theme content color and two are
                    // transparent.
                    TextFields.textField(
                        text, setterFunction, modifier2, false, null, null, null, null, null, 0, 0, null,
                        TextFieldColorsFactory.colors(
                            (composerCore.consume(colorsLocal) as ColorValue).content,
                            (composerCore.consume(colorsLocal) as ColorValue).content,
                            transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483596
                        ),
                        composer, 384, 0, 4194296
                    )
                    val end = Alignments.end
                    // The buttons sit in a nested column aligned to the end of the dialog, 24 dp
                    // below the field and 4 dp in from the end, with confirm stacked above
                    // dismiss.
                    val modifier3 = HorizontalAlignModifier(end).padding(0.dp, 24.dp, 4.dp, 0.dp)
                    val buttonsPolicy = ColumnPolicies.columnMeasurePolicy(top, end, composer, 48)
                    val hashCode1 = composerCore.compoundKeyHash.hashCode()
                    val locals1 = composerCore.localMap()
                    val modifier4 = ModifierMaterializer.materialize(composer, modifier3)
                    // emit the buttons column node
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(factory)
                    } else {
                        composerCore.useNode()
                    }
                    NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, locals1, setLocals)
                    NodeUpdater.set(composer, hashCode1, setKeyHash)
                    NodeUpdater.update(composer, onAttach)
                    NodeUpdater.set(composer, modifier4, setModifier)
                    composerCore.startGroup(1627085278)
                    // The confirm lambda captures both the callback and the text state, so it is
                    // rebuilt when either one changes.
                    val confirmChanged = composerCore.changed(onConfirm) or composerCore.changed(textState)
                    var confirm = composerCore.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        val lambda = ConfirmLambda(0.toByte())
                        confirm = lambda
                        lambda.onConfirm = onConfirm
                        lambda.state = textState
                        Logger6.onCapture()
                        composerCore.updateRememberedValue(confirm)
                    }
                    val confirmFunction = confirm as Function0<Unit>
                    composerCore.endGroup(false)
                    DialogParts.confirmButton(null, confirmFunction, composer, 0)
                    DialogParts.dismissButton(null, onCancel, composer, 0)
                    // The first close ends the buttons column and the second ends the dialog
                    // column. Dropping or reordering either one would leave the node tree
                    // unbalanced.
                    composerCore.endGroup(true)
                    composerCore.endGroup(true)
                }
            }
            3 -> {
                if ((composerInt and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Here enabled carries the screen state, timestamp a flow holder and weight a
                    // callback, and all of them are handed straight to the screen.
                    Screens.content(enabled as ScreenState, onClick as Function0<Unit>, timestamp as FlowHolder, weight as Function1<Any?, Unit>, composer, 0)
                }
            }
            4 -> {
                if ((composerInt and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The test tag lets UI tests locate this slider.
                    val modifier = TestTags.testTag(root, "SOUND_AND_VIBRATION_VIBRATION_DURATION_TAP")
                    val label = StringRes.stringResource(composer, 2132088884)
                    // The current value comes from the flow holder in timestamp, while the allowed
                    // range and the label formatter come from the tap-vibration duration setting.
                    // The enabled, onClick and weight fields supply the slider's callbacks.
                    val value = (timestamp as FlowHolder).value as SettingValue
                    val setting = SliderSettings.tapVibrationDuration
                    val range = setting.range as IntRange
                    val formatter = setting.formatter(composer)
                    SettingSliders.slider(
                        label, value, range, enabled as Function1<Any?, Unit>, onClick as Function0<Unit>, modifier, formatter, null,
                        weight as Function1<Any?, Unit>, 0, composer, 196608, 640
                    )
                }
            }
            else -> {
                // Unlike the other cases, this one hands the skip decision to shouldExecute, with
                // the forced bit taken from the lowest bit of composerInt.
                val shouldRun = (composerInt and 3) != 2
                val forced = composerInt and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(forced, shouldRun)) {
                    val modifier = Tags.layoutId(root, "Container")
                    // A bound reference to the MutableValue's value property gives the placement a
                    // getter for that value rather than a snapshot of it.
                    val valueRef = PropertyReferenceLambda(
                        timestamp as MutableValue, MutableValue::class.java, "value", "getValue()Ljava/lang/Object;", 0,
                        2.toByte()
                    )
                    Checks.ensure(enabled as ContainerState)
                    val start = Alignments.start
                    val insets = onClick as InsetsSpec
                    // The placement combines that getter with the insets taken from onClick and
                    // start alignment, and it is attached to the "Container" layout id.
                    val placement = PlacementLambda(15.toByte())
                    placement.source = valueRef
                    placement.insets = insets
                    placement.alignment = start
                    Logger6.onCapture()
                    val modifier1 = ComposeHelpers.layoutWith(modifier, placement)
                    val content = weight as Function2<Any?, Any?, Any?>
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = androidx.compose.runtime.a.d(composerCore)
                    val locals = composerCore.localMap()
                    val modifier2 = ModifierMaterializer.materialize(composerCore, modifier1)
                    val factory = NodeSetters.nodeFactory
                    // emit the container box node
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(factory)
                    } else {
                        composerCore.useNode()
                    }
                    NodeUpdater.set(composerCore, boxPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerCore, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids a redundant update on every pass.
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerCore, modifier2, NodeSetters.setModifier)
                    // The caller-supplied content from weight is composed inside the box as its
                    // children.
                    ContentInvoker.invokeAndEnd(0, content, composerCore, true)
                } else {
                    composerCore.skipToGroupEnd()
                }
            }
        }
    }
}
