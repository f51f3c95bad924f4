/*
 * All three methods pass their arguments unchanged to Compose's painterResource, so they behave
 * alike for the same id, composer and change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose painters of drawable resources under their several names.
 */
public final class Painters {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private Painters() {
    }

    public static Painter resource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
