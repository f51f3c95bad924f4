/*
 * Packs the bodies of several composable lambdas into one Function2 object. The byte passed at
 * construction picks the body, and that body reads its inputs from the two mutable fields, which
 * must be set before invoke runs. Branches 0 to 11 take a Composer and an Int of change flags.
 * Each either skips its group or emits something: a settings row, a nested content call, a layout
 * node with a top-start box measure policy, or a labeled version text. All of these return Unit.
 * Any other byte makes the object a state reducer: it runs the transition held in param1, compares
 * the old and new state, and returns a Combiner of the resulting state and effects, or null for a
 * state it does not list.
 */
package unnamed
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * contentType is fixed per instance, so one instance always runs the same branch; call sites
 * differ only in this byte and in what they put into param1 and param2.
 */
class ComposeContentLambda2(val contentType: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * First input of the chosen branch, such as a state holder, a nested content lambda or the
     * reducer's transition; typed Any? so one class can carry all of them, and cast where it is
     * used.
     */
    var param1: Any? = null
    /**
     * Second input, usually the callback a row reports changes to, the argument handed to nested
     * content, or the ScreenController the reducer builds effects with.
     */
    var param2: Any? = null

    /**
     * Each contentType selects one composable body. param1 and param2 must hold the types that
     * branch casts them to, or the cast throws.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that holds nothing yet; branches 10 and
        // 11 compare against it by identity to decide whether to create and store their callback.
        val empty = RememberSentinel.empty
        when (contentType) {
            // In branches 0 to 11, value1 must be the Composer and value2 a Number holding the
            // change flags.
            0.toByte() -> {
                val composer = value1 as Composer
                // Low two bits equal to 2 mean the caller reports no changed inputs. In that case
                // a skipping composer jumps past the whole group.
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Example: flags 6 has low bits 6 and 3 = 2, so a skipping composer runs
                    // nothing here; flags 7 gives 3, and the row for startOffset is emitted even
                    // while skipping.
                    ValueRows.valueRow(
                        CommonUtils2.resourceString(composer, 2132089194),
                        (param1 as StyleParams).startOffset,
                        param2 as ColorPickerCallback,
                        null,
                        composer,
                        0
                    )
                }
            }

            // Same skip test and the same row type as branch 0, but showing endOffset under a
            // different resource label.
            1.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    ValueRows.valueRow(
                        CommonUtils2.resourceString(composer, 2132089182),
                        (param1 as StyleParams).endOffset,
                        param2 as ColorPickerCallback,
                        null,
                        composer,
                        0
                    )
                }
            }

            // Branches 2 to 5 each read a SizeState from param1 and bind a different one of its
            // fields: primaryValue, checkedState, switchState and secondaryValue.
            2.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    ValueRows.valueRow(
                        CommonUtils2.resourceString(composer, 2132089198),
                        (param1 as SizeState).primaryValue,
                        param2 as ColorPickerCallback,
                        null,
                        composer,
                        0
                    )
                }
            }

            3.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Checkbox row bound to checkedState; the ToggleCallback in param2 receives
                    // its changes.
                    CheckboxRows.checkboxRow(
                        CommonUtils2.resourceString(composer, 2132089199),
                        (param1 as SizeState).checkedState,
                        param2 as ToggleCallback,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                }
            }

            4.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // The second argument is null here, while branch 9 passes a second resource
                    // string in that position, so this switch row has only one text.
                    SwitchRows.switchRow(
                        CommonUtils2.resourceString(composer, 2132089197),
                        null,
                        (param1 as SizeState).switchState,
                        param2 as ToggleCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
            }

            5.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    ValueRows.valueRow(
                        CommonUtils2.resourceString(composer, 2132089200),
                        (param1 as SizeState).secondaryValue,
                        param2 as ColorPickerCallback,
                        null,
                        composer,
                        0
                    )
                }
            }

            6.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row bound to the SwipeState's value; param2 must be a
                    // ColorPickerCallback, as in the other value rows.
                    ValueRows.valueRow(
                        CommonUtils2.resourceString(composer, 2132089202),
                        (param1 as SwipeState).value,
                        param2 as ColorPickerCallback,
                        null,
                        composer,
                        0
                    )
                }
            }

            7.toByte() -> {
                val composer = value1 as Composer
                val flags = (value2 as Number).toInt()
                // The skip decision goes to shouldExecute. Example: flags 2 passes 0 and false;
                // flags 3 passes 1 and true, since 3 and 3 = 3 differs from 2.
                val shouldRecompose = (flags and 3) != 2
                val runtime = composer as RuntimeComposer
                // Runs the content only when the composer says this group must execute. Otherwise
                // the group is skipped.
                if (runtime.shouldExecute(flags and 1, shouldRecompose)) {
                    (param1 as CacheKey4).invoke(param2 as ArrayList<*>, runtime, 0)
                } else {
                    runtime.skipToGroupEnd()
                }
            }

            // Same skip test as branch 7, but it calls a FlagTransformFunction with a ContentScope
            // from param2 and passes 6 as the last argument instead of 0.
            8.toByte() -> {
                val composer = value1 as Composer
                val flags = (value2 as Number).toInt()
                val shouldRecompose = (flags and 3) != 2
                val runtime = composer as RuntimeComposer
                if (runtime.shouldExecute(flags and 1, shouldRecompose)) {
                    (param1 as FlagTransformFunction).invoke(param2 as ContentScope, runtime, 6)
                } else {
                    runtime.skipToGroupEnd()
                }
            }

            9.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Switch row with two resource texts bound to ThemeState.enabledState; param2
                    // only has to be a one-argument function.
                    SwitchRows.switchRow(
                        CommonUtils2.resourceString(composer, 2132089132),
                        CommonUtils2.resourceString(composer, 2132089131),
                        (param1 as ThemeState).enabledState,
                        param2 as Function1<*, *>,
                        null,
                        composer,
                        0,
                        16
                    )
                }
            }

            // Emits one layout node whose modifier carries a remembered callback, then runs the
            // content lambda from param2 inside that node.
            10.toByte() -> {
                val composer = value1 as Composer
                val flags = (value2 as Number).toInt()
                val shouldRecompose = (flags and 3) != 2
                val runtime = composer as RuntimeComposer
                if (runtime.shouldExecute(flags and 1, shouldRecompose)) {
                    // param1 is captured into the StateUpdateLambda only when the slot is empty,
                    // so later invocations keep the callback built around the first holder.
                    val liveDataHolder = param1 as MutableState<Any?>
                    // The callback is created once per composition slot. Later recompositions read
                    // it back from the slot instead of allocating a new one.
                    var callback = runtime.rememberedValue()
                    if (callback === empty) {
                        val newCallback = StateUpdateLambda(4.toByte())
                        callback = newCallback
                        newCallback.state = liveDataHolder
                        Logger6.onLambdaCreated()
                        runtime.updateRememberedValue(callback)
                    }

                    val modifier: Modifier =
                        ContinuationChecks.withCallback(BaseModifier.instance, callback as Function1<*, *>)

                    val content = param2 as CacheKey4
                    // The measure policy, key hash, local map and materialized modifier are
                    // computed before the node group starts. The setters apply them after
                    // createNode or useNode.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val compositeKeyHash = androidx.compose.runtime.a.d(runtime)
                    val localMap = runtime.currentLocalMap()
                    val finalModifier: Modifier = EnumDescriptors.materialize(runtime, modifier)

                    val factory = UiNodeOps.factory
                    // A node is created on first insertion and reused on recomposition. The
                    // setters below apply the measure policy, locals, key hash and modifier to
                    // that node.
                    runtime.startReusableNode()

                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }

                    SearchUrlUtils.composeSideEffect(runtime, measurePolicy, UiNodeOps.setMeasurePolicy)
                    SearchUrlUtils.composeSideEffect(runtime, localMap, UiNodeOps.setLocals)

                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written on insertion, or when it differs from the value read
                    // from the slot.
                    if (runtime.inserting || runtime.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.updateKeyHash(compositeKeyHash, runtime, compositeKeyHash, setKeyHash)
                    }

                    SearchUrlUtils.composeSideEffect(runtime, finalModifier, UiNodeOps.setModifier)

                    // The content runs last, after every setter has been applied to the node, so
                    // it composes inside a fully configured node.
                    StateNames.runContent(0, content, runtime, true)
                } else {
                    runtime.skipToGroupEnd()
                }
            }

            // The BuildInfo and VersionInfo casts only check the field types, and they throw if
            // either field holds something else. The version text comes from fixed arguments, so
            // it is the same on every call.
            11.toByte() -> {
                val composer = value1 as Composer
                if (((value2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    (param1 as BuildInfo).javaClass
                    (param2 as VersionInfo).javaClass
                    val versionText = VersionFormatter.format(
                        null, 261004043L, "26.104", 31291800L, "129.18", "1.0.20869509"
                    )

                    val runtime = composer as RuntimeComposer
                    // The group key must stay stable across recompositions so the remembered click
                    // callback is found in the same slot again.
                    runtime.startReplaceGroup(-1750794413)
                    var callback = runtime.rememberedValue()
                    if (callback === empty) {
                        callback = LazySingletonFactory(17.toByte())
                        runtime.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<*>

                    // Closes the replace group opened above before the text is emitted. The
                    // remembered callback therefore sits inside that keyed group, and the text
                    // sits outside it.
                    runtime.endGroup(false)
                    SharedUtils.LabeledText(versionText, null, null, onClick, runtime, 48, 12)
                }
            }

            else -> {
                // Reducer step: applies the transition from param1, then adds effects for leaving
                // and entering states.
                val canvasProps = param2 as ScreenController
                // value1 is the current state. Both invoke arguments go to the transition
                // unchanged, and param2 supplies the ScreenController that every effect block is
                // built with.
                val currentState = value1 as PlaceholderMarker
                val transition = (param1 as CallbackAdapter).invokeFunction(value1, value2)
                val newStateValue = transition.state
                val stateEffect = transition.effect
                // The cast throws if the transition yields a state that is not a
                // PlaceholderMarker.
                val newState = newStateValue as PlaceholderMarker

                // An unchanged state adds no effects; only the transition's own effect is
                // returned.
                if (currentState == newState) {
                    return Combiner(newStateValue, stateEffect)
                }

                // The list holds at most two effects: one leave effect and one entry effect from
                // the when below.
                val effectList = ListFactory.newBuilder()

                // The leave effect for the active state goes into the list before any effect for
                // the new state.
                if (currentState is ActiveState && newState !is ActiveState) {
                    // Example: moving from ActiveState to FinishedState adds the byte-2 block here
                    // and then the byte-4 block below, in that order.
                    val leaveActive = StateEffectBlock(canvasProps, null, 2.toByte())
                    effectList.add(Effect2(AppUtils3.effectOf(leaveActive)))
                }

                when {
                    newState is FailedState -> {
                        // A failed state shows its error message through the effect.
                        val showError = ErrorEffectBlock(
                            canvasProps, newState.error.message, null, 6.toByte()
                        )
                        effectList.add(Effect2(AppUtils3.effectOf(showError)))
                    }

                    // Entering ActiveState adds the byte-3 block. A move between two states that
                    // are both not active never gets the byte-2 leave block.
                    newState == ActiveState -> {
                        val enterActive = StateEffectBlock(canvasProps, null, 3.toByte())
                        effectList.add(Effect2(AppUtils3.effectOf(enterActive)))
                    }

                    newState == FinishedState -> {
                        val enterFinished = StateEffectBlock(canvasProps, null, 4.toByte())
                        effectList.add(Effect2(AppUtils3.effectOf(enterFinished)))
                    }

                    // These states change the state but add no entry effect.
                    newState == IdleState || newState == StoppedState ||
                            newState is ResultState || newState is RecognizingState -> {}

                    else -> {
                        // Any state not listed here makes the step return null instead of a
                        // result.
                        Assertions.noWhenBranchMatched()
                        return null
                    }
                }

                // The reducer returns the state taken from combine, not newState directly.
                val combinedResult = FlowHelper.combine(ListFactory.build(effectList), newState)

                val finalState = combinedResult.state
                // The combined effects are appended after the transition's own effect.
                stateEffect.append(combinedResult.effect)

                // The Combiner pairs that state with the transition's effect object after the
                // append, so one effect carries both the transition's work and the listed effects.
                return Combiner(finalState, stateEffect)
            }
        }
        // Only branches 0 to 11 reach this line; the reducer branch always returns before it.
        return Unit
    }
}
