/*
 * Body of a composable lambda that draws a surface with the stored color and brush. The surface
 * content is a remembered lambda that carries the elevation and shape. When the composer reports
 * nothing to do, the group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StyledContent implements Function2 {
    public long color;
    public MinSizeState brush;
    public float elevation;
    public ComposableLambdaImpl shape;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        boolean needsUpdate;
        // The low two bits equal 2 only when nothing changed. For example, changed=2 gives false
        // and changed=3 gives true, and shouldExecute makes the final choice using bit 0.
        if((changed & 0x3) != 2) {
            needsUpdate = true;
        }
        else {
            needsUpdate = false;
        }
        int forceFlag = changed & 0x1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if(composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            long color = this.color;
            MinSizeState brush = this.brush;
            float elevation = this.elevation;
            ComposableLambdaImpl shape = this.shape;
            ContentLambda content = new ContentLambda(((byte)1));
            content.elevation = elevation;
            content.shape = shape;
            Logger6.log();
            // The integer is the remember key for the content lambda, and 0x180 is passed to
            // surface as its change flags.
            SummaryHelper.surface(color, brush, QuarkUtils.rememberValue(-1767363041, content, composerImpl), composerImpl, 0x180);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
