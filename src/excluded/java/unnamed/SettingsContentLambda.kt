/*
 * Dispatches one of several settings-screen composable bodies by the `kind` byte, each reading its
 * inputs from the untyped slots `slotB`, `slotC` and `slotD`. The caller must set those slots to
 * the types the chosen branch casts to before `invoke` runs, or the cast fails. Most branches skip
 * their body when the flags and composer allow it. Otherwise they remember callbacks in replace
 * groups keyed on changed inputs, and then emit sections, rows, a form column, a search field, a
 * lazy list, a tinted icon or auto-fitted text. The last branch shrinks a font until a rich text
 * fits its box constraints, and caches the resulting layout.
 */
package unnamed

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Several composable lambdas merged into one class; [kind] selects which body runs
 * and [slotB], [slotC] and [slotD] hold the captured values.
 */
class SettingsContentLambda(
    @JvmField val kind: Byte,
) : ComposableFunction3 {
    /**
     * Captured value whose type depends on `kind`. Branches 0 and 2 through 6 cast it to a
     * callback, branch 4 to the form content, branch 7 to the list source, branch 8 to the edit
     * state, and the last branch to nullable rich text.
     */
    @JvmField var slotB: Any? = null
    /**
     * Second captured value, cast per branch: a focus handle, the secondary action, a position, an
     * option group, the account state, the search query, a list position, toolbar colors or the
     * base text style.
     */
    @JvmField var slotC: Any? = null
    /**
     * Third captured value, cast per branch: screen actions, the action host, a value state, an
     * option handler, the form controller, a click or clear callback, or the text measurer.
     */
    @JvmField var slotD: Any? = null

    /**
     * `receiver` is read only by branch 0, branch 7 and the last branch; the others ignore it.
     * `flags` must be a `Number`, and every branch returns `Unit` except the fallthrough of branch
     * 8, which returns null.
     */
    override fun invoke(
        receiver: Any?,
        composerValue: Any?,
        flags: Any?,
    ): Any? {
        val kind = this.kind
        // Used as the dirty bit added when the receiver has not changed, alongside 4 when it has.
        val i = 2
        var result: Any? = null
        // Sentinel that `rememberedValue` returns for a slot that holds nothing yet; every
        // remember block below compares against it.
        val empty = SlotMarkers.EMPTY
        val modifierRoot = BaseModifier.INSTANCE
        // Any value not matched below, including negative bytes, falls to the text-fitting branch
        // at the end.
        when (kind.toInt()) {
            0 -> {
                val padding = receiver as AlphaProvider
                val composer = composerValue as Composer
                var dirty = (flags as Number).toInt()
                // Only when bits 1 and 2 of the flags are clear is the padding compared: 4 is ORed
                // in if it changed, 2 otherwise. With flags 0 and unchanged padding, dirty becomes
                // 2.
                if ((dirty and 6) == 0) {
                    dirty =
                        dirty or (if ((composer as ComposerImpl).changed(padding)) 4 else i)
                }
                // The body runs unless the masked flags equal 18 and the composer is skipping. For
                // example, dirty 18 gives 18 and 0x13 = 18, so a skipping composer jumps to the
                // group end.
                if ((dirty and 0x13) != 18 || !(composer as ComposerImpl).skipping) {
                    // Only the low padding bits (`dirty and 0xe`) are passed on.
                    SettingsBody.Content(
                        padding,
                        slotB as Function1<*, *>,
                        slotC as FocusHandle,
                        slotD as ScreenActions,
                        composer,
                        dirty and 0xe,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                // Each branch returns from inside the `when`, so control never runs past its end.
                return Unit
            }
            1 -> {
                val composer = composerValue as Composer
                val dirty = (flags as Number).toInt()
                val secondaryAction = slotC as Function0<*>
                val host = slotD as ActionHost
                val primaryAction = slotB as Function0<*>
                // The mask 0x11 keeps bits 0 and 4; 16 means bit 4 is set and bit 0 is clear,
                // which together with a skipping composer is the only case that skips.
                if ((dirty and 0x11) != 16 || !(composer as ComposerImpl).skipping) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-163821788)
                    val rememberedFocus = impl.rememberedValue()
                    // The focus handle is created once and then reused from the slot table. The
                    // code here does not write it back with `updateRememberedValue`, so the handle
                    // kept is whatever `FocusHandles.create` stores.
                    val focus = (if (rememberedFocus == empty) FocusHandles.create(impl) else rememberedFocus) as FocusHandle
                    impl.q(false)
                    val unit = Unit
                    impl.startReplaceGroup(-163819820)
                    var effect = impl.rememberedValue()
                    if (effect == empty) {
                        // The focus request is built once and keyed on `Unit` below, so
                        // recomposition does not build a new one.
                        effect = RequestFocusEffect(focus, null, 1.toByte())
                        impl.updateRememberedValue(effect)
                    }
                    val function = effect as Function2<*, *, *>
                    impl.q(false)
                    // Passing the constant `Unit` key means a change of inputs does not restart
                    // this effect.
                    Effects.launched(impl, unit, function)
                    impl.startReplaceGroup(-163816823)
                    // Only a change of `primaryAction` rebuilds the callback. The `host` is
                    // captured at build time, so a new host with the same action keeps the old
                    // one.
                    val primaryChanged = impl.changed(primaryAction)
                    var primaryCallback = impl.rememberedValue()
                    if (primaryChanged || primaryCallback == empty) {
                        primaryCallback = HostActionLambda(1.toByte()).also { b ->
                            b.callback = primaryAction
                            b.host = host
                            LambdaSupport.onCreated()
                        }
                        impl.updateRememberedValue(primaryCallback)
                    }
                    val onPrimary = primaryCallback as Function0<*>
                    impl.q(false)
                    // The primary row gets the focus requester, so the effect above can move focus
                    // to it. The secondary row gets a null modifier.
                    ActionRows.Row(
                        2132089263, 2131235120, 0, 0,
                        impl,
                        FocusableModifiers.focusable(FocusModifiers.focusRequester(modifierRoot, focus), false, 3),
                        onPrimary,
                    )
                    impl.startReplaceGroup(-163804876)
                    // As with the primary callback, only `secondaryAction` is compared; `host` is
                    // not.
                    val secondaryChanged = impl.changed(secondaryAction)
                    var secondaryCallback = impl.rememberedValue()
                    if (secondaryChanged || secondaryCallback == empty) {
                        secondaryCallback = HostActionLambda(2.toByte()).also { b ->
                            b.callback = secondaryAction
                            b.host = host
                            LambdaSupport.onCreated()
                        }
                        impl.updateRememberedValue(secondaryCallback)
                    }
                    val onSecondary = secondaryCallback as Function0<*>
                    impl.q(false)
                    ActionRows.Row(
                        2132089264, 2131235125, 0, 8,
                        impl,
                        null,
                        onSecondary,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerValue as Composer
                // Same skip test as branch 1: the body is skipped only when bits 0 and 4 of the
                // flags read 16 and the composer is skipping.
                if ((((flags as Number).toInt() and 0x11) != 16) || !(composer as ComposerImpl).skipping) {
                    val position = slotC as EdgePosition
                    val state = slotD as ValueState
                    val onChange = slotB as Function1<*, *>
                    // A new rows lambda is built on every run of this body. `rememberLambda` is
                    // given the fixed key 788500922, so the section receives a stable composable
                    // slot.
                    val rows = SectionRowsLambda(7.toByte()).also { l ->
                        l.state = state
                        l.onChange = onChange
                        LambdaSupport.onCreated()
                    }
                    // No modifier is passed (null) and the elevation-like float is 0; the last two
                    // integers are flag words that are passed through unchanged.
                    SettingsSection.Section(
                        null,
                        position,
                        0.0f,
                        ComposableLambdas.rememberLambda(788500922, rows, composer),
                        composer,
                        3072,
                        5,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composerValue as Composer
                if ((((flags as Number).toInt() and 0x11) != 16) || !(composer as ComposerImpl).skipping) {
                    // Branch 3 always uses `EdgePosition.NONE`, whereas branch 2 reads the
                    // position from `slotC` and branch 5 uses `TOP`.
                    val position = EdgePosition.NONE
                    val group = slotC as OptionGroup
                    val onChange = slotB as Function1<*, *>
                    val handler = slotD as OptionHandler
                    // The item lambda captures the group, change callback and handler; like the
                    // rows above, it is rebuilt each time and wrapped with its own fixed key.
                    val item = SectionItemLambda(4.toByte()).also { l ->
                        l.model = group
                        l.onChange = onChange
                        l.handler = handler
                        LambdaSupport.onCreated()
                    }
                    SettingsSection.Section(
                        null,
                        position,
                        0.0f,
                        ComposableLambdas.rememberLambda(1218445973, item, composer),
                        composer,
                        3120,
                        5,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerValue as Composer
                if ((((flags as Number).toInt() and 0x11) != 16) || !(composer as ComposerImpl).skipping) {
                    val content = slotB as FormContent
                    val focus = slotC as FocusHandle
                    val form = slotD as FormController
                    // Lays the form out in one column with top arrangement and start alignment.
                    // Its measure policy, locals, key hash and modifier are written to the node
                    // below in that order.
                    val measurePolicy = ColumnPolicies.measurePolicy(UiDefaults.topArrangement, Alignments.start, composer, 0)
                    val compositeKeyHash = androidx.compose.runtime.a.d(composer)
                    val impl = composer as ComposerImpl
                    val localMap = impl.currentCompositionLocalMap
                    val base = BaseModifier.INSTANCE
                    val modifier: Modifier = ModifierMaterializer.materialize(composer, base)
                    val factory = UiNodeOps.factory
                    // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val setHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash; otherwise the write is skipped.
                    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                        NodeHashUpdate.update(compositeKeyHash, impl, compositeKeyHash, setHash)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    // The title is inset 16dp on both sides with 8dp below it, and the subtitle
                    // further down gets 24dp below it.
                    val titleModifier: Modifier = base.padding(16.dp, 0.dp, 16.dp, 8.dp)
                    val title = content.title
                    val message = content.message
                    val defaultFamily = TextStyles.defaultFontFamily
                    impl.startReplaceGroup(-114663231)
                    val fontFamily = TextStyles.defaultFontFamily
                    val titleWeight = FontWeights.titleWeight
                    // The title uses 28sp text on a 32sp line height with the default family and
                    // title weight.
                    val titleSize = TextUnits.sp(28)
                    val titleLineHeight = TextUnits.sp(32)
                    val titleStyle = TextStyleSpec(
                        0L,
                        titleSize,
                        titleWeight,
                        null,
                        fontFamily,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        titleLineHeight,
                        null,
                        null,
                        16646105,
                    )
                    impl.q(false)
                    Texts.Text(
                        title, titleModifier,
                        ThemeColors.content(composer), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 65528,
                    )
                    val subtitleModifier: Modifier = base.padding(16.dp, 0.dp, 16.dp, 24.dp)
                    val subtitle = content.subtitle
                    val subtitleStyle = TextStyles.subtitleStyle(composer)
                    Texts.Text(
                        subtitle, subtitleModifier, ThemeColors.content(composer),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 48, 0, 65528,
                    )
                    // The field fills the width, carries the focus requester from `slotC` so
                    // callers can focus it, and then has 16dp horizontal padding applied.
                    val fieldModifier: Modifier = FocusableModifiers.focusable(
                        FocusModifiers.focusRequester(base.fillMaxWidth(1.0f), focus).padding(16.dp, 0.dp, 16.dp, 0.dp),
                        false, 3,
                    )
                    val value = content.value
                    val keyboard = KeyboardConfig(0, null, 3, 0, null, null, 123)
                    val imeActions = ImeActionsLambda(9.toByte()).also { u ->
                        u.onAction = ImeActionHandler(0)
                        LambdaSupport.onCreated()
                    }
                    val shape = Shapes.rounded(12.0f)
                    // True only for a non-null message that has a non-whitespace character. For
                    // example, a message of "  " gives false here but is still drawn below,
                    // because that check only tests for null.
                    val hasMessage = !(message == null || message.isBlank())
                    impl.startReplaceGroup(-1400866707)
                    // Each of the three colors picks its dark or light palette entry from
                    // `ThemeColors.isDark`, inside its own replace group.
                    val accentColor = if (ThemeColors.isDark(impl)) {
                        Palette.accentDark
                    } else {
                        Palette.accentLight
                    }
                    impl.q(false)
                    impl.startReplaceGroup(1280408261)
                    val borderColor = if (ThemeColors.isDark(impl)) {
                        Palette.borderDark
                    } else {
                        Palette.borderLight
                    }
                    impl.q(false)
                    impl.startReplaceGroup(1494120861)
                    val mutedColor = if (ThemeColors.isDark(impl)) {
                        Palette.mutedDark
                    } else {
                        Palette.mutedLight
                    }
                    impl.q(false)
                    val fieldColors = FieldColors.colors(
                        ThemeColors.content(composer), ThemeColors.content(composer), ThemeColors.content(composer),
                        0L, 0L, 0L, 0L, 0L,
                        accentColor, borderColor, 0L, mutedColor, 0L, 0L, composer, 2147461108,
                    )
                    val fieldStyle = TextStyles.bodyStyle(composer)
                    impl.startReplaceGroup(1241077646)
                    // The value-change callback captures only `form`, so it is rebuilt just when
                    // the form controller changes.
                    val formChanged = impl.changed(form)
                    var onValueChange = impl.rememberedValue()
                    if (formChanged || onValueChange == empty) {
                        onValueChange = ValueChangeLambda(1.toByte()).also { b ->
                            b.form = form
                            LambdaSupport.onCreated()
                        }
                        impl.updateRememberedValue(onValueChange)
                    }
                    val function = onValueChange as Function1<*, *>
                    impl.q(false)
                    // The placeholder reads from `content` and is rebuilt each time;
                    // `rememberLambda` keeps it in a stable slot under a fixed key.
                    val placeholder = PlaceholderLambda(10.toByte()).also { a4 ->
                        a4.content = content
                        LambdaSupport.onCreated()
                    }
                    TextFields.OutlinedField(
                        value, function, fieldModifier,
                        false, fieldStyle, null, ComposableLambdas.rememberLambda(303163534, placeholder, composer),
                        hasMessage, imeActions, keyboard, null, 0, 0, shape,
                        fieldColors, composer, 12582912, 196608, 2039640,
                    )
                    impl.startReplaceGroup(1241081246)
                    // The message text and its group appear only when `message` is non-null. The
                    // enclosing replace group is opened either way, so the group structure is the
                    // same in both cases.
                    if (message != null) {
                        val messageModifier: Modifier = base.padding(16.dp, 8.dp, 16.dp, 0.dp)
                        val messageText = content.message
                        impl.startReplaceGroup(-1866285377)
                        val messageWeight = FontWeights.captionWeight
                        val s = TextUnits.sp(13)
                        val s2 = TextUnits.sp(16)
                        // The message uses 13sp text on a 16sp line height in the caption weight,
                        // and reuses `fontFamily` from the title style.
                        val messageStyle = TextStyleSpec(
                            0L,
                            s,
                            messageWeight,
                            null,
                            fontFamily,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            s2,
                            null,
                            null,
                            16646105,
                        )
                        impl.q(false)
                        impl.startReplaceGroup(1494120861)
                        // Reuses the muted-color group key 1494120861 from above, with the same
                        // dark and light choice.
                        val messageColor = if (ThemeColors.isDark(impl)) {
                            Palette.mutedDark
                        } else {
                            Palette.mutedLight
                        }
                        impl.q(false)
                        Texts.Text(
                            messageText, messageModifier, messageColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65528,
                        )
                    }
                    impl.q(false)
                    val buttonPadding: Modifier = base.padding(0.dp, 28.dp, 0.dp, 24.dp)
                    val centered = Alignments.centerHorizontally
                    // The submit button has 28dp above and 24dp below, and is centered
                    // horizontally by chaining an `AlignElement`.
                    val buttonModifier = buttonPadding.then(AlignElement(centered))
                    val buttonLabel = content.buttonLabel
                    impl.startReplaceGroup(1241102191)
                    // `or` rather than `||` makes both `changed` calls run every time, so the
                    // composer checks both inputs on each pass.
                    val submitChanged = impl.changed(form) or impl.changed(content)
                    var onSubmit = impl.rememberedValue()
                    if (submitChanged || onSubmit == empty) {
                        onSubmit = SubmitLambda(4.toByte()).also { b2 ->
                            b2.form = form
                            b2.content = content
                            LambdaSupport.onCreated()
                        }
                        impl.updateRememberedValue(onSubmit)
                    }
                    val function1 = onSubmit as Function0<*>
                    impl.q(false)
                    // The button reads its label from `content` and calls the remembered submit
                    // callback, which captures both `form` and `content`.
                    PrimaryButtons.Button(buttonModifier, false, buttonLabel, 0.0f, 0.0f, function1, composer, 0)
                    impl.q(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerValue as Composer
                if ((((flags as Number).toInt() and 0x11) != 16) || !(composer as ComposerImpl).skipping) {
                    val position = EdgePosition.TOP
                    // The test tag lets UI tests find the sign-in section item.
                    val modifier: Modifier = TagModifiers.testTag(modifierRoot, "SETTINGS_SIGN_IN_ITEM")
                    val account = slotC as AccountState
                    val onChange = slotB as Function1<*, *>
                    val onClick = slotD as Function0<*>
                    val item = SectionItemLambda(8.toByte()).also { l ->
                        l.model = account
                        l.onChange = onChange
                        l.handler = onClick
                        LambdaSupport.onCreated()
                    }
                    // Unlike branches 2 and 3, this branch passes a real modifier, and the
                    // default-mask argument is 4 instead of 5.
                    SettingsSection.Section(
                        modifier,
                        position,
                        0.0f,
                        ComposableLambdas.rememberLambda(-1674759410, item, composer),
                        composer,
                        3126,
                        4,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerValue as Composer
                // This branch has no skip check, so its body runs every time it is invoked.
                val query = slotC as String
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(960617959)
                val queryChanged = impl.changed(query)
                val onClear = slotD as Function0<*>
                // `or` keeps every `changed` call running, so a change in the query, the clear
                // callback or the query callback rebuilds the search handler.
                val clearChanged = queryChanged or impl.changed(onClear)
                val onQueryChange = slotB as Function1<*, *>
                val anyChanged = clearChanged or impl.changed(onQueryChange)
                var onSearch = impl.rememberedValue()
                if (anyChanged || onSearch == empty) {
                    onSearch = SearchChangeLambda(28.toByte()).also { b5 ->
                        b5.query = query
                        b5.onClear = onClear
                        b5.onQueryChange = onQueryChange
                        LambdaSupport.onCreated()
                    }
                    impl.updateRememberedValue(onSearch)
                }
                val function = onSearch as Function1<*, *>
                impl.q(false)
                // The remembered handler is the field's only change callback; the raw
                // `onQueryChange` reaches the field only through it.
                SearchFields.Field(
                    384, impl,
                    TagModifiers.testTag(modifierRoot, "SETTINGS_ROOT_SEARCH_FIELD"),
                    query,
                    function,
                )
                return Unit
            }
            7 -> {
                val padding = receiver as AlphaProvider
                val composer = composerValue as Composer
                val dirty = (flags as Number).toInt()
                val state = slotD as ValueState
                val position = slotC as ListPosition
                val source = slotB as ListSource
                // Inlines the dirty update from branch 0 (adds 4 if the padding changed, 2
                // otherwise, and only when bits 1 and 2 are clear), then applies the same
                // 18/skipping test.
                if (((if ((dirty and 6) == 0) dirty or (if ((composer as ComposerImpl).changed(padding)) 4 else i) else dirty) and 0x13) != 18 ||
                    !(composer as ComposerImpl).skipping
                ) {
                    val directionLocal = Locals.layoutDirection
                    val impl = composer as ComposerImpl
                    // The layout direction decides which side is the start and which the end when
                    // the padding is resolved.
                    val direction = impl.consume(directionLocal)
                    val top = padding.calculateTop()
                    // Adds 16dp to the start and end insets, keeps the top inset and sets the
                    // bottom to 0. For example, an 8dp start inset becomes 24dp. The trailing 8 is
                    // a mask argument.
                    val contentPadding = Paddings.paddingValues(
                        padding.calculateStartPadding(direction).value + 16.0f,
                        top, padding.calculateEndPadding(direction).value + 16.0f, 0.0f, 8,
                    )
                    impl.startReplaceGroup(-1664706291)
                    // `changedInstance` compares the source and position by identity, while
                    // `changed` compares the state. Any difference rebuilds the item builder.
                    val anyChanged = impl.changedInstance(source) or impl.changedInstance(position) or impl.changed(state)
                    var items = impl.rememberedValue()
                    if (anyChanged || items == empty) {
                        items = ListItemsLambda(21.toByte()).also { p0 ->
                            p0.state = state
                            p0.source = source
                            p0.position = position
                            LambdaSupport.onCreated()
                        }
                        impl.updateRememberedValue(items)
                    }
                    val function = items as Function1<*, *>
                    impl.q(false)
                    // The list receives only the content padding and the item builder. The mask
                    // 507 tells the callee which of the other parameters to default.
                    LazyLists.Column(
                        null, null, contentPadding, null, null, null,
                        false, null, function, impl, 0, 507,
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = composerValue as Composer
                if ((((flags as Number).toInt() and 0x11) != 16) || !(composer as ComposerImpl).skipping) {
                    val editAction = slotB as EditControlState
                    // UNDO and REDO draw the icon, HIDDEN and ERROR draw nothing, and any other
                    // value calls `Exhaustive.fail()`, then returns null.
                    if (editAction != EditControlState.UNDO &&
                        editAction != EditControlState.REDO
                    ) {
                        if (editAction != EditControlState.HIDDEN && editAction != EditControlState.ERROR) {
                            Exhaustive.fail()
                            return result
                        }
                    } else {
                        val painter = Painters.load(2131235075, composer, 0)
                        val color = (slotC as ToolbarColors).iconColor
                        val colorFilter: ColorFilter
                        // API 29 and above builds the filter through the blend-mode factory; older
                        // versions build a `PorterDuffColorFilter`. Both convert the icon color to
                        // ARGB and use mode code 5.
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendFilters.prepare()
                            colorFilter = BlendFilters.create(GraphicsOps.toArgb(color), UiDefaults.blendMode(5))
                        } else {
                            val argb = GraphicsOps.toArgb(color)
                            val mode: PorterDuff.Mode = UiDefaults.porterDuffMode(5)
                            colorFilter = PorterDuffColorFilter(argb, mode)
                        }
                        // The tint keeps the finished filter together with the color and mode code
                        // it was built from.
                        val tint = TintFilter().also { c3 ->
                            c3.filter = colorFilter
                            c3.color = color
                            c3.blendMode = 5
                            LambdaSupport.onCreated()
                        }
                        val defaultAlpha = Alphas.standard
                        // The icon is 20dp, and its alpha is the `slotD` state value converted to
                        // a float. The mask 524159 passes only that argument on to the graphics
                        // layer.
                        BasicElements.Image(
                            painter,
                            null,
                            GraphicsOps.graphicsLayer(
                                modifierRoot.size(20.dp),
                                0.0f, 0.0f, 0.0f,
                                ((slotD as ValueState).value as Number).toFloat(), 0.0f,
                                null, 524159,
                            ),
                            null, null,
                            0.0f, tint,
                            composer, 56, 56,
                        )
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                result = Unit
                return result
            }
            else -> {
                val scope = receiver as ConstraintsScope
                val composer = composerValue as Composer
                val dirty = (flags as Number).toInt()
                val measurer = slotD as TextMeasuring
                val style = slotC as TextStyleSpec
                // A null text skips measurement, so null is remembered and the fallback string is
                // shown.
                val text = slotB as RichText?
                if (((if ((dirty and 6) == 0) dirty or (if ((composer as ComposerImpl).changed(scope)) 4 else i) else dirty) and 0x13) != 18 ||
                    !(composer as ComposerImpl).skipping
                ) {
                    // Only the box constraints are read from the scope; they are one of the four
                    // keys compared below.
                    val constraints = (scope as BoxConstraintsScope).constraints
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(438171646)
                    // `or` evaluates every comparison, so a change in the text, constraints, style
                    // or measurer reruns the whole fitting loop.
                    val anyChanged = impl.changed(text) or
                        impl.changed(constraints) or
                        impl.changed(style) or
                        impl.changed(measurer)
                    var remembered = impl.rememberedValue()
                    if (anyChanged || remembered == empty) {
                        if (text != null) {
                            // The width is capped at the parent's maximum and the height is left
                            // open, so each measurement reports its natural height for the check
                            // below.
                            val measureConstraints = ConstraintsFactory.create(0, ConstraintsValues.maxWidth(constraints), 0, 0, 13)
                            // Shrink the font size from 22sp down to 13sp until the text fits; if even
                            // the smallest size overflows, clip it to the lines that stay visible.
                            var fontSize = 22
                            var layout: TextLayout? = null
                            while (true) {
                                // The test runs before each measurement, so the sizes measured are
                                // 22 down to 14. Once `fontSize` reaches 13, the loop takes the
                                // clipping path using the 14sp layout.
                                if (13 >= fontSize) {
                                    if (layout != null) {
                                        val paragraphs = layout.paragraphs
                                        // Counts the lines whose bottom edge lies within the
                                        // maximum height. For example, lines ending at 20, 40 and
                                        // 60 pixels under a 50-pixel limit give 2.
                                        val visibleLines = (0 until paragraphs.lineCount).count {
                                            paragraphs.lineBottom(it) <= ConstraintsValues.maxHeight(constraints)
                                        }
                                        // If no line fits, the loop breaks with `result` still
                                        // null, and the fallback string is shown.
                                        if (visibleLines == 0) {
                                            break
                                        }
                                        // Remeasures at the last measured style, capped to the
                                        // visible line count, with overflow argument 2.
                                        val clipped = TextMeasuring.measure(
                                            measurer, text, layout.input.style, 2, false, visibleLines, null,
                                            measureConstraints, null, null, null, 1960,
                                        )
                                        val clippedParagraphs = clipped.paragraphs
                                        // `lineEnd(..., true)` gives the offset where the last
                                        // visible line ends, which the span test below checks
                                        // against.
                                        val lastOffset = clippedParagraphs.lineEnd(clippedParagraphs.lineCount - 1, true)
                                        // If any span ends past the last visible offset, the
                                        // clipped layout is dropped and null is kept, so the
                                        // fallback text appears instead of a cut span.
                                        if ((text.spans() as Iterable<TextSpan>).any { it.end > lastOffset }) {
                                            break
                                        }
                                        result = clipped
                                        break
                                    }
                                    Checks.fail("Required value was null.")
                                    return result
                                }
                                layout = TextMeasuring.measure(
                                    measurer, text,
                                    TextStyleSpec.copy(
                                        style, 0L, TextUnits.sp(fontSize), null, null, 0L, 0L, null, null, 0,
                                        TextUnits.pack(fontSize * 30.0f / 22.0f, 4294967296L), null, null, 0, 16646141,
                                    ),
                                    0, false, 0, null, measureConstraints, null, null, null, 1980,
                                )
                                // The low 32 bits of the packed size are read as the height. A
                                // layout is accepted only if that height is within the maximum and
                                // the text does not overflow visually.
                                if ((layout.size and 0xffffffffL).toInt() <= ConstraintsValues.maxHeight(constraints) &&
                                    !layout.hasVisualOverflow()
                                ) {
                                    result = layout
                                    break
                                }
                                fontSize--
                            }
                        }
                        // The outcome, a fitted layout, a clipped layout or null, is remembered
                        // under the four keys, so later passes with the same inputs skip
                        // measurement.
                        impl.updateRememberedValue(result)
                        remembered = result
                    }
                    val fitted = remembered as TextLayout?
                    impl.q(false)
                    // The two outcomes use separate replace groups, so switching between them
                    // replaces the emitted content instead of reusing it.
                    if (fitted == null) {
                        impl.startReplaceGroup(698592027)
                        // Null, whether from no text, no visible line or a cut span, shows a fixed
                        // string resource tagged for tests instead of the diff.
                        BasicElements.Text(
                            StringResources.get(impl, 2132089005),
                            TagModifiers.testTag(modifierRoot, "voice_input_changes_applied"),
                            style, null, 0, false, 0, 0, null, impl, 48, 1016,
                        )
                        impl.q(false)
                    } else {
                        impl.startReplaceGroup(698845173)
                        // The text, style and line limit are read back from the layout's input, so
                        // the drawn text matches what was measured, including any clipped line
                        // count.
                        val input = fitted.input
                        val fittedText = input.text
                        val fittedStyle = input.style
                        val maxLines = input.maxLines
                        BasicElements.AnnotatedText(
                            fittedText, TagModifiers.testTag(modifierRoot, "voice_input_diff"), fittedStyle, null, 2, false,
                            maxLines, 0, null, null, impl, 24624, 0, 1960,
                        )
                        impl.q(false)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                // `result` held a layout until this point, and is now reset so the branch returns
                // `Unit` like the others.
                result = Unit
                return result
            }
        }
    }
}
