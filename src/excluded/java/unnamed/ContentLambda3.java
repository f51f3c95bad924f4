/*
 * Stores the arguments of a composable render call in fields and replays them when Compose invokes
 * it with a Composer and an Integer. Kind 0 calls ContentRenderer.renderContent with the content
 * cast to ContentSlotA. Any other kind calls renderContentAlt with ContentSlotB. All fields must
 * be filled before the first invoke, since each call reads them afresh.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3
        implements Function2 {

    public final byte kind;
    public Modifier modifier24;
    public ColorSet colors8;
    public AlphaProvider shapes23;
    public DisposableHandle interaction17;
    public TypographySet typography18;
    public float elevation16;
    public Function1 onClick20;
    public ThemeConfig theme2;
    /**
     * Typed as Object because its class depends on kind; a mismatch fails at the cast inside
     * invoke.
     */
    public Object content20;
    public boolean openKey25;
    /**
     * Read on every invoke as the changed flags. invoke never updates it, so repeated invocations
     * pass the same flags.
     */
    public int theme26;

    public ContentLambda3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 is the only special case; every other kind value takes the ContentSlotB path.
        switch (this.kind) {
            case 0: {
                ThemeConfig theme = this.theme2;
                Modifier modifier = this.modifier24;
                ColorSet colors = this.colors8;
                AlphaProvider shapes = this.shapes23;
                float elevation = this.elevation16;
                ContentSlotA slot = (ContentSlotA) this.content20;
                TypographySet typography = this.typography18;
                boolean openKey = this.openKey25;
                DisposableHandle interaction = this.interaction17;
                Function1 onClick = this.onClick20;
                int changed = this.theme26;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // arg2 is only unboxed, so null would throw, and its value is ignored. The flags
                // come from theme26 with bit 0 forced on. For example, 6 becomes 7 before
                // updateChangedFlags.
                ContentRenderer.renderContent(theme, modifier, colors, shapes, elevation, slot, typography, openKey, interaction, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ThemeConfig theme = this.theme2;
                Modifier modifier = this.modifier24;
                ColorSet colors = this.colors8;
                AlphaProvider shapes = this.shapes23;
                ContentSlotB slot = (ContentSlotB) this.content20;
                float elevation = this.elevation16;
                TypographySet typography = this.typography18;
                boolean openKey = this.openKey25;
                DisposableHandle interaction = this.interaction17;
                Function1 onClick = this.onClick20;
                int changed = this.theme26;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // renderContentAlt takes slot before elevation, the reverse of renderContent, so
                // the two calls cannot share one argument order.
                ContentRenderer.renderContentAlt(theme, modifier, colors, shapes, slot, elevation, typography, openKey, interaction, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
