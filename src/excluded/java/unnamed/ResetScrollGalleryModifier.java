/*
 * Composable wrapper that, for a gallery element, reads the remembered scroll value and hands it
 * to the composer under a fixed key before drawing slot with the modifier. For any other content
 * it renders an error message through the container model and uses Unit instead. Per-argument bits
 * packed into n2 decide whether the body runs or is skipped. The restart lambda keeps the original
 * arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ResetScrollGalleryModifier implements ContainerComposable {
    /**
     * Created once per instance, so every apply call on this object reads the same state.
     */
    public final seb0 rememberedScroll = androidx.compose.runtime.a.b(0);

    @Override
    public final void apply(final Modifier modifier, final ContainerModel containerModel, final ComposableLambdaImpl slot, final Composer composer, final int n) {
        final b0n changed = (b0n) composer;
        changed.c0(-2025947246);

        // Each argument owns a two-bit slot (0x6, 0x30, 0x180, 0xc00), filled here only when the
        // caller left that slot zero.
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (changed.f(modifier) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (changed.f(containerModel) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (changed.h(slot) ? 256 : 128);
        }
        if ((n & 0xc00) == 0x0) {
            n2 |= (changed.f(this) ? 2048 : 1024);
        }

        // If every slot holds its low value and bit 0 is clear, n2 & 0x493 equals 2+16+128+1024 =
        // 1170, and the second argument is false.
        if (changed.R(n2 & 0x1, (n2 & 0x493) != 1170)) {
            Object remembered;
            if (containerModel.content instanceof GalleryElement) {
                changed.a0(-2113746432);
                changed.q(false);
                remembered = this.rememberedScroll.i();
            }
            else {
                changed.a0(-2113688834);
                containerModel.render("reset_gallery_scroll_on_ntp_reset extension must be applied to a gallery element", changed,
                        n2 & 0x70 | 0x6);
                changed.q(false);
                remembered = Unit.INSTANCE;
            }
            changed.Y(-1315103605, remembered);
            // Modifier bits in 0xe stay in place, and bits 0x380 shift down three places into
            // 0x70.
            slot.invoke(modifier, changed, Integer.valueOf(n2 >> 3 & 0x70 | n2 & 0xe));
            changed.q(false);
        }
        else {
            changed.U();
        }
        final wh50 endRestartGroup = changed.s();
        if (endRestartGroup != null) {
            final AdLabelRestartLambda adLabelRestartLambda = new AdLabelRestartLambda((byte) 11);
            adLabelRestartLambda.owner = this;
            adLabelRestartLambda.modifier = modifier;
            adLabelRestartLambda.model = containerModel;
            adLabelRestartLambda.slot = slot;
            adLabelRestartLambda.flags = n;
            Logger6.ensureInitialized();
            // The lambda captures this, the three arguments and the original flags n, not n2.
            endRestartGroup.d = adLabelRestartLambda;
        }
    }
}
