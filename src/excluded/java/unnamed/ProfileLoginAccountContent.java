/*
 * Renders the profile account view inside a composable scope, padded 12 by 8, filling the full
 * width and tagged for tests. The $id selects the default look (0) or the compact style (any other
 * value). The factory field must be set before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider$Factory;

import kotlin.Unit;

public final class ProfileLoginAccountContent implements FlagTransformFunction {
    public final byte $id;
    public ViewModelProvider$Factory factory;

    public ProfileLoginAccountContent(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.$id) {
            case 0:
                Scope scope = (Scope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Masks bits 0 and 4 (17): changed = 16 or 18 gives 16 and so false, while changed
                // = 1 or 17 gives true. When the composer then declines to execute, the group is
                // skipped.
                boolean shouldRender = (changed & 17) != 16;
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // This branch passes no style; the two trailing ints are the flag arguments of
                    // the render call.
                    ProfileAccountView.render(this.factory, Modifiers.testTag(SizeKt.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 12.0f, 8.0f), 1.0f), "profile_login_account_view"), null, null, null, null, composerImpl, 48, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Scope scope2 = (Scope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                boolean shouldRender2 = (changed2 & 17) != 16;
                ComposerImplementation composerImpl2 = (ComposerImplementation) composer2;
                if (composerImpl2.shouldExecute(changed2 & 1, shouldRender2)) {
                    // Unlike case 0, this branch passes AccountStyles.compact as the style, with
                    // different flag values.
                    ProfileAccountView.render(this.factory, Modifiers.testTag(SizeKt.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 12.0f, 8.0f), 1.0f), "profile_login_account_view"), null, null, null, AccountStyles.compact, composerImpl2, 196656, 28);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
