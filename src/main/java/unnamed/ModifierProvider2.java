package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A composed text part that also gives the modifier to use in place of the one passed in, for the
 * scope and options it is applied with (ComposeDelegate forwards to one).
 */
public interface ModifierProvider2 extends ComposeComponent {
    Modifier applyModifier(Modifier modifier, ModifierScope scope, ModifierOptions options);
}
