/*
 * Forwards both the paragraph state query and modifier application to a delegate provider, which
 * must be set before either call is made.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeDelegate implements ComposeComponent, ModifierProvider2 {

    public ModifierProvider2 delegate;

    @Override
    public final ParagraphState getParagraphState() {
        return delegate.getParagraphState();
    }

    @Override
    public final Modifier applyModifier(Modifier modifier, ModifierScope scope, ModifierOptions options) {
        return delegate.applyModifier(modifier, scope, options);
    }
}
