/*
 * Draws a bottom navigation island through direct Compose runtime calls. islandRoot builds a
 * full-width box holding a column that fades in with state.expansion. The column holds the address
 * bar (addressBar) and the pill of items (islandContent), and the trailing element (tintedIcon)
 * follows the column in the box. islandContent stacks an animated selection highlight under a row
 * of home, optional Alice and tabs items; each item is wrapped in a tooltip host, and the Alice
 * item takes a compact or expanded form from state.expanded. Every function opens a restart group,
 * packs per-parameter change bits into a dirty mask to decide whether to run or skip, and
 * registers a restarter so the runtime can rerun it alone. syncSelection and observeSelection run
 * effects tied to the current tab tooltip target, and navigationItemWithLabel draws one labelled
 * icon item whose omitted parameters are resolved from a defaults bitmask.
 */
package unnamed

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Rounded shape built once when the file's class loads and shared by every reader.
 */
@JvmField
val pillRadius = Shapes.rounded(100.0f)

@JvmField
val unsetValue = -1.0f

/**
 * Text style built once: a family of three bundled fonts at normal, medium and semi-bold weights,
 * at 20 sp, with every other TextStyleData argument passed as 0, 0L or null.
 */
@JvmField
val labelStyle = run {
    val family = UiHelpers.fontFamily(
        FontHelpers.font(2131296325, FontWeights.normal, 12),
        FontHelpers.font(2131296323, FontWeights.medium, 12),
        FontHelpers.font(2131296311, FontWeights.semiBold, 12),
    )
    val fontSize = UnitHelpers.sp(20)
    val extras = TextStyleExtras()
    TextStyleData(0L, fontSize, null, null, family, null, 0L, null, 0, 0, 0L, extras, null, 16252893)
}

/**
 * The same 87 is the step between highlight positions in selectionHighlight.
 */
@JvmField
val collapsedWidth = 87.0f

/**
 * Shows the address bar slot at full width, tagged "island_address_bar" for tests, only when
 * state.addressBar is non-null; with null it emits an empty group and draws nothing.
 */
