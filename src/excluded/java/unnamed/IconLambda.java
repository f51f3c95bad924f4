package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final int iconRes;

    public final ColorProvider colorProvider;

    public final int flags;


    public IconLambda(int i, ColorProvider colorProvider, int i2) {
        super(2);
        this.iconRes = i;
        this.colorProvider = colorProvider;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // When the changed flags masked with 11 equal 2 and the composer allows skipping, the body
        // is skipped and the previous output is kept.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter painter = PainterRes.rememberPainter(this.iconRes, composer, 0);
            long currentContentColor = ((ChannelKeys) this.colorProvider.get()).value;
            // flags is passed to resolveString, so it must be a resolvable string id.
            Banner.show(painter, StringRes.resolveString(composer, this.flags), null, currentContentColor, composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
}
