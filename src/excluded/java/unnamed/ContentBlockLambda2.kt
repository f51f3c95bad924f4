/*
 * Renders a toggle row as a Compose content lambda whose inputs are set through public fields
 * before it is invoked. A composition that is not skipped first remembers an effect built from
 * state and onAction and hands it to EffectLauncher with state.active. It then remembers a click
 * action bound to state. Finally it wraps content into leading and trailing composable lambdas and
 * passes everything to ToggleRow.render. state and modifier must be set, since both are
 * force-unwrapped.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentBlockLambda2 : Function2<Composer, Int, Unit> {
    @JvmField
    var state: ToggleUiState? = null

    @JvmField
    var onAction: (() -> Unit)? = null

    @JvmField
    var appearance: ToggleAppearance? = null

    @JvmField
    var modifier: Modifier? = null

    @JvmField
    var size: Float = 0f

    @JvmField
    var onValueChange: ((Boolean) -> Unit)? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var content: ToggleContent? = null

    override fun invoke(composer: Composer, changed: Int) {
        val content = this.content
        val appearance = this.appearance
        val onAction = this.onAction
        val state = this.state
        // Low two bits equal to 2 mean no input changed; if the composer can also skip, the
        // previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val active = state!!.active
            composer.startReplaceGroup(-1178502824)
            // The effect is rebuilt only when state is another instance or onAction changed;
            // otherwise the remembered one is reused across recompositions.
            val invalid = composer.changedInstance(state) or composer.changed(onAction)
            var effect = composer.rememberedValue()
            if (invalid || effect == Composer.Empty) {
                effect = StateEffect(state, onAction, null, 8.toByte())
                composer.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            composer.endReplaceGroup()
            EffectLauncher.launch(composer, active, block)
            val checked = state.checked
            val style = state.style
            val loading = state.loading
            // custom is true for any appearance other than DefaultToggleAppearance, null included.
            val custom = appearance != DefaultToggleAppearance
            val activeNow = state.active
            val rowModifier = this.modifier!!.then(ModifierPresets.fill)
            val size = this.size
            composer.startReplaceGroup(-1178486563)
            val stateChanged = composer.changedInstance(state)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt only when state is another instance, and it keeps a
            // reference to that state as its target.
            if (stateChanged || onClick == Composer.Empty) {
                val action = StateAction(18.toByte())
                onClick = action
                action.target = state
                ObjectInit.publish()
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            val onValueChange = this.onValueChange
            val enabled = this.enabled
            // Both slot lambdas take content, and trailing also takes appearance, through fields.
            // They are remembered under fixed keys so recompositions reuse them.
            val leading = ContentLambda(1.toByte())
            leading.content = content
            ObjectInit.publish()
            val leadingContent = ComposableLambdas.remember(2055097826, leading, composer)
            val trailing = TrailingLambda(0.toByte())
            trailing.content = content
            trailing.appearance = appearance
            ObjectInit.publish()
            ToggleRow.render(checked, style, loading, custom, size, clickAction, onValueChange, rowModifier, activeNow, enabled, leadingContent, ComposableLambdas.remember(1476355891, trailing, composer), composer, 0)
        }
    }
}
