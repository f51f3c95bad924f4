package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the files that came in with r9-h2: the promo serializer, the menu's horizontal placement, the swipe-to-dismiss threshold, the key-set view and the responsive size choice. */
@RunWith(RobolectricTestRunner.class)
public class R9H2CausesTest {
    @Test
    public void promoSerializerRoundTripsAndRequiresEveryField() {
        PromoDto promo = new PromoDto();
        promo.type = "div";
        promo.promoId = "p1";
        promo.divId = "d1";
        promo.divUrl = "https://example.test/div";
        String json = Json.Default.encodeToString(PromoDtoSerializer.INSTANCE, promo);
        PromoDto read = (PromoDto) Json.Default.decodeFromString(PromoDtoSerializer.INSTANCE, json);
        assertEquals("p1", read.promoId);
        assertEquals("https://example.test/div", read.divUrl);
        try {
            Json.Default.decodeFromString(PromoDtoSerializer.INSTANCE, "{\"type\":\"div\",\"promoId\":\"p1\",\"divId\":\"d1\"}");
            fail("divUrl is required");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMessage().contains("divUrl"));
        }
    }

    @Test
    public void menuOffsetIsMirroredRightToLeft() {
        BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1f);
        HorizontalPositionProvider provider = new HorizontalPositionProvider(start, start, 8);
        IntRect anchor = new IntRect(100, 0, 300, 50);
        assertEquals(108, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Ltr));
        // Start is the right edge in Rtl: anchor right 300, menu 80 wide, offset 8 towards the start.
        assertEquals(300 - 80 - 8, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Rtl));
    }

    @Test
    public void swipeDismissesOnlyPastTenPercent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeDismissAnimator animator = new SwipeDismissAnimator();
        animator.container = new FrameLayout(activity);
        animator.container.setBackground(new ColorDrawable(0xFF000000));
        animator.container.layout(0, 0, 1000, 1000);
        animator.content = new View(activity);
        animator.callbacks = new DismissCallbacks();
        List<Object> dismissed = new ArrayList<>();
        animator.callbacks.listeners.add((Function1<Object, Unit>) direction -> {
            dismissed.add(direction);
            return Unit.INSTANCE;
        });

        animator.onHorizontalDrag(90f);
        animator.onEnd();
        assertTrue(dismissed.isEmpty());

        animator.onVerticalDrag(-250f);
        assertEquals(191, animator.container.getBackground().getAlpha());
        animator.onEnd();
        assertEquals(1, dismissed.size());
        assertEquals(DismissDirection.SWIPED, dismissed.get(0));
        assertFalse(animator.thresholdReached);
    }

    @Test
    public void keySetViewPollsThroughTheBackingMap() {
        TreeMap<Object, Object> map = new TreeMap<>();
        for (int key = 1; key <= 5; key++) {
            map.put(key, "v" + key);
        }
        NavigableSetWrapper keys = new NavigableSetWrapper(new OwnerCollection(), map);
        assertEquals(1, keys.pollFirst());
        assertEquals(5, keys.pollLast());
        assertFalse(map.containsKey(1));
        assertFalse(map.containsKey(5));
        NavigableSet head = (NavigableSet) keys.headSet(3);
        assertEquals(1, head.size());
        head.remove(2);
        assertEquals(2, map.size());
        assertEquals(3, keys.first());
    }

    @Test
    public void responsiveSizeChecksCompactWidthThenCompactHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 1f;
        SizeFactors sizes = new SizeFactors();
        sizes.compactNarrowFactor = 0.9f;
        sizes.heightCompactFactor = 0.5f;
        sizes.defaultMediumFactor = 0.7f;
        List<Float> asked = new ArrayList<>();
        DimensionConverter converter = (context, screen, fraction) -> {
            asked.add(fraction);
            return (int) (screen.x * fraction);
        };
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.COMPACT, WindowHeightSizeClass.COMPACT, metrics, converter, sizes);
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.MEDIUM, WindowHeightSizeClass.COMPACT, metrics, converter, sizes);
        ResponsiveSizeCalculator.computeSize(activity, TranslateNoneState.MEDIUM, WindowHeightSizeClass.EXPANDED, metrics, converter, sizes);
        assertEquals(0, ResponsiveSizeCalculator.computeSize(activity, new TranslateNoneState(7), WindowHeightSizeClass.MEDIUM, metrics, converter, sizes));
        assertEquals(List.of(0.9f, 0.5f, 0.7f), asked);
        assertEquals(TranslateNoneState.MEDIUM, BaseRequest.toWidthSizeClass(600f));
        assertEquals(WindowHeightSizeClass.COMPACT, HttpUrlFactory.toHeightSizeClass(479f));
    }
}
