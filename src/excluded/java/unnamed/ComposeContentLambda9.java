package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda9 implements Function2 {
    public FeatureConfig $content;
    public Modifier $modifier;
    public byte $contentColor;
    public int $contentPadding;

    @Override
    public final Object invoke(Object o, Object o1) {
        FeatureConfig featureConfig = this.$content;
        Modifier modifier = this.$modifier;
        byte b = this.$contentColor;
        int i = this.$contentPadding;
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        num.intValue();
        // The low bit is forced on before updateChangedFlags. The Integer argument is only unboxed, so
        // a null one throws.
        MediaTypeParser.render(featureConfig, modifier, b, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
