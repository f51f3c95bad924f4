/*
 * Holds one Compose slot body per kind value and picks it in a single `when` inside `invoke`.
 * Every branch except 26 treats p1 as the Composer and p2 as the changed-flags number. These
 * branches skip or render one widget, reading data from `payload` and callbacks or content from
 * `extra`. Branch 26 works as a reducer over a ScreenState and an event and returns a Transition.
 * Callers must set `payload` and `extra` to the types the chosen kind casts them to before the
 * function runs, or the casts throw ClassCastException. The closing `else` serves every kind
 * outside 0..28.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Two-argument lambda shared by several composable slots; kind selects which body runs.
class ComposeSlotLambda2(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    // First captured value; its type depends on kind.
    @JvmField var payload: Any? = null

    // Second captured value; its type depends on kind.
    @JvmField var extra: Any? = null

    /**
     * Both parameters are untyped, so each branch casts them itself. Rendering branches return
     * Unit, branch 26 returns a Transition, and branch 26 returns null when the new phase matches
     * none of its known phases.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only branches 1, 9 and 11 use this modifier, as the start of the chain they build.
        val baseModifier = BaseModifier.INSTANCE
        // This is the sentinel that `rememberedValue` returns when nothing has been stored in the
        // current slot. Comparing against it with `===` shows that a remembered lambda must be
        // created for the first time.
        val empty = RememberSlots.EMPTY
        return when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // The payload is cast before the skip test, so a payload of the wrong type fails
                // even when the body would be skipped.
                val payload = payload as StateHolder

                // The body is skipped only when the low two bits of `changed` equal 2 and the
                // composer also reports it can skip. For example, changed = 2 gives 2 & 3 = 2,
                // which allows the skip. changed = 3 gives 3, and changed = 0 gives 0, so both of
                // those render.
                if ((changed and 3) == 2 && (composer as ComposerImplementation).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The resource id is passed through unchanged to load the chip's icon painter.
                    val icon = Painters.painterResource(2131236624, composer, 0)
                    val localColors = ThemeLocals.LOCAL_COLORS
                    val composerImpl = composer as ComposerImplementation
                    // The chip background is the theme's surface color, read from the composition
                    // local.
                    val background = (composerImpl.consume(localColors) as ThemeColors).surface
                    // The arguments run in this order: icon, background, tint, label text and
                    // click callback. The click callback comes from `extra`, and the trailing 8
                    // and 480 are passed as given.
                    ComposeWidgets.iconChip(
                        icon,
                        background,
                        if ((payload.value as ItemList).isEmpty()) {
                            // Each tint read sits in its own replace group with its own key. This
                            // keeps the slot table aligned when the list switches between empty
                            // and non-empty between recompositions. An empty list gets the muted
                            // color and a non-empty one gets the primary color.
                            composerImpl.startReplaceGroup(-53908069)
                            val res = (composerImpl.consume(localColors) as ThemeColors).muted
                            composerImpl.end(false)
                            res
                        } else {
                            composerImpl.startReplaceGroup(-53906119)
                            val res = (composerImpl.consume(localColors) as ThemeColors).primary
                            composerImpl.end(false)
                            res
                        },
                        StringResources.stringResource(
                            composer,
                            if ((payload.value as ItemList).isEmpty())
                                2132089111
                            else
                                2132089106
                        ),
                        extra as Function0<Unit>,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        8,
                        480
                    )
                }
                // Every rendering branch returns Unit, whether it skipped or rendered.
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // `changedFlag` is true unless the low two bits are exactly 2. `forceFlag` keeps
                // only bit 0. Both go to `shouldExecute`, which decides between rendering and
                // `skipToGroupEnd`. For example, changed = 1 gives changedFlag true and forceFlag
                // 1.
                val changedFlag = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImplementation

                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    // The padding is applied first, so the alignment element added next positions
                    // the already padded box.
                    val modifier = PaddingModifiers.padding(baseModifier, Paddings.DEFAULT)
                    // Only the nullness of `payload` is used here. Null gives BOTTOM_CENTER and
                    // any non-null Function2 gives CENTER.
                    val alignment =
                        if ((payload as Function2<*, *, *>?) == null) Alignments.BOTTOM_CENTER else Alignments.CENTER
                    val alignedModifier = modifier.then(AlignmentElement(alignment))
                    val content = extra as Function2<Composer, Int, Unit>
                    // The box children are measured with a TOP_START alignment policy, and false
                    // is passed as the second argument.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, alignedModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // A layout node is emitted in a fixed order. The reusable node is started
                    // first, then a node is created only while inserting and reused otherwise.
                    // After that the measure policy and local map are set, the key hash is set
                    // when needed, and the modifier is set last. The setters act on the current
                    // node, so they must follow create or use.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composerImpl, localMap, NodeOps.SET_LOCAL_MAP)
                    val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written only on insertion or when the stored value
                    // differs from `keyHash`. This avoids an update on every recomposition when
                    // nothing changed.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
                    // The box content taken from `extra` is emitted inside the node, with 0 and
                    // true passed as the remaining arguments.
                    BoxContent.emit(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // This is the same skip rule as kind 0. The search field is built only when the
                // flags or the composer require it.
                if ((changed and 3) == 2 && (composer as ComposerImplementation).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImplementation
                    // The color reads are grouped under one replace-group key and closed before
                    // the typography group opens, so the two sets of slots stay separate.
                    composerImpl.startReplaceGroup(1098595334)
                    val focusedText = ColorResources.colorResource(composerImpl, 2131101834)
                    val unfocusedText = ColorResources.colorResource(composerImpl, 2131101834)
                    val cursor = ColorResources.colorResource(composerImpl, 2131101834)
                    ColorResources.colorResource(composerImpl, 2131101834)
                    val transparent = Palette.TRANSPARENT
                    val placeholder = ColorResources.colorResource(composerImpl, 2131101820)
                    val focusedIndicator = ColorResources.colorResource(composerImpl, 2131101834)
                    // The field colors use the same color resource for focused text, unfocused
                    // text, cursor and focused indicator. Both containers and the unfocused
                    // indicator are set to transparent, and the placeholder gets its own resource.
                    val searchBarColors = FieldColors()
                    searchBarColors.focusedText = focusedText
                    searchBarColors.unfocusedText = unfocusedText
                    searchBarColors.cursor = cursor
                    searchBarColors.focusedContainer = transparent
                    searchBarColors.unfocusedContainer = transparent
                    searchBarColors.placeholder = placeholder
                    searchBarColors.focusedIndicator = focusedIndicator
                    searchBarColors.unfocusedIndicator = transparent
                    Logger6.publish()
                    composerImpl.end(false)
                    // Typography is read from the current theme inside its own replace group. Most
                    // entries reuse the body style unchanged.
                    composerImpl.startReplaceGroup(-1058420250)
                    val headline = AppTypography.current(composerImpl).headline
                    val title = AppTypography.current(composerImpl).title
                    val subtitle = AppTypography.current(composerImpl).subtitle
                    val label = AppTypography.current(composerImpl).label
                    val input = AppTypography.current(composerImpl).body
                    val inputFocused = AppTypography.current(composerImpl).body
                    // The large input style is derived from the body style, with TextUnits.sp(22)
                    // as one argument. The other arguments are zero or null placeholders, and the
                    // final integer is passed as is.
                    val largeInput =
                        TextStyleSpec.copyDefault(
                            AppTypography.current(composerImpl).body,
                            0L, 0L, null, null, 0L, 0L, null, null, 0,
                            TextUnits.sp(22), null, null, 0, 16646143
                        )
                    // The emphasized input style is the body style passed through `copyDefault`
                    // with FontStyles.ITALIC. The final integer is again passed as is.
                    val emphasizedInput =
                        TextStyleSpec.copyDefault(
                            AppTypography.current(composerImpl).body,
                            0L, 0L, null, FontStyles.ITALIC, 0L, 0L, null, null, 0,
                            0L, null, null, 0, 16777183
                        )
                    val prefix = AppTypography.current(composerImpl).body
                    val suffix = AppTypography.current(composerImpl).body
                    val placeholderStyle = AppTypography.current(composerImpl).body
                    val supporting = AppTypography.current(composerImpl).body
                    val tooltipBase = AppTypography.current(composerImpl).body
                    val boldWeight = FontWeights.BOLD
                    // The tooltip style starts from the body style and takes a resolved color
                    // resource and the bold weight as overrides.
                    val plainTooltipContentTextStyle =
                        TextStyleSpec.copyDefault(
                            tooltipBase,
                            ColorResources.colorResource(composerImpl, 2131101834),
                            0L, boldWeight,
                            null, 0L, 0L, null, null, 0, 0L,
                            null, null, 0, 16777210
                        )
                    AppTypography.current(composerImpl).body
                    AppTypography.current(composerImpl).body
                    val bodySpan = AppTypography.current(composerImpl).body.spanStyle
                    // The span entry wraps only the body style's SpanStyle, with null and 14 as
                    // the remaining arguments.
                    val span = SpanStyleHolder(bodySpan, null, 14)
                    // The caption style is the theme caption passed through `copyDefault` with
                    // TextUnits.sp(18) as one argument.
                    val caption =
                        TextStyleSpec.copyDefault(
                            AppTypography.current(composerImpl).caption,
                            0L, 0L, null, null, 0L, 0L, null, null, 0,
                            TextUnits.sp(18), null, null, 0, 16646143
                        )
                    val textStyles = FieldTextStyles()
                    textStyles.headline = headline
                    textStyles.title = title
                    textStyles.subtitle = subtitle
                    textStyles.label = label
                    textStyles.input = input
                    textStyles.inputFocused = inputFocused
                    textStyles.largeInput = largeInput
                    textStyles.emphasizedInput = emphasizedInput
                    textStyles.prefix = prefix
                    textStyles.suffix = suffix
                    textStyles.placeholder = placeholderStyle
                    textStyles.supporting = supporting
                    textStyles.tooltip = plainTooltipContentTextStyle
                    textStyles.span = span
                    textStyles.caption = caption
                    Logger6.publish()
                    // This opens a group keyed -834952792 and returns the value remembered in it.
                    // The InputConfigLambda is created and stored only when the slot is still
                    // empty. Later recompositions get the same instance back, and the group is
                    // closed right after the cast.
                    var remembered = GroupHelpers.startAndRemembered(-834952792, composerImpl, false)
                    if (remembered === empty) {
                        remembered = InputConfigLambda(8)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val configure = remembered as Function1<Any?, Unit>
                    composerImpl.end(false)
                    // The input state is created through the remembered configure lambda, so the
                    // lambda's identity stays stable across recompositions.
                    val inputState = ComposeWidgets.rememberInputState(configure, composerImpl, 0)
                    composerImpl.startReplaceGroup(-377506066)
                    val emptySlot = SlotContents.EMPTY
                    // The input options are built from a fixed mask inside their own replace
                    // group.
                    val options = InputOptions.fromMask(3670015)
                    composerImpl.end(false)
                    // The search field takes its state from `payload` and its modifier from
                    // `extra`. The prepared colors, text styles, options and input state fill the
                    // matching positions, and every other optional argument is null.
                    SearchFields.searchField(
                        payload as SearchFieldState,
                        searchBarColors,
                        textStyles,
                        extra as Modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        options,
                        inputState,
                        null,
                        null,
                        null,
                        composerImpl,
                        0
                    )
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Here `extra` holds the panel model and `payload` holds the panel state, the
                // reverse of the roles in most other branches. Both are cast before the skip
                // check.
                val panelModel = extra as PanelModel
                val panelState = payload as PanelState
                val changedFlag = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    composerImpl.startReplaceGroup(417160827)
                    val expanded = panelState.expanded
                    // The panel is interactive when the feature flag is not restricted, or when
                    // the model's permissions are granted. For example, restricted with permission
                    // granted gives true, and restricted without permission gives false.
                    val interactive = !FeatureFlags.INSTANCE.isRestricted() || panelModel.permissions.isGranted()
                    // The panel receives the current item list, the state's label, the expanded
                    // flag and the computed interactive flag, all inside one replace group.
                    PanelContent.render(
                        0,
                        composerImpl,
                        null,
                        panelModel.items.current(),
                        panelState.label,
                        expanded,
                        interactive
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val source = payload as ToggleSource
                val changedFlag = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    // The toggle's flow is collected as Compose state, starting from
                    // `source.isEnabled()`. Until the flow emits, the initial enabled value
                    // decides visibility.
                    val booleanValue = SettingsWidgets.collectAsState(
                        ToggleFlows.enabledFlow(source),
                        source.isEnabled(),
                        null,
                        composerImpl,
                        0,
                        2
                    ).value as Boolean
                    val panelModel = extra as PanelModel
                    // A new PanelLambda is built on each run to carry the panel model from `extra`
                    // into the animated content.
                    val panelLambda = PanelLambda(0)
                    panelLambda.model = panelModel
                    Logger6.publish()
                    // The panel content is wrapped by `ComposableLambdas.remember` under a fixed
                    // key and shown or hidden by the collected Boolean, with 48 passed as flags.
                    VisibilityAnimator.show(
                        booleanValue,
                        ComposableLambdas.remember(716009144, panelLambda, composerImpl),
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                // This is the kind 0 skip rule written in inverted form. The body renders when the
                // low two bits are not 2, or when the composer cannot skip. Because the casts sit
                // inside the render path, a skipped run does not touch `payload` or `extra`.
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // This picker row shows the layer style, and `extra` handles the chosen
                    // option.
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089124),
                        (payload as LayerOptions).style,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the layer's labels-visible flag, and `extra` receives
                    // changes. The values 48 and 16 are passed as given, as in every other switch
                    // row here.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089146),
                        null,
                        (payload as LayerOptions).labelsVisible,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // Same picker shape as kind 5, bound to the layer mode with a different title
                    // resource.
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089194),
                        (payload as LayerOptions).mode,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The slider shows the layer intensity. Both optional arguments are null, so
                    // no explicit value range is given, unlike kind 14.
                    SliderRows.sliderRow(
                        StringResources.stringResource(composer, 2132089157),
                        (payload as LayerOptions).intensity,
                        extra as ValueChangeHandler,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val description = payload as String
                val changedFlag = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    // The semantics lambda is rebuilt when the description changed since the last
                    // composition, or when the slot is still empty. For example, a description
                    // going from "A" to "B" makes `changed` return true, and a new SemanticsLambda
                    // holding "B" is stored.
                    val descriptionChanged = composerImpl.changed(description)
                    var properties = composerImpl.rememberedValue()
                    if (descriptionChanged || properties === empty) {
                        val semanticsLambda = SemanticsLambda(8)
                        properties = semanticsLambda
                        semanticsLambda.description = description
                        Logger6.publish()
                        composerImpl.updateRememberedValue(properties)
                    }
                    // The semantics modifier starts from the base modifier, passes false, and uses
                    // the remembered lambda so that an unchanged description keeps the same
                    // instance.
                    val modifier = SemanticsModifiers.semantics(baseModifier, false, properties as Function1<Any?, Unit>)
                    val content = extra as SlotContent
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // This is the same node emission order as kind 1, with the slot content from
                    // `extra` emitted inside the box.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composerImpl, localMap, NodeOps.SET_LOCAL_MAP)
                    val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
                    SlotBoxContent.emit(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // Only element 0 of the list is read, and it is cast to String for the row
                    // label. `extra` is the toggle callback.
                    ToggleRows.toggleRow(
                        (payload as ItemList).get(0) as String,
                        extra as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val changedFlag = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    // The minimum size is applied before the padding from `payload`, so it
                    // constrains the whole padded row rather than only its content.
                    val modifier = baseModifier.defaultMinSize(ControlDimens.MIN_WIDTH.dp, ControlDimens.MIN_HEIGHT.dp).padding(payload as PaddingSpec)
                    val arrangement = Arrangements.CENTER
                    val alignment = Alignments.CENTER_VERTICALLY
                    val content = extra as RowContent
                    // The row's measure policy uses centered horizontal arrangement and vertical
                    // centering, with 54 passed as flags.
                    val measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, composerImpl, 54)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // This follows the same node emission order as kinds 1 and 9. The setters must
                    // run after the node is created or reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composerImpl, localMap, NodeOps.SET_LOCAL_MAP)
                    val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
                    // The row content from `extra` runs with the horizontal scope instance and
                    // flags 6.
                    content.invoke(HorizontalScope.INSTANCE, composerImpl, 6)
                    // `end(true)` closes the reusable node group opened by `startReusableNode`.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    val title = StringResources.stringResource(composer, 2132089130)
                    // The bearing is read through the settings' camera options and may be null.
                    val bearing = (payload as MapSettings).state.camera.options.bearing
                    // The switch is on only when a bearing exists and its degrees are non-null. A
                    // null bearing turns the switch off.
                    SettingsWidgets.switchRow(
                        title,
                        null,
                        (bearing?.let { it.degrees } != null),
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch is on whenever a style is selected, meaning `selectedStyle()` is
                    // non-null.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089171),
                        null,
                        (payload as MapSettings).selectedStyle() != null,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    val title = StringResources.stringResource(composer, 2132089173)
                    val scale = (payload as MapSettings).state.camera.options.scale
                    // The scale factor is converted to Float, defaults to 1.0 when the scale or
                    // its factor is null, and is clamped to 0.5..4.0. For example, a factor of 6
                    // shows as 4.0, a factor of 0.2 shows as 0.5, and a missing scale shows as
                    // 1.0.
                    val value = Ranges.coerceIn(scale?.factor?.toFloat() ?: 1.0f, 0.5f, 4.0f)
                    // The slider range uses the same bounds as the clamp, so the value passed in
                    // always lies inside it.
                    val range = ValueRange(0.5f, 4.0f)
                    SliderRows.sliderRow(
                        title,
                        value,
                        extra as ValueChangeHandler,
                        null,
                        range,
                        composer,
                        0,
                        40
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the map settings' grid-visible flag and reports changes
                    // to `extra`.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089178),
                        null,
                        (payload as MapSettings).gridVisible,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Here `extra` is the current mode and `payload` is the selection callback, both
                // cast before the skip check.
                val mode = extra as DayNightMode
                val onSelect = payload as Function1<DayNightMode, Unit>
                if ((intValue and 3) == 2 && (composer as ComposerImplementation).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val dayLabel = StringResources.stringResource(composer, 2132089133)
                    val composerImpl = composer as ComposerImplementation
                    // Each option's click lambda lives in its own replace group with a distinct
                    // key. It is recreated only when `onSelect` changed or the slot is empty, so
                    // the day and night entries never overwrite each other's remembered value.
                    composerImpl.startReplaceGroup(1582541639)
                    val dayChanged = composerImpl.changed(onSelect)
                    var dayClick = composerImpl.rememberedValue()
                    if (dayChanged || dayClick === empty) {
                        val dayLambda = ModeSelectLambda(9)
                        dayClick = dayLambda
                        dayLambda.onSelect = onSelect
                        Logger6.publish()
                        composerImpl.updateRememberedValue(dayClick)
                    }
                    val onDayClick = dayClick as Function0<Unit>
                    composerImpl.end(false)
                    // The day option is marked selected only when the current mode equals DAY.
                    RadioRows.option(0, composerImpl, dayLabel, onDayClick, mode == DayNightMode.DAY)
                    val nightLabel = StringResources.stringResource(composerImpl, 2132089187)
                    composerImpl.startReplaceGroup(1582552361)
                    val nightChanged = composerImpl.changed(onSelect)
                    var nightClick = composerImpl.rememberedValue()
                    if (nightChanged || nightClick === empty) {
                        val nightLambda = ModeSelectLambda(10)
                        nightClick = nightLambda
                        nightLambda.onSelect = onSelect
                        Logger6.publish()
                        composerImpl.updateRememberedValue(nightClick)
                    }
                    val onNightClick = nightClick as Function0<Unit>
                    composerImpl.end(false)
                    // The night option is built the same way and is selected only when the mode
                    // equals NIGHT.
                    RadioRows.option(0, composerImpl, nightLabel, onNightClick, mode == DayNightMode.NIGHT)
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The dialog receives a callback taking two Longs from `payload` and a
                    // no-argument callback from `extra`, with flags 6.
                    DialogContent.show(
                        payload as Function2<Long, Long, Unit>,
                        extra as Function0<Unit>,
                        composer,
                        6
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The slider shows the overlay opacity, and `extra` must be an
                    // OverlayChangeHandler rather than a ValueChangeHandler.
                    SliderRows.sliderRow(
                        StringResources.stringResource(composer, 2132089175),
                        (payload as OverlayOptions).opacity,
                        extra as OverlayChangeHandler,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the overlay's enabled flag and uses the same
                    // OverlayChangeHandler type as kind 18.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089167),
                        null,
                        (payload as OverlayOptions).enabled,
                        extra as OverlayChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The picker uses the same title resource as kind 5 but is bound to the
                    // overlay style.
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089124),
                        (payload as OverlayOptions).style,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the overlay's labels-visible flag, with the same title
                    // resource as kind 6.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089146),
                        null,
                        (payload as OverlayOptions).labelsVisible,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The picker is bound to the overlay mode, with the same title resource as
                    // kind 7.
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089194),
                        (payload as OverlayOptions).mode,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the overlay's details-visible flag.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089181),
                        null,
                        (payload as OverlayOptions).detailsVisible,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The picker is bound to the overlay theme and `extra` handles the chosen
                    // option.
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089182),
                        (payload as OverlayOptions).theme,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    val pageState = payload as PreferencePageState
                    val navigator = extra as PreferenceNavigator
                    val composerImpl = composer as ComposerImplementation
                    composerImpl.startReplaceGroup(-845062610)
                    // The back action is rebuilt only when the navigator instance changed or the
                    // slot is empty. Otherwise the same reference is reused, so the page sees a
                    // stable callback.
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var backAction = composerImpl.rememberedValue()
                    if (navigatorChanged || backAction === empty) {
                        // This builds a bound reference to the navigator's back member. The
                        // strings name that member and its JVM signature, and 0 and 14 are passed
                        // as given.
                        backAction = BoundFunctionReference(
                            0,
                            navigator,
                            PreferenceNavigator::class.java,
                            "back",
                            "back\$preference_release()V",
                            0,
                            14
                        )
                        composerImpl.updateRememberedValue(backAction)
                    }
                    val backHandle = backAction as FunctionHandle
                    composerImpl.end(false)
                    // The preference page receives the page state and the back handle cast to a
                    // no-argument function.
                    PreferencePages.page(pageState, backHandle as Function0<Unit>, composerImpl, 0)
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                // The phase is captured before reducing, because the reducer's result is compared
                // against it to detect a phase change.
                val previousPhase = (p1 as ScreenState).phase
                // The reducer from `payload` takes the current state and the event and returns a
                // next state together with an effects collection.
                val next = (payload as ScreenReducer).reduce(p1, p2)
                val nextState = next.state
                val effects = next.effects
                val state = nextState as ScreenState

                // When the phase is unchanged, a new Transition is returned with the reducer's
                // state and effects as they are.
                if (previousPhase == state.phase) {
                    Transition(nextState, effects)
                } else {
                    // The event must be a ScreenEvent once the phase changes. Any other type
                    // throws at this cast.
                    p2 as ScreenEvent
                    val phase = state.phase
                    val step: Transition
                    // Entering the loading phase adds an EffectLambda built with the sink from
                    // `extra`, but only when the previous phase was idle or error. For example,
                    // idle to loading adds the effect, while ready to loading stays without one.
                    if (phase is LoadingPhase) {
                        step = if (previousPhase !is IdlePhase && previousPhase !is ErrorPhase) {
                            Transitions.stay(state)
                        } else {
                            val sink = extra as EventSink
                            Transitions.withEffect(state, EffectLambda(sink, null, 24))
                        }
                    } else {
                        // Each other phase compared here just stays with the new state. A phase
                        // matching none of them calls `Failures.noBranch`, and if that call
                        // returns, `invoke` returns null.
                        if (phase != IdlePhase.INSTANCE && phase != ClosedPhase.INSTANCE
                            && phase != ReadyPhase.INSTANCE && phase != EmptyPhase.INSTANCE
                            && phase != ErrorPhase.INSTANCE
                        ) {
                            Failures.noBranch()
                            return null
                        }
                        step = Transitions.stay(state)
                    }
                    val stepState = step.state
                    // The step's effects are appended after the reducer's effects, so the
                    // reducer's effects come first in the combined list.
                    effects.append(step.effects)
                    Transition(stepState, effects)
                }
            }
            27 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The slider shows the tile opacity, with the same title resource as kind 18
                    // but a ValueChangeHandler.
                    SliderRows.sliderRow(
                        StringResources.stringResource(composer, 2132089175),
                        (payload as TileOptions).opacity,
                        extra as ValueChangeHandler,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImplementation).canSkip())) {
                    // The switch reflects the tile's enabled flag, with the same title resource as
                    // kind 19.
                    SettingsWidgets.switchRow(
                        StringResources.stringResource(composer, 2132089167),
                        null,
                        (payload as TileOptions).enabled,
                        extra as ValueChangeHandler,
                        null,
                        composer,
                        48,
                        16
                    )
                } else {
                    (composer as ComposerImplementation).skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                // This covers any kind outside 0..28, using the non-inverted skip test, and
                // renders a picker bound to the tile style.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImplementation).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    OptionPickers.pickerRow(
                        StringResources.stringResource(composer, 2132089124),
                        (payload as TileOptions).style,
                        extra as ChoiceHandler,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
        }
    }
}