fun addressBar(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1159123314)
    // Change bits for state sit in bits 1 to 3. If the caller already filled them (changed and 6
    // is nonzero), they are kept. Otherwise the composer compares state with the stored value and
    // adds 4 for changed or 2 for same.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    // The run-or-skip decision uses bit 0 and whether the low two bits equal 2 (state reported the
    // same): dirty 4 makes the second test true, dirty 2 makes it false.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val content = state.addressBar
        // The null and non-null branches use separate replace groups with neighbouring keys, so
        // switching between them replaces the other branch's slot contents instead of reusing
        // them.
        if (content == null) {
            composerImpl.startReplaceGroup(-94320581)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-94320580)
            // 48 (0x30) fills the second argument's change slot so the callee does not compare the
            // modifier itself; defaults value 4 is bit 2, which belongs to the third argument,
            // passed here as null.
            AddressBarSlot.show(
                content,
                ModifierTags.testTag(BaseModifier.instance.fillMaxWidth(1.0f), "island_address_bar"),
                null,
                composerImpl,
                48,
                4,
            )
            composerImpl.end(false)
        }
    } else {
        // Skipping leaves the slots and nodes emitted on the previous pass as they were.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup gives a scope only when something read inside can invalidate this call. The
    // restarter keeps state and the original changed bits so the runtime can call this function
    // again on its own. Each call site in this file gives its restarter a different index.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(0)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Compact form of the Alice item: wraps state in AliceContentLambda(0), obtains it as composable
 * content from Lambdas.remember under a fixed key, and passes it to navigationItem.
 */
fun compactLayout(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-824793317)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val content = AliceContentLambda(0)
        content.state = state
        Logger6.register()
        // (dirty and 0xe) forwards the state slot as already checked, and 0x30 fills the content
        // slot so navigationItem does not compare the lambda instance.
        navigationItem(state, Lambdas.remember(-1393145923, content, composerImpl), composerImpl, (dirty and 0xe) or 0x30)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(1)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Wraps the Alice item in a tooltip host. It picks the click handler from the runtime type of
 * state.aliceState, keeps a remembered dismiss callback, and hands content, state and the handler
 * to AliceItemContentLambda for the host to draw.
 */
fun navigationItem(state: IslandState, content: ComposableContent, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1560823138)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    // The content slot (bits 4 to 6) is compared by instance only when the caller left it empty;
    // compactLayout and expandedLayout always fill it with 0x30, so for them this comparison is
    // skipped.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // 0x13 picks bit 0 and the low bit of each of the two slots; 18 (0x12) means both reported the
    // same. Example: state same (2) plus content filled by the caller (0x30) gives 0x32, and 0x32
    // and 0x13 = 18, so the body is skipped.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val aliceState = state.aliceState
        val onClick: Function0<*>
        // SolverState gets ActionLambda over state.actions; FindCheaper, Summarization and
        // ChipState all call onAliceClick; any other subtype goes to Assertions.unreachable().
        if (aliceState is SolverState) {
            onClick = ActionLambda(5, state.actions)
        } else {
            if (aliceState !is FindCheaper && aliceState !is Summarization && aliceState !is ChipState) {
                Assertions.unreachable()
                return
            }
            onClick = FunctionRef(0, state.actions, IslandActions::class.java, "onAliceClick", "onAliceClick()V", 0, 18)
        }
        // tooltipFor selects the tooltip for this item's mode; homeItem and tabsItem do the same
        // with HOME and TABS.
        val tooltip = state.tooltips.tooltipFor(IslandMode.ALICE)
        val actions = state.actions
        val actionsChanged = composerImpl.changedInstance(actions)
        // The dismiss callback is rebuilt only when actions is a different instance or nothing is
        // stored yet (the empty sentinel). Otherwise TooltipHost receives the same remembered
        // reference on every pass.
        var dismiss = composerImpl.rememberedValue()
        if (actionsChanged || dismiss === RememberSentinel.empty) {
            val reference = FunctionRef(0, actions, IslandActions::class.java, "onTooltipDismiss", "onTooltipDismiss()V", 0, 13)
            composerImpl.updateRememberedValue(reference)
            dismiss = reference
        }
        val onDismiss = dismiss as Function0<*>
        val itemContent = AliceItemContentLambda(0)
        itemContent.content = content
        itemContent.state = state
        itemContent.onClick = onClick
        Logger6.register()
        // The same onClick goes to TooltipHost and into the item content. 24576 (0x6000) fills the
        // change slot of the fifth argument, the remembered content, and defaults value 2 leaves
        // the null second argument at its default.
        TooltipHost.show(onDismiss, null, tooltip, onClick, Lambdas.remember(-1119200325, itemContent, composerImpl), composerImpl, 24576, 2)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // SlotRestarter stores both state and content because this function takes both.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = SlotRestarter(3)
        restarter.target = state
        restarter.content = content
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Draws the 72 by 54 rounded pill behind the selected item. It slides horizontally with an
 * animated offset and takes its colour from style.highlightColor.
 */
fun selectionHighlight(selection: HighlightStyle, style: IslandStyle, wide: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(986720230)
    // All three slots are always compared here: selection and style by ordinal, and wide as a
    // boolean. The results are then combined with the caller's bits.
    val dirty = (if (composerImpl.changedInt(selection.ordinal)) 4 else 2) or changed or
            (if (composerImpl.changedInt(style.ordinal)) 32 else 16) or
            (if (composerImpl.changedBoolean(wide)) 256 else 128)
    // 0x93 picks bit 0 and the low bit of each of the three slots; 146 (0x92) means all three
    // reported the same.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val ordinal = selection.ordinal
        val offset: Float
        // Offset by ordinal: 0 gives 87, 1 gives 0, and 2 gives 174 when wide or 87 otherwise.
        // With wide false, ordinals 0 and 2 share the 87 position. Any other ordinal reaches
        // Assertions.unreachable().
        if (ordinal != 0) {
            if (ordinal == 1) {
                offset = 0.0f
            } else {
                if (ordinal != 2) {
                    Assertions.unreachable()
                    return
                }
                offset = if (wide) 174.0f else 87.0f
            }
        } else {
            offset = 87.0f
        }
        // animateDp moves the highlight toward the target offset with a tween whenever offset
        // changes. The label names the animation for tooling, and the current value is unwrapped
        // from DpValue to a float.
        val animatedOffset = (Animations.animateDp(
            offset,
            DrawHelpers.tween(0, 0, null, 7),
            "Selection highlight animation",
            composerImpl,
            432,
            8,
        ).value as DpValue).amount
        // Modifier order matters: the offset is applied first, then the 72 by 54 size, then
        // clipping to corners of 36 before the background. As a result, the fill is drawn only
        // inside the clipped pill.
        Boxes.box(
            ModifierSupport.background(
                DrawHelpers.clip(
                    SizeModifiers.size(Offsets.offset(BaseModifier.instance, animatedOffset, 0.0f, 2), 72.0f, 54.0f),
                    Shapes.rounded(36.0f),
                ),
                ResourceHelpers.color(composerImpl, style.highlightColor),
                DrawHelpers.rectangle,
            ),
            composerImpl,
            0,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = HighlightRestarter()
        restarter.selection = selection
        restarter.style = style
        restarter.wide = wide
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Builds the pill: a surface chosen by style.border, a background in style.backgroundColor, and a
 * box node holding the selection highlight (collapsed only) under a row of items.
 */
fun islandContent(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1650762444)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val style = state.style
        val aliceEnabled = state.aliceEnabled
        val expanded = state.expanded
        val border = style.border
        // A null border, or any border type other than NoBorder, ShadowBorder or OutlineBorder,
        // ends in GroupAssertions.noBranch.
        if (border == null) {
            throw GroupAssertions.noBranch(1158778357, composerImpl, false)
        }
        val noBorder = border is NoBorder
        val base = BaseModifier.instance
        val surfaceModifier: Modifier
        // Each border kind opens its own replace group, so changing the type swaps slot contents.
        // NoBorder keeps the bare modifier, ShadowBorder adds a shadow of 4 on a 31-rounded shape,
        // and OutlineBorder adds a 0.5 border in a resource colour on the same shape.
        if (noBorder) {
            composerImpl.startReplaceGroup(1158779747)
            composerImpl.end(false)
            surfaceModifier = base
        } else if (border is ShadowBorder) {
            composerImpl.startReplaceGroup(1158781769)
            composerImpl.end(false)
            surfaceModifier = ShadowModifiers.shadow(
                base,
                4.0f,
                Shapes.rounded(31.0f),
                StyleBase.color(4286611584L),
                StyleBase.color(4286611584L),
                4,
            )
        } else {
            if (border !is OutlineBorder) {
                throw GroupAssertions.noBranch(1158778357, composerImpl, false)
            }
            composerImpl.startReplaceGroup(1158789883)
            surfaceModifier = BorderModifiers.border(base, 0.5f, ResourceHelpers.color(composerImpl, 2131101160), Shapes.rounded(31.0f))
            composerImpl.end(false)
        }
        // The background uses the same radius 31 as the shadow and border. Horizontal padding is 8
        // when expanded and 4 when collapsed; vertical padding is always 4.
        val boxModifier = ModifierSupport.background(surfaceModifier, ResourceHelpers.color(composerImpl, style.backgroundColor), Shapes.rounded(31.0f)).padding(horizontal = (if (expanded) 8.0f else 4.0f).dp, vertical = 4.dp)

        // Box node holding the highlight and the row of items
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
        // Emits a layout node step by step. The key hash, local map and materialized modifier are
        // gathered first; then a node is created while inserting, or the existing one is reused.
        // Its measure policy, locals, key hash and modifier are written in that order, and the
        // node stays open until its end(true).
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
        val factory = NodeOps.factory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        Updaters.set(composerImpl, locals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        Updaters.set(composerImpl, keyHash, setKeyHash)
        val reuseCheck = NodeOps.reuseCheck
        Updaters.check(composerImpl, reuseCheck)
        val setModifier = NodeOps.setModifier
        Updaters.set(composerImpl, materialized, setModifier)
        // The highlight is emitted before the row, so in the box it lies under the items. Only the
        // collapsed island shows it. wide is aliceEnabled, because an enabled Alice item adds one
        // more entry to the row.
        if (!expanded) {
            composerImpl.startReplaceGroup(1471494282)
            selectionHighlight(state.selection, style, aliceEnabled, composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1471696092)
            composerImpl.end(false)
        }

        // Row node with the home, Alice and tabs items
        val rowPolicy = RowPolicies.measurePolicy(UiHelpers.arrangementStart, Alignments.top, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowModifier = ModifierMaterializer.materialize(composerImpl, base)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, rowPolicy, setMeasurePolicy)
        Updaters.set(composerImpl, rowLocals, setLocals)
        NodeHelpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseCheck)
        Updaters.set(composerImpl, rowModifier, setModifier)
        // Only the state slot is forwarded, so each child can skip its own comparison when this
        // call already made it.
        val stateChanged = dirty and 0xe
        homeItem(state, composerImpl, stateChanged)
        // Alice appears only when enabled, in expanded or compact form according to
        // state.expanded. The nested replace groups keep the three cases apart.
        if (aliceEnabled) {
            composerImpl.startReplaceGroup(1637521709)
            if (expanded) {
                composerImpl.startReplaceGroup(1637572983)
                expandedLayout(state, composerImpl, stateChanged)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1637651010)
                compactLayout(state, composerImpl, stateChanged)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1637724480)
            composerImpl.end(false)
        }
        tabsItem(state, composerImpl, stateChanged)
        // The two end(true) calls close the row node and then the box node, matching the two
        // startReusableNode calls above.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(7)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Trailing element of the island, drawn only while state.trailingAlpha() is above 0. It is either
 * an action view driven by a launched effect, or a 20-tall, full-width tappable icon tinted with
 * style.tintColor.
 */
fun tintedIcon(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1716386218)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val alpha = state.trailingAlpha()
        val action = state.trailingAction
        // At alpha 0 or below, the restart group is ended here and given its own restarter (index
        // 5), so a later change in state can bring the element back; nothing is drawn.
        if (alpha <= 0.0f) {
            val hiddenScope = composerImpl.endRestartGroup()
            if (hiddenScope != null) {
                val restarter = IslandRestarter(5)
                restarter.state = state
                restarter.changed = changed
                Logger6.register()
                hiddenScope.block = restarter
            }
            return
        }
        val empty = RememberSentinel.empty
        // Any action not equal to EmptyChip.instance gets the action view; EmptyChip gets the
        // tappable icon.
        if (action != EmptyChip.instance) {
            composerImpl.startReplaceGroup(1276370407)
            val key = state.trailingKey
            // The effect body is rebuilt only when the state slot reads 4 (changed) or nothing is
            // stored yet. The launched call also receives action and state.trailingKey as its
            // first two arguments.
            val stateChanged = (dirty and 0xe) == 4
            var effect = composerImpl.rememberedValue()
            if (stateChanged || effect === empty) {
                effect = TrailingActionEffect(state, null, 3)
                composerImpl.updateRememberedValue(effect)
            }
            EffectHelpers.launched(action, key, effect as Function2<*, *, *>, composerImpl)
            // trailingAction and trailingAlpha() are read again from state here, instead of
            // reusing action and alpha from above.
            TrailingActionView.render(
                state.trailingAction,
                state.actions,
                state.style,
                state.trailingAlpha(),
                null,
                state.trailingConfig,
                composerImpl,
                0,
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1276888634)
            val modifier = EffectHelpers.alpha(
                BaseModifier.instance.fillMaxWidth(1.0f).height(20.dp),
                state.trailingAlpha(),
            )
            val ripple = Ripples.create(0.0f, 7, 0L, false)
            // The interaction source is remembered with no key, so the same instance serves this
            // group for as long as it stays in the composition.
            var source = composerImpl.rememberedValue()
            if (source === empty) {
                source = ModifierSupport.interactionSource()
                composerImpl.updateRememberedValue(source)
            }
            val pressSource = source as PressSource
            val actions = state.actions
            val actionsChanged = composerImpl.changedInstance(actions)
            // The click handler is rebuilt only when actions is a different instance or nothing is
            // stored yet.
            var onClick = composerImpl.rememberedValue()
            if (actionsChanged || onClick === empty) {
                onClick = ActionLambda(4, actions)
                composerImpl.updateRememberedValue(onClick)
            }
            val clickable = ResourceHelpers.clickable(modifier, pressSource, ripple, false, null, null, onClick as Function0<*>, 28)
            val tint = ResourceHelpers.color(composerImpl, state.style.tintColor)
            val filter: ColorFilter
            // On API 29 and above, the tint filter is built through BlendFilters; below that, the
            // same mode goes through PorterDuffColorFilter. Both paths use the tint converted to
            // ARGB.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.prepare()
                filter = BlendFilters.create(StyleBase.toArgb(tint), UiHelpers.blendMode(5))
            } else {
                val argb = StyleBase.toArgb(tint)
                val mode: PorterDuff.Mode = UiHelpers.porterDuffMode(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            // TintFilter carries the platform filter together with the colour and mode it was made
            // from.
            val tintFilter = TintFilter()
            tintFilter.nativeFilter = filter
            tintFilter.color = tint
            tintFilter.blendMode = 5
            Logger6.register()
            val description = Strings.resource(composerImpl, 2132092601)
            Images.draw(
                Painters.resource(2131234848, composerImpl, 0),
                description,
                clickable,
                null,
                ContentScales.iconScale,
                0.0f,
                tintFilter,
                composerImpl,
                24584,
                40,
            )
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // With no scope returned, no restarter is registered.
    val scope = composerImpl.endRestartGroup() ?: return
    val restarter = IslandRestarter(6)
    restarter.state = state
    restarter.changed = changed
    Logger6.register()
    scope.block = restarter
}

/**
 * Expanded form of the Alice item. It matches compactLayout except for AliceContentLambda(1), its
 * own remember key and restarter index 3.
 */
fun expandedLayout(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(993797746)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val content = AliceContentLambda(1)
        content.state = state
        Logger6.register()
        navigationItem(state, Lambdas.remember(-1987892080, content, composerImpl), composerImpl, (dirty and 0xe) or 0x30)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(3)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Top-level entry point. It starts the tooltip observer and selection sync, then builds a
 * full-width box holding a column (address bar and island pill) that fades in and sits above the
 * bottom inset, followed by the trailing element.
 */
fun islandRoot(state: IslandState, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(337962)
    // 0x30 marks the modifier slot as supplied, so only state is compared. With mask 0x13 and 18,
    // the body is skipped when state reports the same and bit 0 is clear: for example, changed 0
    // plus an unchanged state gives 0x32.
    val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or 0x30
    val usedModifier: Modifier
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Both are called on every executed pass, before the box node is emitted.
        observeSelection(state.tooltips, composerImpl, 0)
        val stateChanged = dirty and 0xe
        syncSelection(state, composerImpl, stateChanged)
        usedModifier = BaseModifier.instance
        val boxModifier = usedModifier.fillMaxWidth(1.0f)

        // Outer box node
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
        val factory = NodeOps.factory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        Updaters.set(composerImpl, locals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        Updaters.set(composerImpl, keyHash, setKeyHash)
        val reuseCheck = NodeOps.reuseCheck
        Updaters.check(composerImpl, reuseCheck)
        val setModifier = NodeOps.setModifier
        Updaters.set(composerImpl, materialized, setModifier)

        // Fades in during the second half of the expansion
        val expansion = state.expansion
        // Alpha stays 0 until expansion passes 0.5, then rises linearly to 1: expansion 0.75 gives
        // (0.75 - 0.5) * 2 = 0.5, and expansion 1 gives 1. The bottom padding is state.bottomInset
        // converted through StyleBase.toDp.
        val columnModifier = EffectHelpers.alpha(usedModifier, if (expansion < 0.5f) 0.0f else (expansion - 0.5f) * 2.0f).fillMaxWidth(1.0f).padding(0.dp, 0.dp, 0.dp, StyleBase.toDp(composerImpl, state.bottomInset).dp)
        val alignment = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(UiHelpers.arrangementTop, alignment, composerImpl, 48)
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
        Updaters.set(composerImpl, columnLocals, setLocals)
        NodeHelpers.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, reuseCheck)
        Updaters.set(composerImpl, columnMaterialized, setModifier)
        // The address bar sits above the pill in the column. The column closes with end(true)
        // before tintedIcon, so the trailing element is a sibling of the column in the outer box
        // and does not take the column's fade.
        addressBar(state, composerImpl, stateChanged)
        islandContent(state, composerImpl, stateChanged)
        composerImpl.end(true)
        tintedIcon(state, composerImpl, stateChanged)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRootRestarter(0)
        restarter.state = state
        restarter.modifier = usedModifier
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * One navigation item: a tappable column with a 32 box (optional badge plus icon) and an optional
 * 10 sp label, dimmed while pressed and exposing one combined accessibility text. Bits in defaults
 * mark parameters the caller left out; their values are filled in inside the defaults block, and
 * the restarter stores the resolved values for reruns.
 */
fun navigationItemWithLabel(
    iconRes: Int,
    labelRes: Int,
    description: String,
    selected: Boolean,
    testTag: String,
    color: Long,
    onClick: Function0<*>,
    highlighted: Boolean,
    forceTint: Boolean,
    showLabel: Boolean,
    width: Float,
    startPadding: Float,
    endPadding: Float,
    iconSize: IconSize,
    badge: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1198488425)
    // Each parameter from iconRes to showLabel owns a three-bit slot in dirty, starting at bit 1,
    // and width to badge use dirty1 the same way. A slot the caller already filled is kept;
    // otherwise it is compared here and gets its changed or same value (4 or 2 for iconRes, 32 or
    // 16 for labelRes, shifting by 3 per slot).
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInt(iconRes)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(labelRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(description)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(selected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(testTag)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(color)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        // When highlighted is left out (defaults 0x80), it is not compared, since its value will
        // come from selected.
        val highlightedBits = if ((defaults and 0x80) == 0 && composerImpl.changedBoolean(highlighted)) {
            8388608
        } else {
            4194304
        }
        dirty = dirty or highlightedBits
    }
    // A defaulted parameter skips comparison and gets value 6 in its slot (0x6000000 for
    // forceTint). Because the low bit of that slot is set, the skip test treats it like a
    // parameter reported the same.
    val forceTintDefault = defaults and 0x100
    if (forceTintDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(forceTint)) 67108864 else 33554432)
    }
    val showLabelDefault = defaults and 0x200
    if (showLabelDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(showLabel)) 536870912 else 268435456)
    }
    val widthDefault = defaults and 0x400
    var dirty1 = if (widthDefault != 0) {
        changed1 or 6
    } else {
        changed1 or (if (composerImpl.changedFloat(width)) 4 else 2)
    }
    val startPaddingDefault = defaults and 0x800
    if (startPaddingDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(startPadding)) 32 else 16)
    }
    val endPaddingDefault = defaults and 0x1000
    if (endPaddingDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(endPadding)) 256 else 128)
    }
    val iconSizeDefault = defaults and 0x2000
    dirty1 = if (iconSizeDefault != 0) {
        dirty1 or 0xc00
    } else {
        dirty1 or (if (composerImpl.changed(iconSize)) 2048 else 1024)
    }
    val badgeDefault = defaults and 0x4000
    dirty1 = if (badgeDefault != 0) {
        dirty1 or 0x6000
    } else {
        dirty1 or (if (composerImpl.changedInstance(badge)) 16384 else 8192)
    }
    // These locals carry resolved values to the restarter. In the test below, 0x12492493 picks bit
    // 0 and the low bit of each of the ten dirty slots, and 0x2493 the low bit of each of the five
    // dirty1 slots. The body is skipped only when both masked values come out as 0x12492492 and
    // 0x2492, meaning every parameter reported the same.
    var highlightedValue = highlighted
    var forceTintValue = forceTint
    var showLabelValue = showLabel
    var widthValue = width
    var startPaddingValue = startPadding
    val endPaddingValue: Float
    val iconSizeValue: IconSize
    val badgeValue: Function2<*, *, *>?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        composerImpl.startDefaults()
        var tint: TintFilter? = null
        // When bit 0 of changed is set and the stored defaults are still valid, the incoming
        // values were resolved on an earlier pass, so the defaults group is skipped and the
        // parameters are used as given. The highlighted slot is cleared again in that case,
        // because its value depends on selected.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            endPaddingValue = endPadding
            iconSizeValue = iconSize
            badgeValue = badge
        } else {
            // Defaults: highlighted follows selected, forceTint is false, showLabel true, width
            // 72, both paddings 0, iconSize IconSizes.standard, and badge null.
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
                highlightedValue = selected
            }
            forceTintValue = if (forceTintDefault != 0) false else forceTintValue
            showLabelValue = if (showLabelDefault != 0) true else showLabelValue
            widthValue = if (widthDefault != 0) 72.0f else widthValue
            if (startPaddingDefault != 0) {
                startPaddingValue = 0.0f
            }
            endPaddingValue = if (endPaddingDefault == 0) endPadding else 0.0f
            iconSizeValue = if (iconSizeDefault != 0) IconSizes.standard else iconSize
            badgeValue = if (badgeDefault != 0) null else badge
        }
        composerImpl.endDefaults()
        var source = composerImpl.rememberedValue()
        val empty = RememberSentinel.empty
        if (source === empty) {
            source = ModifierSupport.interactionSource()
            composerImpl.updateRememberedValue(source)
        }
        val pressSource = source as PressSource
        // Dims the item while it is pressed
        val contentAlpha = if (UnitHelpers.collectIsPressed(pressSource, composerImpl, 6).value as Boolean) {
            0.66f
        } else {
            1.0f
        }
        // Shifting dirty right by 9 moves color's slot (bits 16 to 18) to bits 7 to 9, the
        // third-argument slot of Texts.draw, which receives color.
        val labelFlags = dirty shr 9
        // The state text comes from one of two string resources chosen by selected, and is
        // combined with description in the semantics below.
        val stateLabel = Strings.resource(composerImpl, if (selected) 2132088538 else 2132088537)
        val base = BaseModifier.instance
        // The tap area is widthValue plus both paddings wide and 54 tall: with defaults, 72 + 0 +
        // 0 = 72, and startPadding 8 with endPadding 4 gives 84. The paddings are then applied
        // inside that area on the column.
        val clickable = ResourceHelpers.clickable(
            SizeModifiers.size(ModifierTags.testTag(base, testTag), widthValue + startPaddingValue + endPaddingValue, 54.0f),
            pressSource,
            null,
            false,
            null,
            null,
            onClick,
            28,
        )
        // SemanticsBlock(21) is remembered with no key, so one instance is kept for this item.
        var semanticsBlock = composerImpl.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(21)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val merged = SemanticsModifiers.semantics(clickable, true, semanticsBlock as Function1<*, *>)
        // The label lambda is rebuilt when description's slot reads 256 (changed) or the chosen
        // state text differs from the stored one. clearAndSet then replaces the children's
        // semantics with what this lambda sets from stateLabel and description.
        val labelChanged = ((dirty and 0x380) == 256) or composerImpl.changed(stateLabel)
        var labelBlock = composerImpl.rememberedValue()
        if (labelChanged || labelBlock === empty) {
            val lambda = LabelSemanticsLambda(1)
            labelBlock = lambda
            lambda.label = stateLabel
            lambda.description = description
            Logger6.register()
            composerImpl.updateRememberedValue(labelBlock)
        }
        val columnModifier = SemanticsModifiers.clearAndSet(merged, labelBlock as Function1<*, *>).padding(startPaddingValue.dp, 0.dp, endPaddingValue.dp, 0.dp)

        // Column node with the icon box and the label
        val alignment = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(UiHelpers.arrangementCenter, alignment, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
        val factory = NodeOps.factory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        Updaters.set(composerImpl, locals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        Updaters.set(composerImpl, keyHash, setKeyHash)
        val reuseCheck = NodeOps.reuseCheck
        Updaters.check(composerImpl, reuseCheck)
        val setModifier = NodeOps.setModifier
        Updaters.set(composerImpl, columnMaterialized, setModifier)

        // Icon box node
        val boxModifier = base.size(32.dp)
        val boxPolicy = Boxes.measurePolicy(Alignments.center, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
        Updaters.set(composerImpl, boxLocals, setLocals)
        NodeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, reuseCheck)
        Updaters.set(composerImpl, boxMaterialized, setModifier)
        // A badge, when given, is placed before the icon in the centred 32 box. (dirty1 shr 12)
        // and 0xe moves the badge slot, bits 13 to 15, down to the first slot for this call.
        if (badgeValue == null) {
            composerImpl.startReplaceGroup(-35334860)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-832423827)
            SlotHelpers.invokeAndEnd((dirty1 shr 12) and 0xe, badgeValue, composerImpl, false)
        }
        val iconModifier = EffectHelpers.alpha(base, contentAlpha)
        // The tint is built unless the item is highlighted and
        // TooltipHost.keepsSelectedIconColors() returns true; forceTint builds it even then.
        // Otherwise tint stays null when passed to NavIcons.draw.
        if (!highlightedValue || !TooltipHost.keepsSelectedIconColors() || forceTintValue) {
            val filter: ColorFilter
            if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.prepare()
                filter = BlendFilters.create(StyleBase.toArgb(color), UiHelpers.blendMode(5))
            } else {
                val argb = StyleBase.toArgb(color)
                val mode: PorterDuff.Mode = UiHelpers.porterDuffMode(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            tint = TintFilter()
            tint.nativeFilter = filter
            tint.color = color
            tint.blendMode = 5
            Logger6.register()
        }
        // Forwarded bits: the iconRes slot as it is, and the iconSize slot moved from dirty1 bits
        // 10 to 12 down to bits 7 to 9, the third argument.
        NavIcons.draw(iconRes, tint, iconSizeValue, iconModifier, composerImpl, (dirty and 0xe) or ((dirty1 shr 3) and 0x380))
        // Closes the icon box; the label, when shown, follows as the column's second child.
        composerImpl.end(true)
        if (showLabelValue) {
            composerImpl.startReplaceGroup(1392034601)
            val labelModifier = EffectHelpers.alpha(base, contentAlpha)
            val fontSize = UnitHelpers.sp(10)
            Texts.draw(
                Strings.resource(composerImpl, labelRes),
                labelModifier,
                color,
                fontSize,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composerImpl,
                (labelFlags and 0x380) or 0x6000,
                24576,
                245736,
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1392254019)
            composerImpl.end(false)
        }
        composerImpl.end(true)
    } else {
        // On skip, the received values are kept, so the restarter replays exactly what came in.
        composerImpl.skipToGroupEnd()
        endPaddingValue = endPadding
        iconSizeValue = iconSize
        badgeValue = badge
    }
    // changed1 and defaults are narrowed to Short; every bit read from them above lies below bit
    // 15.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = NavigationItemRestarter()
        restarter.iconRes = iconRes
        restarter.labelRes = labelRes
        restarter.description = description
        restarter.selected = selected
        restarter.testTag = testTag
        restarter.color = color
        restarter.onClick = onClick
        restarter.highlighted = highlightedValue
        restarter.forceTint = forceTintValue
        restarter.showLabel = showLabelValue
        restarter.width = widthValue
        restarter.startPadding = startPaddingValue
        restarter.endPadding = endPaddingValue
        restarter.iconSize = iconSizeValue
        restarter.badge = badgeValue
        restarter.changed = changed
        restarter.changed1 = changed1.toShort()
        restarter.defaults = defaults.toShort()
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Home item inside a tooltip host, with no click handler passed to the host; drawing is left to
 * TabItemContentLambda(0).
 */
fun homeItem(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(639155031)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val tooltip = state.tooltips.tooltipFor(IslandMode.HOME)
        val actions = state.actions
        val actionsChanged = composerImpl.changedInstance(actions)
        var dismiss = composerImpl.rememberedValue()
        if (actionsChanged || dismiss === RememberSentinel.empty) {
            val reference = FunctionRef(0, actions, IslandActions::class.java, "onTooltipDismiss", "onTooltipDismiss()V", 0, 14)
            composerImpl.updateRememberedValue(reference)
            dismiss = reference
        }
        val onDismiss = dismiss as Function0<*>
        val itemContent = TabItemContentLambda(0)
        itemContent.state = state
        Logger6.register()
        // Defaults value 10 sets bits 1 and 3, leaving the second and fourth arguments, both null,
        // at their defaults.
        TooltipHost.show(onDismiss, null, tooltip, null, Lambdas.remember(-199651600, itemContent, composerImpl), composerImpl, 24576, 10)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(2)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Mirrors homeItem for the tabs item, with IslandMode.TABS, TabItemContentLambda(1) and its own
 * remembered dismiss callback.
 */
fun tabsItem(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1404995599)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val tooltip = state.tooltips.tooltipFor(IslandMode.TABS)
        val actions = state.actions
        val actionsChanged = composerImpl.changedInstance(actions)
        var dismiss = composerImpl.rememberedValue()
        if (actionsChanged || dismiss === RememberSentinel.empty) {
            val reference = FunctionRef(0, actions, IslandActions::class.java, "onTooltipDismiss", "onTooltipDismiss()V", 0, 16)
            composerImpl.updateRememberedValue(reference)
            dismiss = reference
        }
        val onDismiss = dismiss as Function0<*>
        val itemContent = TabItemContentLambda(1)
        itemContent.state = state
        Logger6.register()
        TooltipHost.show(onDismiss, null, tooltip, null, Lambdas.remember(-1393009322, itemContent, composerImpl), composerImpl, 24576, 10)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restarter = IslandRestarter(4)
        restarter.state = state
        restarter.changed = changed
        Logger6.register()
        scope.block = restarter
    }
}

