package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The B files' jobs: the feature flags, the batching preferences and the scaling drawable, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class BPartTest {
    @Test
    public void declaredFlagsAreOnOnlyWhereTheirRolloutApplies() {
        assertTrue(SearchRedirectStatistics.statistics.isEnabled());
        assertFalse(BetaModeFlags.betaModeFlag.isEnabled());
        assertFalse(BonusCardsConfig.BONUS_CARDS_PARAMS.isEnabled());
        assertEquals("/api/v1/beta_mode/enter", BetaModeFlags.betaModeFlag.params.get("access_code_validation_api_path"));
        assertEquals("nav_panel_bc_banner", BonusCardsConfig.BONUS_CARDS_PARAMS.params.get("override_utm_source"));
    }

    @Test
    public void batchedEditsLandTogetherAtTheFlushBeforeTheQueuedWork() {
        SharedPreferences delegate = RuntimeEnvironment.getApplication()
                .getSharedPreferences("batching", Context.MODE_PRIVATE);
        BatchingSharedPreferences prefs = new BatchingSharedPreferences(delegate);
        List<String> seen = new ArrayList<>();
        prefs.runOrDefer(() -> seen.add("now"));
        assertEquals(List.of("now"), seen);

        BatchedEditor batch = new BatchedEditor(delegate.edit());
        prefs.pendingEditor = batch;
        SharedPreferences.Editor editor = prefs.edit();
        assertSame(batch, editor);
        editor.putString("k", "v").apply();
        prefs.runOrDefer(() -> seen.add("after:" + delegate.getString("k", null)));
        assertNull(prefs.getString("k", null));
        assertEquals(List.of("now"), seen);

        prefs.flushPendingEdits();
        assertEquals("v", prefs.getString("k", null));
        assertEquals(List.of("now", "after:v"), seen);
        assertTrue(prefs.edit() != batch);
    }

    @Test
    public void scaleDrawableFitsOrFillsItsBoundsAndAligns() {
        BitmapScaleDrawable drawable = new BitmapScaleDrawable();
        drawable.bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        drawable.paint = new Paint();
        drawable.matrix = new Matrix();
        drawable.scaleType = ScaleMode.FIT;
        drawable.horizontalAlignment = HorizontalAlignment.CENTER;
        drawable.verticalAlignment = VerticalAlignment.BOTTOM;
        drawable.setBounds(0, 0, 200, 100);
        drawable.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(2f, drawable.scaleX, 0f);
        assertEquals(25f, drawable.translateX, 0f);
        assertEquals(0f, drawable.translateY, 0f);

        drawable.scaleType = ScaleMode.FILL;
        drawable.horizontalAlignment = HorizontalAlignment.LEFT;
        drawable.setBounds(0, 0, 200, 101);
        drawable.draw(new Canvas(Bitmap.createBitmap(200, 101, Bitmap.Config.ARGB_8888)));
        assertEquals(4f, drawable.scaleY, 0f);
        assertEquals(0f, drawable.translateX, 0f);
        assertEquals((101f - 200f) / 4f, drawable.translateY, 0f);
    }

    @Test
    public void bitFlagsHoldEveryBitAskedFor() {
        BitFlags flags = new BitFlags();
        flags.addFlags(0b101);
        assertTrue(flags.hasFlags(0b100));
        assertTrue(flags.hasFlags(0b101));
        assertFalse(flags.hasFlags(0b110));
    }

    @Test
    public void observersAreNotifiedInOrderAndMayLeaveWhileNotified() {
        List<String> calls = new ArrayList<>();
        BaseObservable observable = new BaseObservable("popups") {};
        Observer3[] first = new Observer3[1];
        first[0] = () -> {
            calls.add("first");
            observable.removeObserver(first[0]);
        };
        observable.addObserver(first[0]);
        observable.addObserver((Observer3) () -> calls.add("second"));
        observable.notifyObservers();
        observable.notifyObservers();
        assertEquals(List.of("first", "second", "second"), calls);
        assertEquals("popups", observable.toString());
    }

    @Test
    public void bezierEasingRisesFromZeroToOne() {
        assertEquals(0f, BezierEasing.interpolate(-1f).value, 1e-4f);
        EasingPoint end = BezierEasing.interpolate(2f);
        assertEquals(1f, end.value, 0f);
        assertEquals(0f, end.slope, 0f);
        EasingPoint middle = BezierEasing.interpolate(0.255f);
        assertTrue(middle.value > BezierEasing.TABLE[25] && middle.value < BezierEasing.TABLE[26]);
        assertTrue(middle.slope > 0f);
    }

    @Test
    public void structsEncodeTheirHeaderFieldsAndPointedBlocks() {
        TextMessage2 message = new TextMessage2(0);
        message.text = "hi";
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.wrap(writer.toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        assertEquals(32, bytes.capacity());
        assertEquals(16, bytes.getInt(0));
        assertEquals(8L, bytes.getLong(8));
        assertEquals(10, bytes.getInt(16));
        assertEquals(2, bytes.getInt(20));
        assertEquals('h', bytes.get(24));
        assertEquals('i', bytes.get(25));

        message.text = null;
        ProtoWriter2 empty = new ProtoWriter2();
        message.encode(empty);
        assertEquals(16, empty.toByteArray().length);
        assertEquals(0L, java.nio.ByteBuffer.wrap(empty.toByteArray()).getLong(8));
    }

    @Test
    public void divImageTargetReportsTheLoadedBitmapAtItsSizeOrNullOnError() {
        Object[] reported = new Object[3];
        BitmapTargetAdapter adapter = new BitmapTargetAdapter(null, (bitmap, width, height) -> {
            reported[0] = bitmap;
            reported[1] = width;
            reported[2] = height;
        }, 40, 30);
        adapter.onDrawableLoaded(new android.graphics.drawable.BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)), null);
        assertEquals(4, ((Bitmap) reported[0]).getWidth());
        assertEquals(40, reported[1]);
        assertEquals(30, reported[2]);
        adapter.onError(new RuntimeException("failed"));
        assertNull(reported[0]);
        assertEquals(0, reported[1]);
    }

    @Test
    public void sheetSlidePublishesWhetherItIsAboveItsPeekHeight() {
        kotlinx.coroutines.flow.MutableStateFlow position = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        BottomSheetSlideListener listener = new BottomSheetSlideListener();
        listener.sheet = position;
        listener.peekHeight = 200;
        android.view.View sheet = new android.view.View(RuntimeEnvironment.getApplication());
        sheet.layout(0, 0, 100, 800);
        listener.onSlide(sheet, 0.3f);
        assertSame(SlidePosition.Above, position.getValue());
        listener.onSlide(sheet, 0.25f);
        assertSame(SlidePosition.Below, position.getValue());
    }

    @Test
    public void byteArrayPoolHandsOutTheSmallestFitAndEvictsTheOldestOverItsLimit() {
        ByteArrayPool pool = new ByteArrayPool();
        pool.lruBuffers = new ArrayList();
        pool.sortedBuffers = new ArrayList();
        pool.sizeLimit = 10;
        byte[] six = new byte[6];
        byte[] four = new byte[4];
        byte[] three = new byte[3];
        pool.addBuffer(six);
        pool.addBuffer(four);
        assertSame(four, pool.takeBuffer(4));
        pool.addBuffer(four);
        pool.addBuffer(three);
        assertEquals(7, pool.currentSize);
        assertSame(three, pool.takeBuffer(2));
        byte[] fresh = pool.takeBuffer(5);
        assertEquals(5, fresh.length);
        assertEquals(4, pool.currentSize);
    }
}
