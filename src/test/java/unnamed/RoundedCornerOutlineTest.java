/*
 * Checks which rectangle and radius RoundedCornerOutlineProvider gives a 100×50 view for each
 * CornerMode. To round only some corners, it stretches the outline past one edge of the view so
 * the corners on that side fall outside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RoundedCornerOutlineProvider: which edges it pushes out of the view to round only some corners. */
@RunWith(RobolectricTestRunner.class)
public class RoundedCornerOutlineTest {
    /**
     * Builds a provider with radius 12.7 for a view laid out at 100×50 and returns the outline
     * rectangle; the radius comes back through the one-slot array.
     */
    private static Rect outline(CornerMode mode, float[] radius) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 50);
        Outline outline = new Outline();
        new RoundedCornerOutlineProvider(12.7f, mode).getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        radius[0] = outline.getRadius();
        return rect;
    }

    @Test
    public void eachModeRoundsOnlyItsCorners() {
        float[] radius = new float[1];
        // TOP moves the bottom edge down by the radius truncated to 12, so 50 + 12 = 62 and the
        // bottom corners lie outside the view.
        assertEquals(new Rect(0, 0, 100, 62), outline(CornerMode.TOP, radius));
        assertEquals(12.7f, radius[0], 0f);
        // BOTTOM moves the top edge up by 12, hiding the top corners.
        assertEquals(new Rect(0, -12, 100, 50), outline(CornerMode.BOTTOM, radius));
        assertEquals(new Rect(0, 0, 100, 50), outline(CornerMode.ALL, radius));
        assertEquals(new Rect(0, 0, 100, 50), outline(CornerMode.NONE, radius));
        // NONE keeps the view's bounds with a radius of 0.
        assertEquals(0f, radius[0], 0f);
    }
}
