/*
 * Works as a two-argument function whose behaviour is fixed by the kind byte given at
 * construction. Most kinds from 0 to 26 emit Compose content: they take the Composer as the first
 * argument and the change flags as the second, ask the composer whether to compose or skip, and
 * return Unit. Kinds 3, 5, 7, 9 and 21 build a layout node by hand: they open it, push a measure
 * policy, locals, a key hash and a materialized modifier into it, emit the children, then close
 * it. Kind 27 reads a list item's key, kind 28 compares two display states by variant, and any
 * other kind runs a callback unless a cancellation signal is cancelled. The instance holds no
 * state besides kind; per-composition values such as the remembered semantics lambda live in the
 * composer's slots.
 */
package unnamed

import android.os.CancellationSignal
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content blocks and small callbacks, selected by [kind].
 */
class ComposeSlotRenderer(
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {

    /**
     * The suppression covers the unchecked casts of the remembered slot value to Function1 and of
     * p2 to a no-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The shared modifier is read once per call and starts most modifier chains below; some
        // branches name BaseModifier.INSTANCE directly, which is the same object.
        val emptyModifier = BaseModifier.INSTANCE
        // The Byte is widened with its sign kept, so values from -128 to 127 are possible; only 0
        // to 28 have branches, and every other value falls through to the cancellation callback at
        // the end.
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked flags: changed = 2 or 6 has low bits 2, so shouldDraw is false; changed =
                // 0, 1 or 5 gives true. Branches 0 to 20, 25 and 26 all repeat this test and pass
                // it to shouldCompose together with changed and 1.
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                // When shouldCompose is true the icon is emitted; when it is false the else branch
                // calls skipGroup and emits nothing new.
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // No modifier is passed, and the tint is read from the AppColorScheme provided
                    // through LocalAppColorScheme at this point in the tree.
                    IconComposables.vectorIcon(
                        VectorResources.vectorResource(2131232976, composerImpl, 6),
                        StringResources.stringResource(composerImpl, 2132085511),
                        null,
                        (composerImpl.consume(LocalAppColorScheme.local) as AppColorScheme).iconColor,
                        composerImpl,
                        0,
                        4,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                // Each branch returns a value because the invoke signature is Any?; content
                // branches always yield Unit.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // size(24.dp) fixes both width and height at 24 dp, and this modifier goes to
                    // vectorIcon as its third argument.
                    val modifier: Modifier = emptyModifier.size(24.dp)
                    IconComposables.vectorIcon(
                        VectorResources.vectorResource(2131232979, composerImpl, 6),
                        StringResources.stringResource(composerImpl, 2132086053),
                        modifier,
                        ThemeColors.current(composerImpl).iconTint,
                        composerImpl,
                        384,
                        0,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Padding comes before size, so the 12 dp end padding is added outside the 16
                    // dp box: the indicator takes 28 dp across and 16 dp down, with the gap on its
                    // end side.
                    val modifier: Modifier = BaseModifier.INSTANCE.padding(0.dp, 0.dp, 12.dp, 0.dp).size(16.dp)
                    // The slot value is compared with the EmptyValue sentinel: on the first
                    // composition an IndexedLambda built with 16 is stored, and later compositions
                    // read back that same instance, so the semantics modifier gets an unchanged
                    // lambda each time.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === EmptyValue.INSTANCE) {
                        remembered = IndexedLambda(16.toByte())
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The indicator gets the padded, sized modifier with semantics attached, the
                    // theme's indicator colour and a stroke value of 2.0f; the remaining arguments
                    // are left at zero.
                    ProgressIndicators.circular(
                        SemanticsModifiers.semantics(modifier, false, remembered as Function1<Any?, Any?>),
                        ThemeColors.current(composerImpl).indicatorColor,
                        2.0f,
                        0L,
                        0,
                        0.0f,
                        composerImpl,
                        384,
                        56,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // The measure policy is computed before the node is opened so it can be pushed
                    // into the node right after it is created or reused.
                    val measurePolicy = RowLayout.measurePolicy(
                        Arrangements.DEFAULT_ROW_ARRANGEMENT,
                        Alignments.DEFAULT_ROW_ALIGNMENT,
                        composerImpl,
                        0,
                    )
                    // The key hash, the current composition locals and the materialized modifier
                    // are all gathered before startNode and then written into the node in the
                    // Updaters block below.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val rowModifier = BaseModifier.INSTANCE
                    // The modifier is materialized with this composer before being stored on the
                    // node.
                    val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val factory = UiNodeOps.CONSTRUCTOR
                    // Everything emitted between startNode and the matching endNode(true) becomes
                    // content of this node, so the pair must stay balanced within the branch.
                    composerImpl.startNode()
                    // While inserting, a fresh node is built from the CONSTRUCTOR factory;
                    // otherwise the node already in the slot table is reused through useNode.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Values reach the node through the matching UiNodeOps setters in a fixed
                    // order: measure policy, locals, key hash, INIT, then modifier. Branches 5, 7
                    // and 9 use the same order.
                    Updaters.set(composerImpl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    Updaters.set(composerImpl, localMap, UiNodeOps.SET_LOCALS)
                    Updaters.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH)
                    Updaters.init(composerImpl, UiNodeOps.INIT)
                    Updaters.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER)
                    // Size comes first here, so the 2 dp start padding is taken from inside the 16
                    // dp bounds and not added to them.
                    val iconPadding: Modifier = rowModifier.size(16.dp).padding(2.dp, 0.dp, 0.dp, 0.dp)
                    val childAlignment = Alignments.ROW_CHILD_ALIGNMENT
                    // The vertical alignment element is chained last so it applies to the icon as
                    // a child of the row node.
                    val iconModifier: Modifier = iconPadding.then(VerticalAlignModifier(childAlignment))
                    IconComposables.vectorIcon(
                        VectorResources.vectorResource(2131232987, composerImpl, 6),
                        null,
                        iconModifier,
                        ThemeColors.current(composerImpl).iconTint,
                        composerImpl,
                        48,
                        0,
                    )
                    // The label is inset 4 dp on its start side, away from the icon emitted just
                    // before it.
                    val labelModifier: Modifier = rowModifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
                    val label = StringResources.stringResource(composerImpl, 2132086055)
                    // The body style from LocalAppTypography is copied with only the font size
                    // changed, set to 16 converted to sp through DpConversions.toSp; the other
                    // arguments are left at their zero or null values.
                    val style = AppTextStyle.copyWith(
                        (composerImpl.consume(LocalAppTypography.local) as AppTypography).bodyStyle,
                        0L,
                        DpConversions.toSp(16.0f, composerImpl),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777213,
                    )
                    // Emitted after the icon, the label is the node's second child and uses the
                    // adjusted style built above.
                    TextComposables.text(
                        label, labelModifier, 0L, 0L, null, null, 0L, TextAlignments.of(5), 0L, 0, false, 1, 0, null,
                        style, composerImpl, 48, 24576, 113660,
                    )
                    // Closes the row node opened by startNode once both children have been
                    // emitted.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    IconComposables.vectorIcon(
                        VectorResources.vectorResource(2131232977, composerImpl, 6),
                        StringResources.stringResource(composerImpl, 2132085512),
                        null,
                        0L,
                        composerImpl,
                        0,
                        12,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // The box gets 24 dp of padding on its left and right sides and none on its
                    // top or bottom.
                    val modifier: Modifier = emptyModifier.padding(horizontal = 24.dp, vertical = 0.dp)
                    // The box measure policy is built from the default box alignment and false.
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX_ALIGNMENT, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = UiNodeOps.CONSTRUCTOR
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    Updaters.set(composerImpl, localMap, UiNodeOps.SET_LOCALS)
                    Updaters.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH)
                    Updaters.init(composerImpl, UiNodeOps.INIT)
                    Updaters.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER)
                    // The label adds its own 8 dp horizontal inset, so the text sits 32 dp in from
                    // each side of the box's outer edge.
                    val labelModifier: Modifier = emptyModifier.padding(horizontal = 8.dp, vertical = 0.dp)
                    val label = StringResources.stringResource(composerImpl, 2132086035)
                    // The label style is the labelStyle from LocalAppTypography, and the colour
                    // passed to text is the theme's text colour.
                    val style = (composerImpl.consume(LocalAppTypography.local) as AppTypography).labelStyle
                    TextComposables.text(
                        label, labelModifier, ThemeColors.current(composerImpl).textColor, 0L, null, null, 0L,
                        TextAlignments.of(3), 0L, 2, false, 1, 0, null, style, composerImpl, 48, 24960, 109560,
                    )
                    // Closes the box node opened in this branch after its single text child.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    TextComposables.text(
                        StringResources.stringResource(composerImpl, 2132086047), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        (composerImpl.consume(LocalAppTypography.local) as AppTypography).bodyStyle,
                        composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // fillMaxWidth(1.0f) lets the box span the full available width, and the 12 dp
                    // horizontal padding then insets its content on both sides.
                    val modifier: Modifier = emptyModifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp, vertical = 0.dp)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX_ALIGNMENT, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = UiNodeOps.CONSTRUCTOR
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    Updaters.set(composerImpl, localMap, UiNodeOps.SET_LOCALS)
                    Updaters.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH)
                    Updaters.init(composerImpl, UiNodeOps.INIT)
                    Updaters.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER)
                    // Unlike branches 5 and 9, the text gets no modifier of its own, so only the
                    // box's 12 dp padding insets it.
                    val label = StringResources.stringResource(composerImpl, 2132086045)
                    val style = (composerImpl.consume(LocalAppTypography.local) as AppTypography).labelStyle
                    TextComposables.text(
                        label, null, ThemeColors.current(composerImpl).textColor, 0L, null, null, 0L,
                        TextAlignments.of(3), 0L, 2, false, 1, 0, null, style, composerImpl, 0, 24960, 109562,
                    )
                    // Closes the full-width box node after its text child.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Has the same shape as branch 0, but uses a different vector and the accent
                    // colour from AppColorScheme in place of its icon colour.
                    IconComposables.vectorIcon(
                        VectorResources.vectorResource(2131232978, composerImpl, 6),
                        StringResources.stringResource(composerImpl, 2132085512),
                        null,
                        (composerImpl.consume(LocalAppColorScheme.local) as AppColorScheme).accentColor,
                        composerImpl,
                        0,
                        4,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Branch 9 matches branch 5 step by step, with the same 24 dp box padding and
                    // 8 dp label padding; only the string resource differs.
                    val modifier: Modifier = emptyModifier.padding(horizontal = 24.dp, vertical = 0.dp)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX_ALIGNMENT, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = UiNodeOps.CONSTRUCTOR
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    Updaters.set(composerImpl, localMap, UiNodeOps.SET_LOCALS)
                    Updaters.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH)
                    Updaters.init(composerImpl, UiNodeOps.INIT)
                    Updaters.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER)
                    val labelModifier: Modifier = emptyModifier.padding(horizontal = 8.dp, vertical = 0.dp)
                    val label = StringResources.stringResource(composerImpl, 2132086063)
                    val style = (composerImpl.consume(LocalAppTypography.local) as AppTypography).labelStyle
                    TextComposables.text(
                        label, labelModifier, ThemeColors.current(composerImpl).textColor, 0L, null, null, 0L,
                        TextAlignments.of(3), 0L, 2, false, 1, 0, null, style, composerImpl, 48, 24960, 109560,
                    )
                    // Closes the box node opened in this branch.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // All content comes from SectionContent.render, called with this composer and
                    // 0; this branch only decides whether to call it.
                    SectionContent.render(composerImpl, 0)
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            11, 12, 17, 18, 20 -> {
                // Empty content slots
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                // These kinds emit no content at all; the one visible effect is the call to
                // skipGroup when shouldCompose returns false.
                if (!composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Branches 13 and 14 differ only in the string resource: both draw
                    // caption-style text from LocalMaterialTypography with the Material hint
                    // colour through PlainText.
                    val label = StringResources.stringResource(composerImpl, 2132092201)
                    val style = (composerImpl.consume(LocalMaterialTypography.local) as MaterialTypography).captionStyle
                    PlainText.text(
                        label, null, MaterialColors.current(composerImpl).hintColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, style, composerImpl, 0, 0, 65530,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    val label = StringResources.stringResource(composerImpl, 2132092139)
                    val style = (composerImpl.consume(LocalMaterialTypography.local) as MaterialTypography).captionStyle
                    PlainText.text(
                        label, null, MaterialColors.current(composerImpl).hintColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, style, composerImpl, 0, 0, 65530,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Emits only a spacer 4 dp tall, with no width set.
                    Spacers.spacer(composerImpl, emptyModifier.height(4.dp))
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // The icon comes from a painter resource, not a vector resource, and its tint
                    // is read from the SheetColors provided through LocalSheetColors.
                    SheetIcons.painterIcon(
                        Painters.painterResource(2131237489, composerImpl, 0),
                        StringResources.stringResource(composerImpl, 2132093645),
                        null,
                        (composerImpl.consume(LocalSheetColors.local) as SheetColors).iconTint,
                        composerImpl,
                        8,
                        4,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    // Unlike branch 16, the tint is the fixed ColorValue.ICON_TINT and is not read
                    // from a composition local.
                    SheetIcons.painterIcon(
                        Painters.painterResource(2131238025, composerImpl, 0),
                        StringResources.stringResource(composerImpl, 2132094030),
                        null,
                        ColorValue.ICON_TINT,
                        composerImpl,
                        3080,
                        4,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                // Branches 21 to 24 use a different skip test: && means isSkipping is asked only
                // when the low two bits equal 2. So changed = 2 with isSkipping true skips the
                // group, while changed = 0 or 1 always composes.
                if (((p2 as Int) and 3) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipGroup()
                } else {
                    // verticalScroll wraps the full-width modifier using a scroll state remembered
                    // through this composer. The padding is chained after it, so the 16 dp inset
                    // belongs to the scrolled content.
                    val scrollModifier: Modifier = ScrollModifiers.verticalScroll(
                        emptyModifier.fillMaxWidth(1.0f),
                        ScrollModifiers.rememberScrollState(composer),
                        null,
                        14,
                    )
                    val spacing = DialogDimens.SPACING
                    val paddedModifier: Modifier = scrollModifier.padding(16.dp)
                    // The column measure policy uses the default column arrangement and alignment
                    // and is computed before the node opens.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.DEFAULT_COLUMN_ARRANGEMENT,
                        Alignments.DEFAULT_COLUMN_ALIGNMENT,
                        composer,
                        0,
                    )
                    // Here the key hash comes from androidx.compose.runtime.a.d, not from
                    // compoundKeyHash.hashCode(), and the check below compares it with the slot
                    // value.
                    val keyHash = androidx.compose.runtime.a.d(composer)
                    val composerImpl = composer as SlotComposer
                    val localMap = composerImpl.currentLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeOps.CONSTRUCTOR
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    Updaters.set(composer, localMap, UiNodeOps.SET_LOCALS)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    // The key hash is written only when the node is being inserted or when the
                    // slot value differs from it; when it is unchanged, KeyHashUpdater is not
                    // called.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, UiNodeOps.SET_MODIFIER)
                    // The title uses weight 500 with the DialogDimens title size and line height;
                    // the sections after it use the DialogDimens body size and line height.
                    val title = StringResources.stringResource(composer, 2132083358)
                    val titleFontSize = DialogDimens.TITLE_FONT_SIZE
                    val titleLineHeight = DialogDimens.TITLE_LINE_HEIGHT
                    val titleWeight = TextWeight(500)
                    val titleColor = ColorResources.colorResource(composer, 2131099869)
                    // Each text in this column fills the width and takes its colour from the same
                    // colour resource, read anew before every call.
                    TextComposables.weightedText(
                        title, emptyModifier.fillMaxWidth(1.0f), titleColor, titleFontSize, titleWeight,
                        null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 130000,
                    )
                    // Spacing runs 16 dp after the title and after each body paragraph, and 8 dp
                    // between each heading and its body.
                    Spacers.spacer(composer, emptyModifier.height(16.dp))
                    val heading1 = StringResources.stringResource(composer, 2132083353)
                    val bodyFontSize = DialogDimens.BODY_FONT_SIZE
                    val bodyLineHeight = DialogDimens.BODY_LINE_HEIGHT
                    // The three headings use weight 700 and the three bodies weight 400, so each
                    // heading and its paragraph share a size but differ in weight.
                    val heading1Weight = TextWeight(700)
                    val heading1Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        heading1, emptyModifier.fillMaxWidth(1.0f), heading1Color, bodyFontSize,
                        heading1Weight, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6,
                        130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(8.dp))
                    val body1 = StringResources.stringResource(composer, 2132083352)
                    val body1Weight = TextWeight(400)
                    val body1Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        body1, emptyModifier.fillMaxWidth(1.0f), body1Color, bodyFontSize, body1Weight,
                        null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(16.dp))
                    val heading2 = StringResources.stringResource(composer, 2132083355)
                    val heading2Weight = TextWeight(700)
                    val heading2Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        heading2, emptyModifier.fillMaxWidth(1.0f), heading2Color, bodyFontSize,
                        heading2Weight, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6,
                        130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(8.dp))
                    val body2 = StringResources.stringResource(composer, 2132083354)
                    val body2Weight = TextWeight(400)
                    val body2Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        body2, emptyModifier.fillMaxWidth(1.0f), body2Color, bodyFontSize, body2Weight,
                        null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(16.dp))
                    val heading3 = StringResources.stringResource(composer, 2132083357)
                    val heading3Weight = TextWeight(700)
                    val heading3Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        heading3, emptyModifier.fillMaxWidth(1.0f), heading3Color, bodyFontSize,
                        heading3Weight, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6,
                        130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(8.dp))
                    val body3 = StringResources.stringResource(composer, 2132083356)
                    val body3Weight = TextWeight(400)
                    val body3Color = ColorResources.colorResource(composer, 2131099869)
                    TextComposables.weightedText(
                        body3, emptyModifier.fillMaxWidth(1.0f), body3Color, bodyFontSize, body3Weight,
                        null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 130000,
                    )
                    Spacers.spacer(composer, emptyModifier.height(16.dp))
                    // Closes the column node once the title, the three heading and body pairs and
                    // the final 16 dp spacer have been emitted.
                    composerImpl.endNode(true)
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipGroup()
                } else {
                    // Branches 22 and 23 each draw one painter icon with a string resource as its
                    // description, no modifier and a colour resource as its tint; they differ only
                    // in those resources.
                    IconComposables.painterIcon(
                        Painters.painterResource(2131231672, composer, 0),
                        StringResources.stringResource(composer, 2132083332),
                        null,
                        ColorResources.colorResource(composer, 2131099880),
                        composer,
                        0,
                        4,
                    )
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipGroup()
                } else {
                    IconComposables.painterIcon(
                        Painters.painterResource(2131231662, composer, 0),
                        StringResources.stringResource(composer, 2132083284),
                        null,
                        ColorResources.colorResource(composer, 2131099869),
                        composer,
                        0,
                        4,
                    )
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipGroup()
                } else {
                    // The painter, the description and the tint are resolved before the call, and
                    // the icon is sized square at IconDimens.SIZE dp.
                    val painter = Painters.painterResource(2131231684, composer, 0)
                    val title = StringResources.stringResource(composer, 2132083351)
                    val textColor = ColorResources.colorResource(composer, 2131099869)
                    IconComposables.painterIcon(
                        painter,
                        title,
                        emptyModifier.size(IconDimens.SIZE.dp),
                        textColor,
                        composer,
                        384,
                        0,
                    )
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    val label = StringResources.stringResource(composerImpl, 2132093944)
                    // The style is the secondary style from LocalBrandTypography, and the colour
                    // comes from calling textColor() on the BrandColors from LocalBrandColors.
                    val style = (composerImpl.consume(LocalBrandTypography.local) as BrandTypography).secondaryStyle
                    PlainText.text(
                        label, null, (composerImpl.consume(LocalBrandColors.local) as BrandColors).textColor(), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as SlotComposer
                if (composerImpl.shouldCompose(changed and 1, shouldDraw)) {
                    val label = StringResources.stringResource(composerImpl, 2132093942)
                    // Unlike branch 25, this uses the primary brand style and takes its colour
                    // from a state holder, not from a method call.
                    val style = (composerImpl.consume(LocalBrandTypography.local) as BrandTypography).primaryStyle
                    // The colour is found by reading accentState as a StateHolder, taking its
                    // value as a ColorValue and then that value's own value.
                    val foreground = (((composerImpl.consume(LocalBrandColors.local) as BrandColors).accentState
                        as StateHolder).value as ColorValue).value
                    PlainText.text(
                        label, null, foreground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0,
                        0, 65530,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Unit
            }
            27 -> {
                // p1 is ignored; the result is the key of the ListItem passed as p2. For example,
                // invoke(anything, item) returns item.key.
                return (p2 as ListItem).key
            }
            28 -> {
                val first = p1 as DisplayState
                val second = p2 as DisplayState
                // True only when both states are the same variant: empty with DisplayStateEmpty,
                // or content with DisplayStateContent. For example, empty and content gives false.
                // The first state is matched by equality with the empty instance, the second by
                // type.
                return if (first == DisplayStateEmpty.INSTANCE) {
                    second is DisplayStateEmpty
                } else if (first is DisplayStateContent) {
                    second is DisplayStateContent
                } else {
                    // Reached only when the first state is neither the empty instance nor a
                    // DisplayStateContent; WhenErrors.unmatched() is called first, and null is the
                    // value written after it.
                    WhenErrors.unmatched()
                    null
                }
            }
            else -> {
                // This branch also serves any kind without its own branch: p1 must be a
                // CancellationSignal and p2 a no-argument function, or the casts fail.
                val signal = p1 as CancellationSignal
                val callback = p2 as () -> Any?
                if (!CancellationChecks.isCancelled(signal)) {
                    callback()
                }
                return Unit
            }
        }
    }
}