/**
 * Keeps the active tab tooltip in step with the island. Only when tooltips is an
 * ActiveTooltipController whose current target is a TabTooltipTarget does it launch
 * SelectionSyncEffect with a show flag; otherwise it ends early with restarter index 8.
 */
fun syncSelection(state: IslandState, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1952738903)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val tooltips = state.tooltips
        val activeTooltips = if (tooltips is ActiveTooltipController) tooltips else null
        val target = activeTooltips?.current
        val tabTarget = target as? TabTooltipTarget
        if (tabTarget == null) {
            val emptyScope = composerImpl.endRestartGroup()
            if (emptyScope != null) {
                val restarter = IslandRestarter(8)
                restarter.state = state
                restarter.changed = changed
                Logger6.register()
                emptyScope.block = restarter
            }
            return
        }
        val tab = tabTarget.tab
        // The Alice tooltip is only shown while Alice is enabled
        val show = state.active && state.expansion > 0.5f && (tab != IslandMode.ALICE || state.aliceEnabled)
        // A non-short-circuit or is used so both comparisons run and record their new values, even
        // when the first already reports a change.
        val keysChanged = composerImpl.changedBoolean(show) or composerImpl.changedInstance(tabTarget)
        var effect = composerImpl.rememberedValue()
        if (keysChanged || effect === RememberSentinel.empty) {
            effect = SelectionSyncEffect(show, tabTarget, null)
            composerImpl.updateRememberedValue(effect)
        }
        // The launched call receives tabTarget and show as its first two arguments; a change in
        // either also rebuilds the remembered effect body above.
        EffectHelpers.launched(tabTarget, show, effect as Function2<*, *, *>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup() ?: return
    val restarter = IslandRestarter(9)
    restarter.state = state
    restarter.changed = changed
    Logger6.register()
    scope.block = restarter
}

