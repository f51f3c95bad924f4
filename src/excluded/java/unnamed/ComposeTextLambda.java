/*
 * A Compose content lambda that renders one line of text from the shared MutableState, chosen by
 * kind. Kind 0 shows the message for an ErrorState's error, and any other kind shows the title of
 * a TitleState. The mode field only switches between the browser and default size variants, and
 * both branches return Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public HostType mode;

    public MutableState state;

    public final byte kind;

    public ComposeTextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        HostType hostType = this.mode;
        MutableState valueProvider = this.state;

        switch (i) {
            default: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument are 2 and the composer's B()
                // returns true, nothing is rendered and U() is called instead; any other
                // combination renders the text.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((b0n) composer).B()) {
                    String labelRes = StringRes.get(composer, TitleResources.resIdFor(((TitleState) valueProvider.getValue()).title));
                    long color = TitleStyle.TEXT_SIZE;
                    // HostType.BROWSER selects the browser size variant; any other mode, including
                    // null, selects the default variant.
                    SizeSpec size = (hostType == HostType.BROWSER) ? SizeSpec.BROWSER_VARIANT : SizeSpec.DEFAULT_VARIANT;

                    TextComponent.render(labelRes, SizeKt.fillMaxWidth(BaseModifier.EMPTY, 1.0f), 0L, color, size, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130516);
                    break;
                } else {
                    ((b0n) composer).U();
                    break;
                }
            }
            case 0: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((b0n) composer2).B()) {
                    TextComponent.render(StringRes.get(composer2, DebugHelpers.getErrorMessageResId(((ErrorState) valueProvider.getValue()).error)), null, 0L, ViewUtils5.packIntBits(18), (hostType == HostType.BROWSER) ? SizeSpec.BROWSER_VARIANT : SizeSpec.DEFAULT_VARIANT, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120790);
                } else {
                    ((b0n) composer2).U();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
