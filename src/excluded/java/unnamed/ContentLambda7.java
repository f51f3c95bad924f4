package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public boolean enabled;
    public Modifier expanded;
    public ContentConfig config;
    public ContentPalette palette;
    public ContentShapes shapeSet;
    public boolean changedFlags;
    public int updateFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // updateFlags always has its low bit forced on before updateChangedFlags is applied, so 4 is
        // passed in as 5 and 5 stays 5.
        ContentViews.Content(this.expanded, this.enabled, this.changedFlags, this.config, this.palette, this.shapeSet, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1));
        return Unit.INSTANCE;
    }
}