/**
 * Attaches a disposable effect for the current TabTooltipTarget of an ActiveTooltipController.
 * Another controller type or a null target ends early with restarter index 0, a non-tab target
 * with index 1, and the normal path uses index 2.
 */
fun observeSelection(tooltips: TooltipController, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1852965118)
    // The caller's bits are combined with a fresh comparison instead of being trusted; islandRoot
    // passes 0, so tooltips is always compared there.
    val dirty = changed or (if (composerImpl.changed(tooltips)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val activeTooltips = if (tooltips is ActiveTooltipController) tooltips else null
        val target = activeTooltips?.current
        if (target == null) {
            val emptyScope = composerImpl.endRestartGroup()
            if (emptyScope != null) {
                val restarter = ObserverRestarter(0)
                restarter.tooltips = tooltips
                Logger6.register()
                emptyScope.block = restarter
                return
            }
            return
        }
        if (target !is TabTooltipTarget) {
            val otherScope = composerImpl.endRestartGroup()
            if (otherScope != null) {
                val restarter = ObserverRestarter(1)
                restarter.tooltips = tooltips
                Logger6.register()
                otherScope.block = restarter
                return
            }
            return
        }
        val targetChanged = composerImpl.changedInstance(target)
        var block = composerImpl.rememberedValue()
        // The block is rebuilt when target is a different instance or nothing is stored yet.
        // TargetLambda captures target, and the block is handed to disposable together with
        // target.
        if (targetChanged || block === RememberSentinel.empty) {
            val lambda = TargetLambda(23)
            block = lambda
            lambda.target = target
            Logger6.register()
            composerImpl.updateRememberedValue(block)
        }
        EffectHelpers.disposable(target, block as Function1<*, *>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup() ?: return
    val restarter = ObserverRestarter(2)
    restarter.tooltips = tooltips
    Logger6.register()
    scope.block = restarter
}
