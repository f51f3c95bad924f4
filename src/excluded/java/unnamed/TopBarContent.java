/*
 * Composable body that draws a top bar from captured slot lambdas and colors. It wraps the action
 * and uiState in a TopBarBody and passes it through rememberValue with a fixed key. It then
 * resolves a theme color and hands everything to TopBarLayout.render. When the composer's R check
 * fails, it calls U instead of drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TopBarContent implements Function2 {
    public Function2 action;
    public Function2 header;
    public Function2 footer;
    public Function2 content;
    public ComposableLambdaImpl uiState;
    public TopBarColors colors;
    public long containerColor;
    public long titleColor;
    public long subtitleColor;
    public long iconColor;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();

        // flag is false only when the low two bits of changed equal 2. For example, changed 6
        // gives 2 and false, while changed 7 gives 3 and true.
        boolean flag = (changed1 & 3) != 2;
        if (((b0n) composer1).R(changed1 & 1, flag)) {
            Function2 action = this.action;
            Function2 header = this.header;
            Function2 footer = this.footer;
            Function2 content = this.content;
            ComposableLambdaImpl uiState = this.uiState;
            TopBarColors colors = this.colors;
            long containerColor = this.containerColor;
            long titleColor = this.titleColor;
            long subtitleColor = this.subtitleColor;
            long iconColor = this.iconColor;

            TopBarBody body = new TopBarBody((byte)2);
            body.action = action;
            body.uiState = uiState;

            Logger8.init();
            // The body is passed through rememberValue with a fixed integer key before it serves
            // as the first render argument.
            Function2 body_composable = QuarkUtils.rememberValue(1367541877, body, (b0n) composer1);

            CacheBuffer buffer1 = ThemeSource.INSTANCE;
            CustomColor color1 = Modifiers.resolveColors(buffer1, (b0n) composer1);

            TopBarLayout.render(body_composable, null, header, footer, content, colors, containerColor, color1,
                titleColor, subtitleColor, iconColor, (b0n) composer1, 6);
        } else {
            ((b0n) composer1).U();
        }
        return Unit.INSTANCE;
    }
}
