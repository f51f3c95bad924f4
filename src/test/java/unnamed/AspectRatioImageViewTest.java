/*
 * Measures the view off-screen with explicit MeasureSpecs. One side is fixed as EXACTLY and the
 * other is left UNSPECIFIED, so only the ratio can decide it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AspectRatioImageView: one side measured from the other by the ratio, and no ratio kept when it is not positive. */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioImageViewTest {
    @Test
    public void aspectRatioViewDerivesOneSideFromTheOther() {
        AspectRatioImageView view = new AspectRatioImageView(RuntimeEnvironment.getApplication());
        view.setRatio(2f);
        // Width is fixed at 420 and the ratio is 2, so the height is 420 / 2 = 210.
        view.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(210, view.getMeasuredHeight());
        // Switches which side is derived: from here on, height is fixed and width follows.
        view.setApplyOn(0);
        view.setRatio(1.5f);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Height is 100 and the ratio is 1.5, so the width is 100 × 1.5 = 150.
        assertEquals(150, view.getMeasuredWidth());
        view.setRatio(-1f);
        // A negative ratio leaves the stored value null instead of keeping the last ratio.
        assertNull(view.value);
    }
}
