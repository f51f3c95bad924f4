/*
 * Composable lambda body that, unless Compose allows it to skip, packs the stored elevation and
 * style into a SurfaceContent and hands it to po8.a with EdgeMode.NONE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BackgroundComposable
implements FlagTransformFunction {
    public float elevation;
    public KeyboardSettingsLambda style;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Scope scope = (Scope) object;
        Composer composer = (Composer) object2;
        ComposerState composerState;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) object3).intValue() & 0x11) == 16 && (composerState = (ComposerState) composer).isSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            EdgeMode edgeMode = EdgeMode.NONE;
            float elevation = this.elevation;
            KeyboardSettingsLambda style = this.style;
            // A fresh SurfaceContent is built on each non-skipped call, and it reads the field
            // values captured just above.
            SurfaceContent content = new SurfaceContent((byte) 0);
            content.elevation = elevation;
            content.style = style;
            Logger6.log();
            // The content goes through rememberValue under a fixed integer key before it reaches
            // po8.a together with the composer and the constant int arguments.
            po8.a(null, edgeMode, 0.0F, QuarkUtils.rememberValue(-936462836, content, composer), composer, 3120, 5);
        }
        return Unit.INSTANCE;
    }
}
