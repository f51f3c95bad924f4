/*
 * Holds three composable bodies in one ComposableFunction3, and the kind byte chosen at
 * construction picks which one runs. Each body takes its inputs from the four mutable fields, not
 * from its arguments. Kind 0 remembers a nested element and a draw lambda, then draws a canvas
 * aligned in a box. Kind 1 emits a box layout node whose modifier carries a remembered action
 * lambda and renders the content body inside it. All other kinds emit a full-width column with one
 * line of text in the color field. Kinds other than 0 read change flags from p3 and can skip their
 * whole body.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposeSlotLambda(@JvmField val kind: Byte) : ComposableFunction3 {
    /**
     * The fields are cast to different types per kind. Kind 0 needs state, contentState and
     * content as ValueState. Kind 1 needs contentState as MinSizeState and content as a composable
     * body. Other kinds need state as BackgroundSpec, contentState as StyleSpec and content as a
     * String. They must be set to match kind before invoke, or the casts throw.
     */
    @JvmField
    var state: Any? = null

    @JvmField
    var color: Long = 0L

    @JvmField
    var contentState: Any? = null

    @JvmField
    var content: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every rememberedValue() result is compared with this object. A match means the slot
        // holds nothing yet, so a new value is built and stored.
        val appState: AppState = ConfigHolder10.DEFAULT_CONFIG
        when (kind.toInt()) {
            0 -> {
                // The casts of p1 and p3 only check types, and their results are not used in this
                // branch.
                p1 as SlotScope?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val contentValue = content as ValueState
                val colorValue = color
                val contentStateValue = contentState as ValueState
                val stateValue = state as ValueState
                val fillModifier = Colors.fillElement
                val composerImpl = composer as AppComposer
                // No input is checked inside this group, so the nested element is built once on
                // first composition and reused after that. endGroup must pair with this start, or
                // the slot table gets out of step.
                composerImpl.startReplaceGroup(-1355694725)
                var nestedScrollElement = composerImpl.rememberedValue()
                if (nestedScrollElement == appState) {
                    nestedScrollElement = RowResultMapper(9)
                    composerImpl.updateRememberedValue(nestedScrollElement)
                }
                composerImpl.endGroup(false)
                val combinedModifier = ColorUtils.applyModifier(fillModifier, nestedScrollElement as Function1<Any?, Unit>)
                val alignedModifier = BoxScopeImpl.INSTANCE.align(combinedModifier, MonotonicClock.boxAlignment)
                composerImpl.startReplaceGroup(-1355688449)
                // Using or instead of || runs all four changed() calls on every pass, whatever the
                // earlier results are.
                val changed = composerImpl.changed(stateValue) or composerImpl.changed(contentStateValue) or
                    composerImpl.changed(colorValue) or composerImpl.changed(contentValue)
                var modifierLocalModifierNodeElement = composerImpl.rememberedValue()
                // The draw lambda captures the current four values. It is rebuilt when any of them
                // changes, so drawing never uses stale values.
                if (changed || modifierLocalModifierNodeElement == appState) {
                    val drawLambda = ComposeStateLambda(1)
                    modifierLocalModifierNodeElement = drawLambda
                    drawLambda.state = stateValue
                    drawLambda.contentState = contentStateValue
                    drawLambda.color = colorValue
                    drawLambda.content = contentValue
                    Logger6.onInit()
                    composerImpl.updateRememberedValue(modifierLocalModifierNodeElement)
                }
                composerImpl.endGroup(false)
                CanvasDrawer.draw(alignedModifier, modifierLocalModifierNodeElement as Function1<Any?, Unit>, composerImpl, 0)
                return Unit
            }
            1 -> {
                val fillElement = p1 as Modifier
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                val stateValue = state as ValueState
                // When bits 1 and 2 are clear, the caller gave no change info for fillElement, so
                // the composer is asked. The bits become 2 if it is unchanged and 4 if it changed.
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as AppComposer).changed(fillElement)) 2 else 4
                }
                // Only skippable when none of the parameters changed.
                val shouldCompose = (flags and 0x13) != 18
                val forceFlag = flags and 1
                val composerImpl = composer as AppComposer
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    val stateChanged = composerImpl.changed(stateValue)
                    var bringIntoViewRequesterElement = composerImpl.rememberedValue()
                    // The action lambda is rebuilt only when state changes or the slot is empty,
                    // and it is attached to fillElement through applyModifier.
                    if (stateChanged || bringIntoViewRequesterElement == appState) {
                        val actionLambda = ComposeActionLambda(9)
                        bringIntoViewRequesterElement = actionLambda
                        actionLambda.state = stateValue
                        Logger6.onInit()
                        composerImpl.updateRememberedValue(bringIntoViewRequesterElement)
                    }
                    val finalModifier = ColorUtils.applyModifier(fillElement, bringIntoViewRequesterElement as Function1<Any?, Unit>)
                    val colorValue = color
                    val style = contentState as MinSizeState
                    val body = content as Function2<Composer, Int, Unit>
                    val measurePolicy = BoxMeasure.policy(MonotonicClock.contentAlignment, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, finalModifier)
                    val constructor = NodeSetters.constructor
                    // A new layout node is created on first insertion. On later passes the
                    // existing node is reused, and only its setters below run.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which avoids a redundant node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
                    LaunchOption.render(colorValue, style, body, composerImpl, 0)
                    // Closes the node group opened by startReusableNode. It runs only on the
                    // executing path.
                    composerImpl.endGroup(true)
                } else {
                    // Skipping leaves the previously emitted node and its content unchanged.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Uses the same flag derivation as kind 1, based on whether the scope changed.
                val changedFlags = if ((flags and 6) == 0) {
                    flags or if (!(composer as AppComposer).changed(scope)) 2 else 4
                } else {
                    flags
                }
                // This body is skipped only when the masked flags equal 18 and the composer itself
                // reports that it is skipping.
                if ((changedFlags and 0x13) == 18 && (composer as AppComposer).isSkipping()) {
                    (composer as AppComposer).skipToGroupEnd()
                } else {
                    val baseModifier = EmptyModifier.INSTANCE
                    // The modifier chain starts with a full-width background from state, then
                    // applies contentState styling. The result goes to Colors.withPadding together
                    // with the width taken from the scope.
                    val modifierLocalModifierNodeElement = Colors.withPadding(
                        ModifierStyle.styled(
                            ModifierBackground.background(baseModifier.fillMaxWidth(1.0f), state as BackgroundSpec, null),
                            contentState as StyleSpec,
                            null,
                            14
                        ),
                        (scope as ConstraintsScopeImpl).width(),
                        0.0f,
                        2
                    )
                    val arrangement = Arrangements.vertical
                    val alignment = MonotonicClock.horizontalAlignment
                    val colorValue = color
                    val text = content as String
                    val measurePolicy = ColumnMeasure.policy(arrangement, alignment, composer, 54)
                    val keyComposer = composer as AppComposer
                    val keyHash = keyComposer.compoundKeyHash.hashCode()
                    val localMap = keyComposer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifierLocalModifierNodeElement)
                    val constructor = NodeSetters.constructor
                    val nodeComposer = composer as AppComposer
                    nodeComposer.startReusableNode()
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(constructor)
                    } else {
                        nodeComposer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocals)
                    // Unlike kind 1, the key hash is written on every pass without comparing it to
                    // a remembered value.
                    NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.onDeactivatedCheck)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // Copies the base text style, changing only the color. The last argument is
                    // passed through to copyDefault with the other default values.
                    val style = MinSizeState.copyDefault(
                        TextStyles.base,
                        colorValue,
                        0L,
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
                        16777214
                    )
                    // The text fills the column width. The style carries the color from the color
                    // field.
                    TextComposables.text(text, baseModifier.fillMaxWidth(1.0f), style, null, 0, false, 0, 0, null, composer, 48, 1016)
                    nodeComposer.endGroup(true)
                }
            }
        }

        return Unit
    }
}
