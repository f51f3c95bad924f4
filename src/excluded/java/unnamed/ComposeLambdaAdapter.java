/*
 * Adapts a held composable lambda to a three-argument call whose branch is chosen by kind: 0
 * treats the receiver as a ContentScope and any other value as an ItemScope. Each branch reads the
 * changed bitmask to decide whether to run content or skip to the group end, and both return Unit.
 * content must be set before invoke is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeLambdaAdapter implements ComposableFunction3 {
    public final byte kind;
    public androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ComposeLambdaAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only bit 16 set with bit 1 clear gives false: changed 16 gives 16 & 17 = 16, so
                // nothing changed; changed 17 or 0 gives true.
                boolean parametersChanged = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The content lambda gets only the composer and a changed value of 0; the
                    // scope receiver is not passed on.
                    content.invoke(composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Mark whether the receiver changed when the caller did not say so.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                ComposerImpl composerImpl;
                // Skips only when bit 16 and bit 2 are set, bit 1 is clear and the composer is
                // skipping; changed 18 passes the mask test, while changed 2 gives 2 & 19 = 2 and
                // always runs.
                if ((changed & 19) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // LeadingContent.render runs before content on every call that is not skipped,
                    // with changed 0.
                    LeadingContent.render(composer, 0);
                    // Masking with 14 keeps only bits 2, 4 and 8, which include the
                    // receiver-change bits set above.
                    content.invoke(itemScope, composer, Integer.valueOf(changed & 14));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
