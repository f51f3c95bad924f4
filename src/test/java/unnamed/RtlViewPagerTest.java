/*
 * Checks that RtlViewPager, in a right-to-left layout, shows callers logical page indices while
 * the underlying ViewPager stores the mirrored position. Listeners and getCurrentItem see the
 * logical index, while the superclass field holds count − 1 − index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The right-to-left view pager, which keeps logical page indices while the pager moves mirrored. */
@RunWith(RobolectricTestRunner.class)
public class RtlViewPagerTest {
    @Test
    public void rtlPagerKeepsLogicalIndicesWhileThePagerMovesMirrored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The view only takes a right-to-left layout direction when the application declares RTL
        // support.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        RtlViewPager pager = new RtlViewPager(context, null);
        pager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // A 5-page adapter gives the mirror a known count.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        pager.setCurrentItem(1);

        assertEquals(1, pager.getCurrentItem());
        // The listener gets one callback, and it carries the logical index rather than the
        // mirrored one.
        assertEquals(Arrays.asList(1), selected);
        // The pager itself sits on the mirrored page: 5 - 1 - 1.
        java.lang.reflect.Field current = ViewPager.class.getDeclaredField("mCurItem");
        // mCurItem is private in ViewPager, so reflection is needed to read the stored position.
        current.setAccessible(true);
        assertEquals(3, current.getInt(pager));
    }
}
