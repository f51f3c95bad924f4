/*
 * Compose content lambda that copies its params, content and state into a new SurfaceContentLambda
 * and renders it through EdgeSurface.surface. Kind 0 uses no edge, and any other kind uses the
 * bottom edge.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements kotlin.jvm.functions.Function3 {

    public KeyAppearanceGroup params;

    public Function2 content;

    public TextMetrics state;

    /**
     * Kind 0 takes the first branch of invoke with a kind-0 content lambda, and every other value
     * falls through to the BOTTOM branch with a kind-1 lambda.
     */
    public final byte kind;

    public ContentLambda2(byte kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object base, Object composerArg, Object flags) {

        switch (kind) {
            case 0: {
                final Scope scope = (Scope) base;
                final Composer composerObj = (Composer) composerArg;

                b0n composer;
                // With flags 16, 16 & 0x11 is 16, so if the composer's B() is also true, U() is
                // called and nothing is rendered. With flags 17 the mask gives 17, and the surface
                // is always rendered.
                if ((((Number) flags).intValue() & 0x11) == 16 && (composer = (b0n) composerObj).B()) {
                    composer.U();
                } else {
                    final EdgeMode edge = EdgeMode.NONE;
                    final KeyAppearanceGroup params = this.params;
                    final Function2 content = this.content;
                    final TextMetrics state = this.state;
                    // The current field values are copied into a fresh lambda on each call, so
                    // setting these fields after invoke does not change an already built lambda.
                    final SurfaceContentLambda contentLambda = new SurfaceContentLambda((byte) 0);
                    contentLambda.params = params;
                    contentLambda.content = content;
                    contentLambda.state = state;
                    Probe.mark();
                    EdgeSurface.surface(null, edge, 0.0F, c9a.L(-221694538, contentLambda, composerObj), composerObj, 3120, 5);
                }
            }
            return Unit.INSTANCE;

            default:
                // handled below
        }


        // Reached for every kind other than 0, and repeats the same skip test as the kind-0
        // branch.
        final Scope scope = (Scope) base;
        final Composer composerObj = (Composer) composerArg;

        b0n composer;
        if ((((Number) flags).intValue() & 0x11) == 16 && (composer = (b0n) composerObj).B()) {
            composer.U();
        } else {
            final EdgeMode edge = EdgeMode.BOTTOM;
            final KeyAppearanceGroup params = this.params;
            final Function2 content = this.content;
            final TextMetrics state = this.state;
            final SurfaceContentLambda contentLambda = new SurfaceContentLambda((byte) 1);
            contentLambda.params = params;
            contentLambda.content = content;
            contentLambda.state = state;
            Probe.mark();
            EdgeSurface.surface(null, edge, 0.0F, c9a.L(130961976, contentLambda, composerObj), composerObj, 3120, 5);
        }

        return Unit.INSTANCE;
    }


}
