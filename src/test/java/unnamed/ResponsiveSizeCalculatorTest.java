/*
 * Checks that ResponsiveSizeCalculator.computeSize picks one factor from SizeFactors by looking at
 * the width class first and the height class second, then hands that fraction to the
 * DimensionConverter. The converter here records each fraction it is asked for, so the recorded
 * list shows which factor each call chose. The test also checks how raw sizes map to width and
 * height classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ResponsiveSizeCalculator: the size factor picked for each width and height size class. */
@RunWith(RobolectricTestRunner.class)
public class ResponsiveSizeCalculatorTest {
    @Test
    public void responsiveSizeChecksCompactWidthThenCompactHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayMetrics metrics = new DisplayMetrics();
        // A density of 1 makes dp and pixel values equal.
        metrics.density = 1f;
        SizeFactors sizes = new SizeFactors();
        sizes.compactNarrowFactor = 0.9f;
        sizes.heightCompactFactor = 0.5f;
        sizes.defaultMediumFactor = 0.7f;
        List<Float> asked = new ArrayList<>();
        // The fake converter logs the fraction and returns screen.x times it, so the list of
        // fractions is the only record of each call's choice.
        DimensionConverter converter = (context, screen, fraction) -> {
            asked.add(fraction);
            return (int) (screen.x * fraction);
        };
        // A compact width wins over a compact height, so this call asks for compactNarrowFactor
        // (0.9).
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.COMPACT, WindowHeightSizeClass.COMPACT, metrics, converter, sizes);
        // With a medium width, a compact height decides, so this call asks for heightCompactFactor
        // (0.5).
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.MEDIUM, WindowHeightSizeClass.COMPACT, metrics, converter, sizes);
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.MEDIUM, WindowHeightSizeClass.EXPANDED, metrics, converter, sizes);
        // An unknown width class (7) returns 0 without asking the converter, which is why the list
        // holds only three fractions.
        assertEquals(0, ResponsiveSizeCalculator.computeSize(activity, new TranslateNoneState(7), WindowHeightSizeClass.MEDIUM, metrics, converter, sizes));
        assertEquals(List.of(0.9f, 0.5f, 0.7f), asked);
        // 600 already counts as a medium width, and 479 is still a compact height.
        assertEquals(TranslateNoneState.MEDIUM, BaseRequest.toWidthSizeClass(600f));
        assertEquals(WindowHeightSizeClass.COMPACT, HttpUrlFactory.toHeightSizeClass(479f));
    }
}
