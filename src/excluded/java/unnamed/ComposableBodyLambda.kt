/*
 * Implements many small composable bodies and one state reducer behind a single two-argument
 * function, choosing the body by the byte kind fixed at construction. The creator builds the
 * object, stores the captured values in owner and content, then passes it on to be invoked. invoke
 * casts those two fields to the types its branch expects, so a kind paired with the wrong kind of
 * fields fails with a cast exception only when it is invoked. Composable branches take a Composer
 * and changed flags, skip when the flags allow, and otherwise emit setting rows, layout nodes,
 * icons or animated sections. Branch 22 instead takes a state and an event and returns a Next
 * holding the reduced state and its effects.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import java.util.ArrayList

// One class for several composable bodies; kind picks the body, owner and content carry its captured values.
class ComposableBodyLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField
    var owner: Any? = null
    /**
     * Second captured value. Branch 17 reads it as a nullable content description; every other
     * branch casts it to a non-null type such as a callback, model, environment or scope.
     */
    @JvmField
    var content: Any? = null

    /**
     * For composable branches param1 is the Composer and param2 the changed-flags Int. For branch
     * 22 they are the previous state and the incoming event. The result is Unit for composable
     * branches, and for branch 22 it is a Next, or null on the unreachable-target path.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Read once per call. Remembered slots hold this sentinel before their first write, so the
        // remember blocks below compare against it by identity to detect first composition.
        val empty = RememberSentinel.empty
        // Empty modifier used as the starting chain for the layout and icon branches.
        val baseModifier = EmptyModifier.INSTANCE
        // kind is a Byte, so values run from -128 to 127; anything outside 0..28 falls through to
        // the else branch.
        return when (kind.toInt()) {
            0 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                // This skip rule is shared by the setting-row branches: when the low two bits of
                // changed equal 2 and the composer says it may skip, the previous output is kept.
                // For example, changed = 6 gives 6 and 3 = 2, so the row is skipped if the
                // composer allows; changed = 1 gives 1, so the row always runs.
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Setting row titled from a string resource, showing the owner's first text,
                    // with the ItemCallback from content passed in. The trailing 48 and 16 are
                    // passed through as given.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.home_sticker_title),
                        null,
                        (owner as StickerText).text1,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            1 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row bound to the owner's first button; content must be a
                    // ValueCallback.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, R.string.add_long),
                        (owner as StickerText).button1,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            2 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Same row shape as branch 0, but with the emoji title and the owner's second
                    // text.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.emoji),
                        null,
                        (owner as StickerText).text2,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            3 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row for the second button; its title comes from a numeric resource id
                    // rather than a named R.string constant.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, 2132089182),
                        (owner as StickerText).button2,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            4 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                // Both captures are read before the skip check because they key the remembered
                // lambda below.
                val callback = content as Function2<*, *, *>
                val controller = owner as ControllerState
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as RuntimeComposer
                    // A replace group brackets the remember so its slots stay aligned across
                    // recompositions. It is closed with endGroup(false) before rendering.
                    composerImpl.startReplaceGroup(133280792)
                    // The non-short-circuit or makes both changed calls run every time. Each call
                    // reads and updates its own slot, so skipping the second call would shift
                    // every later slot read.
                    val invalid = composerImpl.changed(callback) or composerImpl.changed(controller)
                    var remembered = composerImpl.rememberedValue()
                    // A new ControllerLambda capturing the callback and controller is built only
                    // on first composition or when either of them changed. Otherwise the stored
                    // instance is reused, so render receives the same function object.
                    if (invalid || remembered === empty) {
                        val lambda = ControllerLambda(13)
                        remembered = lambda
                        lambda.owner = callback
                        lambda.content = controller
                        Logger6.mark()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    composerImpl.endGroup(false)
                    // Draws the controller with the remembered function, after the group has been
                    // closed.
                    ControllerContent.render(controller, function, composerImpl, 0)
                }
                Unit
            }
            5 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val composerImpl = composer as RuntimeComposer
                // shouldExecute receives the force bit (changed and 1) and whether any parameter
                // may have changed (low two bits not equal to 2). When it returns false the group
                // is skipped. For changed = 2 it receives (0, false).
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Header text from the owner's title in the label style, followed by the
                    // content slot.
                    HeaderText.render((owner as HeaderItem).title, TextStyles.label, content as ComposableContent, composerImpl, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Only the end edge gets 16dp of padding; start, top and bottom stay at zero.
                    val modifier = EmptyModifier.INSTANCE.padding(0.dp, 0.dp, 16.dp, 0.dp)
                    val header = owner as HeaderItem
                    val body = content as Function2<*, *, *>
                    // Box-style measure policy that places children at the top start.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Node emission order: start the reusable node, create it while inserting or
                    // reuse the existing one otherwise, then set the policy, locals, key hash and
                    // modifier before emitting children. endGroup(true) closes the node group.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.measurePolicySetter)
                    NodeUpdater.set(composerImpl, locals, UiNodeSetters.localsSetter)
                    val keyHashSetter = UiNodeSetters.keyHashSetter
                    // Store the key hash on a new node or when it changed
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composerImpl, materialized, UiNodeSetters.modifierSetter)
                    // Children run with the content color provided from the header's color, so
                    // body reads that color.
                    LocalProvider.provide(ColorLocals.contentColor.provideValue(ColorValues.of(header.color)), body, composerImpl, 8)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    TextComponents.styled((owner as ScreenTheme).textStyle, content as ComposableContent, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val target = content as ActionTarget
                val handler = owner as ActionHandler
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Full-width modifier, built from the base element appended to the empty
                    // modifier.
                    val modifier = ModifierElements.append(baseModifier, ModifierElements.baseElement).fillMaxWidth(1.0f)
                    val composerImpl = composer as RuntimeComposer
                    // The first replace group holds only the interaction source.
                    composerImpl.startReplaceGroup(-820355094)
                    var source = composerImpl.rememberedValue()
                    // Only the sentinel is checked, with no keys, so the source is created once
                    // and then kept across recompositions.
                    if (source === empty) {
                        source = Builders.newInteractionSource()
                        composerImpl.updateRememberedValue(source)
                    }
                    val interactions = source as ClickInteractions
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-820352974)
                    // changedInstance compares the handler by identity, while changed compares the
                    // target. Both calls run because or does not short-circuit.
                    val invalid = composerImpl.changedInstance(handler) or composerImpl.changed(target)
                    var remembered = composerImpl.rememberedValue()
                    // A new ClickLambda capturing the handler and target is stored only on first
                    // composition or when either of them changed.
                    if (invalid || remembered === empty) {
                        val lambda = ClickLambda(1)
                        remembered = lambda
                        lambda.owner = handler
                        lambda.content = target
                        Logger6.mark()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endGroup(false)
                    // Makes the box clickable with the remembered source and click lambda; the
                    // other options and 28 are passed as given.
                    val clickableModifier = Clicks.clickableWithSource(modifier, interactions, null, false, null, null, onClick, 28)
                    // The spinner is centered inside the clickable box.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.measurePolicySetter)
                    NodeUpdater.set(composerImpl, locals, UiNodeSetters.localsSetter)
                    val keyHashSetter = UiNodeSetters.keyHashSetter
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composerImpl, materialized, UiNodeSetters.modifierSetter)
                    // The box's only child is the spinner, tinted with ColorValues.tint.
                    ProgressIndicators.spinner(3504, ColorValues.tint, composerImpl, null)
                    composerImpl.endGroup(true)
                }
                Unit
            }
            9 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Choice row for the owner's choice value; its numeric title id is the same
                    // one branch 26 uses.
                    SettingChoiceItems.choiceItem(
                        StringResourceLoader.load(composer, 2132089175),
                        (owner as wallstext).choice,
                        content as ItemCallback,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                }
                Unit
            }
            10 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Branches 9 to 16 repeat the sticker-style rows, but read from a wallstext
                    // owner. This one shows its third text under the wallpaper title.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.wallpaper),
                        null,
                        (owner as wallstext).text3,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            11 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row for button3 of the wallstext owner.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, 2132089124),
                        (owner as wallstext).button3,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            12 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Same title and layout as branch 0, using wallstext's first text.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.home_sticker_title),
                        null,
                        (owner as wallstext).text1,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            13 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Same as branch 1, but bound to wallstext.button1.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, R.string.add_long),
                        (owner as wallstext).button1,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            14 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Unlike its sibling rows, this one casts content to ItemListener, so the
                    // creator must store that type here.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.emoji),
                        null,
                        (owner as wallstext).text2,
                        content as ItemListener,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            15 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row for button2, with the same numeric title id as branch 3.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, 2132089182),
                        (owner as wallstext).button2,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            16 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row for button4; this is the only branch that reads button4.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, 2132089120),
                        (owner as wallstext).button4,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            17 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Fixed 40dp square for the icon.
                    val modifier = baseModifier.size(40.dp)
                    // owner is a nullable drawable resource id turned into a painter, and content
                    // is the nullable description. Both may therefore be null here, unlike in the
                    // other branches.
                    IconViews.icon(
                        Painters.fromResource(owner as Int?, composer, 6),
                        content as String?,
                        modifier,
                        0L,
                        composer,
                        384,
                        8
                    )
                }
                Unit
            }
            18 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                // Branches 18 to 21 share one shape and differ only in the content model type and
                // the CardContentLambda kind (13 to 16) they wrap.
                val source = owner as ToggleSource
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Visibility comes from an animated state over the observed toggle, seeded
                    // with the source's current enabled value; its value is read as a Boolean.
                    val visible = SettingItems.animatedState(ToggleStates.observe(source), source.isEnabled(), null, composerImpl, 0, 2).value as Boolean
                    val card = content as CardModel
                    // A fresh CardContentLambda capturing the card is built on each run. It is
                    // wrapped by ComposableLambdas.remember under the key -840296155, which all
                    // four of these branches share.
                    val lambda = CardContentLambda(13)
                    lambda.owner = card
                    Logger6.mark()
                    // Shows or hides the wrapped body according to visible; true and 384 are
                    // passed as given.
                    AnimatedSection.show(visible, true, ComposableLambdas.remember(-840296155, lambda, composerImpl), composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val source = owner as ToggleSource
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Same as branch 18, wrapping a PanelModel with CardContentLambda kind 14.
                    val visible = SettingItems.animatedState(ToggleStates.observe(source), source.isEnabled(), null, composerImpl, 0, 2).value as Boolean
                    val panel = content as PanelModel
                    val lambda = CardContentLambda(14)
                    lambda.owner = panel
                    Logger6.mark()
                    AnimatedSection.show(visible, true, ComposableLambdas.remember(-840296155, lambda, composerImpl), composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val source = owner as ToggleSource
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Same as branch 18, wrapping a TileModel with CardContentLambda kind 15.
                    val visible = SettingItems.animatedState(ToggleStates.observe(source), source.isEnabled(), null, composerImpl, 0, 2).value as Boolean
                    val tile = content as TileModel
                    val lambda = CardContentLambda(15)
                    lambda.owner = tile
                    Logger6.mark()
                    AnimatedSection.show(visible, true, ComposableLambdas.remember(-840296155, lambda, composerImpl), composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val source = owner as ToggleSource
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Same as branch 18, wrapping a BannerModel with CardContentLambda kind 16.
                    val visible = SettingItems.animatedState(ToggleStates.observe(source), source.isEnabled(), null, composerImpl, 0, 2).value as Boolean
                    val banner = content as BannerModel
                    val lambda = CardContentLambda(16)
                    lambda.owner = banner
                    Logger6.mark()
                    AnimatedSection.show(visible, true, ComposableLambdas.remember(-840296155, lambda, composerImpl), composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                // Reducer branch. owner is the SearchReducer that performs the base reduction, and
                // content supplies the matcher and the session search helpers.
                val environment = content as SearchEnvironment
                // Captured before reducing so that a change of the input vector can be detected
                // afterwards.
                val previousVector = (param1 as ComposerState).input.vector
                // The base reducer runs first on the untouched state and event; its state is then
                // treated as a ComposerState.
                val next = (owner as SearchReducer).reduce(param1, param2)
                val nextState = next.state
                val effects = next.effects
                val state = nextState as ComposerState
                val input = state.input
                val search = state.search
                // For arrays, == compares identity. A new array holding the same floats therefore
                // still counts as a change and triggers a new match.
                if (previousVector == input.vector) {
                    // Vector unchanged: the base reduction is returned as is, with no search
                    // effects added.
                    Next(nextState, effects)
                } else {
                    // This cast does nothing else, but any event that is not a SearchEvent throws
                    // here.
                    param2 as SearchEvent
                    val matcher = environment.matcher
                    var vector: FloatArray? = state.input.vector
                    // The matcher receives the query and the raw vector, which may still be empty.
                    val match = matcher.find(search.query, vector) as SearchMatch?
                    if (vector == null || vector.isEmpty()) {
                        // An empty vector becomes null after matching, so neither copy below
                        // stores an empty array.
                        vector = null
                    }
                    // A different match resolves its target and chooses the selection and effects;
                    // an equal match only rebuilds the search state with the new vector.
                    val transition =
                        if (search.match != match) {
                            // When match is null, resolveTarget receives a null key.
                            val target = state.resolveTarget(match?.targetKey)
                            val pair: Pair<SelectedTarget?, Effects>
                            // An identified target becomes the selected target, together with the
                            // match metadata, and the effect flow emits ComposerMode.Search.
                            if (target is IdentifiedTarget) {
                                val id = target.id
                                val metadata = (match?.metadata) as MatchMetadata?
                                val selected = SelectedTarget(id, metadata)
                                val flow = Builders.flowFrom(EmitLambda(arrayOf<Any?>(ComposerMode.Search), null, 0))
                                pair = Pair(selected, Effects(flow))
                            } else if (target is ReferenceTarget) {
                                val session = state.session
                                val targetEffects =
                                    if (session != null) {
                                        val reference = target.reference
                                        val mode = ComposerMode.Search
                                        val flow = Builders.flowFrom(SessionSearchBlock(environment, session, reference, null))
                                        val merged = Builders.bufferedFlowFrom(ModeFlowBlock(true, mode, flow, null))
                                        Effects(merged)
                                    } else {
                                        val flow = Builders.flowFrom(EmitLambda(arrayOf<Any?>(ComposerMode.Search), null, 0))
                                        Effects(flow)
                                    }
                                pair = Pair(null, targetEffects)
                            } else {
                                // Any other non-null target type ends in Failures.unreachable, and
                                // invoke then returns null.
                                if (target != null) {
                                    Failures.unreachable()
                                    return null
                                }
                                // No target at all: nothing is selected and only the Search mode
                                // is emitted.
                                val flow = Builders.flowFrom(EmitLambda(arrayOf<Any?>(ComposerMode.Search), null, 0))
                                pair = Pair(null, Effects(flow))
                            }
                            val selected = pair.first
                            val targetEffects = pair.second
                            // The copy puts the new match, selection and normalized vector on the
                            // search state and the target id on the composer state. target?.id is
                            // null when no target resolved.
                            Transitions.withEffects(
                                ComposerState.copyWith(
                                    state,
                                    null,
                                    SearchState.copyWith(search, match, selected, vector, 71),
                                    target?.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    249
                                ),
                                targetEffects
                            )
                        } else {
                            // Match unchanged: no target effects are added, and only the search
                            // state is rebuilt with the normalized vector.
                            Transitions.of(
                                ComposerState.copyWith(
                                    state,
                                    null,
                                    SearchState.copyWith(search, null, null, vector, 95),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    253
                                )
                            )
                        }
                    val newState = transition.state
                    // The transition's effects are appended to the base reduction's effects
                    // object, which is returned in the new Next together with the transition's
                    // state.
                    effects.append(transition.effects)
                    Next(newState, effects)
                }
            }
            23 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // owner is the box body and content the scope it is invoked with.
                    val body = owner as ComposableContent
                    val scope = content as BoxContentScope
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = androidx.compose.runtime.a.d(composerImpl)
                    val locals = composerImpl.currentLocals()
                    // The node carries only the empty modifier, so it adds no decoration of its
                    // own.
                    val modifier = ModifierMaterializer.materialize(composerImpl, baseModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.measurePolicySetter)
                    NodeUpdater.set(composerImpl, locals, UiNodeSetters.localsSetter)
                    val keyHashSetter = UiNodeSetters.keyHashSetter
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composerImpl, modifier, UiNodeSetters.modifierSetter)
                    // Children come from the captured body, run in the captured scope with flags
                    // 6.
                    body.invoke(scope, composerImpl, 6)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Sizes the column from its children's maximum intrinsic size.
                    val modifier = IntrinsicSizing.fit(baseModifier, SizeMode.Max)
                    // items must hold Strings or nulls, since each entry is cast to String? below.
                    // onSelect is captured per index by the click lambdas.
                    val items = owner as ArrayList<*>
                    val onSelect = content as Function1<*, *>
                    // Children stack from the top and are centered horizontally.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0)
                    val composerImpl = composer as RuntimeComposer
                    // Unlike the box branches, this one takes the key hash from compoundKeyHash,
                    // sets it through NodeUpdater.set on every run, and runs the reuse check
                    // before the modifier.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    val nodeComposer = composer as RuntimeComposer
                    nodeComposer.startReusableNode()
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(factory)
                    } else {
                        nodeComposer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeSetters.measurePolicySetter)
                    NodeUpdater.set(composer, locals, UiNodeSetters.localsSetter)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.keyHashSetter)
                    NodeUpdater.check(composer, UiNodeSetters.reuseCheck)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.modifierSetter)
                    // An outer replace group wraps the whole loop so the item groups stay inside
                    // it. It closes with endGroup(false) before the node closes with
                    // endGroup(true).
                    nodeComposer.startReplaceGroup(-1317095591)
                    // Each entry becomes a full-width clickable text row with 16dp padding; an
                    // empty list yields an empty column.
                    items.forEachIndexed { index, entry ->
                        val text = entry as String?
                        val rowModifier = baseModifier.fillMaxWidth(1.0f)
                        nodeComposer.startReplaceGroup(1436236657)
                        // The click lambda is keyed on both the callback and the index, so an
                        // entry that moves to a new index gets a rebuilt lambda. For items [a, b],
                        // b's lambda captures index 1.
                        val invalid = nodeComposer.changed(onSelect) or nodeComposer.changedInt(index)
                        var remembered = nodeComposer.rememberedValue()
                        if (invalid || remembered === empty) {
                            val lambda = IndexedClickLambda(4)
                            remembered = lambda
                            lambda.owner = onSelect
                            lambda.content = index
                            Logger6.mark()
                            nodeComposer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        nodeComposer.endGroup(false)
                        // Row text color is resolved from a color resource id; the remaining
                        // arguments and 262136 are passed as given.
                        TextComponents.text(
                            text,
                            Clicks.clickable(rowModifier, false, null, null, onClick, 15).padding(16.dp),
                            Clicks.resolveColor(composer, 2131101834),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262136
                        )
                    }
                    nodeComposer.endGroup(false)
                    nodeComposer.endGroup(true)
                }
                Unit
            }
            25 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                val composerImpl = composer as RuntimeComposer
                // Delegates entirely to the captured ScopedContent, invoked with its ContentScope.
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    (owner as ScopedContent).invoke(content as ContentScope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Same choice row as branch 9, but it reads the choice from an OptionsText
                    // owner.
                    SettingChoiceItems.choiceItem(
                        StringResourceLoader.load(composer, 2132089175),
                        (owner as OptionsText).choice,
                        content as ItemCallback,
                        null,
                        null,
                        composer,
                        0,
                        56
                    )
                }
                Unit
            }
            27 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Branches 27, 28 and the fallback repeat the wallstext rows for an
                    // OptionsText owner.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.wallpaper),
                        null,
                        (owner as OptionsText).text3,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
            28 -> {
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Value row for OptionsText.button3.
                    SettingValueItems.valueItem(
                        StringResourceLoader.load(composer, 2132089124),
                        (owner as OptionsText).button3,
                        content as ValueCallback,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }
            else -> {
                // The fallback also handles any kind above 28 or below 0, so such a kind needs an
                // OptionsText owner and an ItemCallback in content.
                val composer = param1 as Composer
                val changed = (param2 as Number).toInt()
                if (changed and 3 == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Same row as branch 0, using OptionsText's first text.
                    SettingItems.item(
                        StringResourceLoader.load(composer, R.string.home_sticker_title),
                        null,
                        (owner as OptionsText).text1,
                        content as ItemCallback,
                        null,
                        composer,
                        48,
                        16
                    )
                }
                Unit
            }
        }
    }
}
