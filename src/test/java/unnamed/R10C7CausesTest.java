package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the files that came in with r10-c7: the RTL pager, the concurrent map, the dict lookup, the card frame, the
 * digits formatter. */
@RunWith(RobolectricTestRunner.class)
public class R10C7CausesTest {
    @Test
    public void rtlPagerKeepsLogicalIndicesWhileThePagerMovesMirrored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        RtlViewPager pager = new RtlViewPager(context, null);
        pager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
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
        assertEquals(Arrays.asList(1), selected);
        // The pager itself sits on the mirrored page: 5 - 1 - 1.
        java.lang.reflect.Field current = ViewPager.class.getDeclaredField("mCurItem");
        current.setAccessible(true);
        assertEquals(3, current.getInt(pager));
    }

    @Test
    public void concurrentMapComputesAKeyOnceAndRejectsNull() {
        ConcurrentMapWrapper map = new ConcurrentMapWrapper();
        CacheKey key = new CacheKey("a", false);

        assertEquals("first", map.getOrPut(key, () -> "first"));
        assertEquals("first", map.getOrPut(new CacheKey("a", false), () -> "second"));
        assertEquals(1, map.size());
        assertThrows(NullPointerException.class, () -> map.put(null, "x"));
    }

    @Test
    public void optArrayFromDictFollowsThePathAndFallsBackToAnEmptyArray() throws Exception {
        JSONObject dict = new JSONObject("{\"a\":{\"list\":[1,2]},\"n\":3}");
        GetOptArrayFromDictFunction function = GetOptArrayFromDictFunction.instance;

        JSONArray found = (JSONArray) function.evaluate(null, null, Arrays.asList(dict, "a", "list"));
        assertEquals(2, found.length());
        assertEquals(0, ((JSONArray) function.evaluate(null, null, Arrays.asList(dict, "n"))).length());
        assertEquals(0, ((JSONArray) function.evaluate(null, null, Arrays.asList(dict, "b", "list"))).length());
        assertSame(JSONArray.class, function.evaluate(null, null, Arrays.asList("no dict", "a")).getClass());
    }

    @Test
    public void packetFrameLaysOutHeaderLengthPrefixedPayloadAndTag() {
        byte[] select = new PacketFrame(CommandKind.SELECT, new byte[] {1, 2, 3}).toBytes();
        org.junit.Assert.assertArrayEquals(new byte[] {0, (byte) 0xA4, 4, 0, 3, 1, 2, 3, 0}, select);

        byte[] readRecord = new PacketFrame(1, 12, -1).toBytes();
        org.junit.Assert.assertArrayEquals(new byte[] {0, (byte) 0xB2, 1, 12}, readRecord);
    }

    @Test
    public void digitsFormatterGroupsTheMaskAndKeepsOnlyDigitsUpToThePrecision() {
        DigitsOnlyFormatter formatter = new DigitsOnlyFormatter((byte) 0);
        formatter.decimalSeparator = ',';
        formatter.groupSeparator = ' ';
        formatter.groupSize = 3;
        formatter.precision = 2;

        assertEquals("# ### ###,##", formatter.transformKey("1234567,89"));
        assertEquals("12,34", formatter.resolveKey("1a2,3b45"));
        // A key without the configured separator is split at '.'.
        assertEquals("12,5", formatter.mapKey("12.5"));

        formatter.precision = 0;
        assertEquals("15", formatter.resolveKey("1,5"));
    }
}
