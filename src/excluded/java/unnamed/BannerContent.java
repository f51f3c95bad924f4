/*
 * Composable body that wraps a text block in an edge surface and picks the edge from banner_style:
 * 0 gives EdgeMode.TOP, 1 gives EdgeMode.NONE and any other value gives EdgeMode.BOTTOM. Callers
 * set text and navigation_click_listener before invoke runs. Each branch copies both into a new
 * TextContent, remembers it under a key of its own and hands it to EdgeSurfaceKt.EdgeSurface. When
 * the flags and the composer allow a skip, the branch calls U() on the composer and emits nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BannerContent implements ComposableFunction3 {
    public String text;
    public KeyboardSettingsLambda navigation_click_listener;
    /**
     * Fixed at construction and read by the switch in invoke; every value other than 0 and 1 falls
     * to the bottom-edge branch.
     */
    public final byte banner_style;

    public BannerContent(byte kind) {
        this.banner_style = kind;
    }

    /**
     * Every branch returns Unit.INSTANCE, and scope is never read.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (banner_style) {
            case 0: {
                Composer surface = (Composer) composer;
                b0n surface_content;
                // Skip when the composer reports nothing has changed.
                if ((((Number) flags).intValue() & 0x11) == 16 && (surface_content = (b0n) surface).B()) {
                    surface_content.U();
                } else {
                    EdgeMode edge_mode = EdgeMode.TOP;
                    String banner_text = this.text;
                    KeyboardSettingsLambda navigation_listener = this.navigation_click_listener;
                    // The TextContent kind byte follows the branch (0, 1 or 2), so the inner
                    // content uses the same variant as the surface edge.
                    TextContent text_content = new TextContent((byte) 0);
                    text_content.text = banner_text;
                    text_content.navigation_click_listener = navigation_listener;
                    Logger6.log();
                    // Each branch passes a different key to ComposableLambdas.remember, so the
                    // three content lambdas are remembered under separate keys.
                    EdgeSurfaceKt.EdgeSurface(null, edge_mode, 0.0F, ComposableLambdas.remember(-1458487261, text_content, surface), surface, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer surface = (Composer) composer;
                b0n surface_content;
                if ((((Number) flags).intValue() & 0x11) == 16 && (surface_content = (b0n) surface).B()) {
                    surface_content.U();
                } else {
                    EdgeMode edge_mode = EdgeMode.NONE;
                    String banner_text = this.text;
                    KeyboardSettingsLambda navigation_listener = this.navigation_click_listener;
                    TextContent text_content2 = new TextContent((byte) 1);
                    text_content2.text = banner_text;
                    text_content2.navigation_click_listener = navigation_listener;
                    Logger6.log();
                    EdgeSurfaceKt.EdgeSurface(null, edge_mode, 0.0F, ComposableLambdas.remember(1306535820, text_content2, surface), surface, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer surface = (Composer) composer;
                b0n surface_content;
                if ((((Number) flags).intValue() & 0x11) == 16 && (surface_content = (b0n) surface).B()) {
                    surface_content.U();
                } else {
                    EdgeMode edge_mode = EdgeMode.BOTTOM;
                    String banner_text = this.text;
                    KeyboardSettingsLambda navigation_listener = this.navigation_click_listener;
                    TextContent text_content3 = new TextContent((byte) 2);
                    text_content3.text = banner_text;
                    text_content3.navigation_click_listener = navigation_listener;
                    Logger6.log();
                    EdgeSurfaceKt.EdgeSurface(null, edge_mode, 0.0F, ComposableLambdas.remember(-1908889429, text_content3, surface), surface, 3120, 5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
