/*
 * Calls one of two composable render functions with stored fields, chosen by kind: kind 0 renders
 * a card through ComposeCardHelper, and any other kind renders a list through ComposeListHelper.
 * The caller sets modifier, both arguments and flags before invoking. The invocation casts
 * firstArg and secondArg to the types its branch needs and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    /**
     * Fixed at construction; only 0 gets its own branch.
     */
    public final byte kind;

    public ComposeLambda8(byte type) {
        this.kind = type;
    }

    public Modifier modifier;
    public Object firstArg;
    public Object secondArg;
    public byte flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) p1;
                Integer revision = (Integer) p2;

                Modifier m = modifier;
                CardData card = (CardData) firstArg;
                Function1 callback = (Function1) secondArg;
                byte mask = flags;

                // The card branch always sends a change word of 1 and passes flags separately as
                // the last argument.
                int rev = 1;
                ComposeCardHelper.render(
                        m,
                        card,
                        callback,
                        c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(rev),
                        mask
                );

                return Unit.INSTANCE;
            }

            default: {
                Composer c = (Composer) p1;
                Integer revision = (Integer) p2;

                Modifier m = modifier;
                List list = (List) firstArg;
                GalleryProperties props = (GalleryProperties) secondArg;
                byte mask = flags;

                // The list branch folds flags into the change word instead, with the low bit set;
                // flags of 6 give 7.
                int bits = 1 | mask;

                ComposeListHelper.renderList(
                        m,
                        list,
                        props,
                        c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bits)
                );

                return Unit.INSTANCE;
            }
        }
    }

}
