package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Rules of the files that came in with r8-h1: the state tracker's transitions, the expression functions, the ring buffer, the letter colour serializer, the string list message, the scroll action queue and the phone mask serializer. */
@RunWith(RobolectricTestRunner.class)
public class R8H1CausesTest {
    @Test
    public void stateTrackerAcceptsThreeOnlyFromTwoAndNotifiesEachChange() {
        StateTracker tracker = new StateTracker();
        tracker.listeners = new ItemList6();
        int[] changes = {0};
        tracker.listeners.add((StateListener3) () -> changes[0]++);

        assertFalse(tracker.setState(3));
        assertTrue(tracker.setState(1));
        assertTrue(tracker.active);
        assertTrue(tracker.setState(2));
        assertTrue(tracker.setState(3));
        assertEquals(3, tracker.state);
        assertEquals(3, changes[0]);
        // Asking for the current state again resets to 0.
        assertFalse(tracker.setState(3));
        assertEquals(0, tracker.state);
        assertEquals(4, changes[0]);
    }

    @Test
    public void functionsComputeAndReportBadArguments() {
        assertEquals(-3.0, (double) RoundFunction.instance.evaluate(null, null, Collections.singletonList(-2.5)), 0);
        assertEquals(1.0, (double) ModOperator.instance.evaluate(null, null, Arrays.asList(7.0, 3.0)), 0);
        assertEquals(-2L, MinFunction.INSTANCE.evaluate(null, null, Arrays.asList(5L, -2L, 9L)));
        try {
            ModOperator.instance.evaluate(null, null, Arrays.asList(7.0, 0.0));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [mod(7.0, 0.0)]. Division by zero is not supported.", e.getMessage());
        }
        assertEquals(true, RegexTestFunction.INSTANCE.evaluate(null, null, Arrays.asList("abc123", "\\d+")));
        try {
            RegexTestFunction.INSTANCE.evaluate(null, null, Arrays.asList("a", "("));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [testRegex('a', '(')]. Invalid regular expression.", e.getMessage());
        }
    }

    @Test
    public void dateFunctionsKeepTheZoneAndCheckTheMonth() {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // 2024-01-15T10:15:00Z
        DateTimeValue date = new DateTimeValue(1705313700000L, utc);
        assertEquals(15L, GetMinutesFunction.INSTANCE.evaluate(null, null, Collections.singletonList(date)));
        DateTimeValue june = (DateTimeValue) SetMonthFunction.INSTANCE.evaluate(null, null, Arrays.asList(date, 6L));
        assertEquals(utc, june.getTimeZone());
        assertEquals("2024-06-15 10:15", DateFormatFunction.INSTANCE.evaluate(null, null, Arrays.asList(june, "yyyy-MM-dd HH:mm")));
        DateTimeValue year = (DateTimeValue) SetYearFunction2.INSTANCE.evaluate(null, null, Arrays.asList(date, 2020L));
        assertEquals("2020-01-15", DateFormatFunction.INSTANCE.evaluate(null, null, Arrays.asList(year, "yyyy-MM-dd")));
        try {
            SetMonthFunction.INSTANCE.evaluate(null, null, Arrays.asList(date, 13L));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().endsWith("Expecting month in [1..12], instead got 13."));
        }
    }

    @Test
    public void ringBufferKeepsTheNewestValuesOldestFirst() {
        RingBuffer2 buffer = new RingBuffer2(3);
        for (float f = 1; f <= 4; f++) {
            buffer.add(f);
        }
        List<Float> values = new ArrayList<>();
        for (Float value : buffer) {
            values.add(value);
        }
        assertEquals(Arrays.asList(2f, 3f, 4f), values);
    }

    @Test
    public void letterColorIsWrittenAsItsPlainNumber() {
        LetterColor color = new LetterColor();
        color.value = 0xFF00FF00L;
        String json = Json.Default.encodeToString(LetterColorSerializer.instance, color);
        assertEquals("4278255360", json);
        assertEquals(color.value, ((LetterColor) Json.Default.decodeFromString(LetterColorSerializer.instance, json)).value);
    }

    @Test
    public void stringListMessageReadsBackItsTagsAndKeepsNullTagsNull() {
        StringListMessage2 message = new StringListMessage2(0);
        message.id = "id";
        message.title = "title";
        message.description = "";
        message.tags = new String[]{"a", "bc"};
        StringListMessage2 read = StringListMessage2.parseFrom(written(message));
        assertEquals("title", read.title);
        assertArrayEquals(new String[]{"a", "bc"}, read.tags);
        message.tags = null;
        assertNull(StringListMessage2.parseFrom(written(message)).tags);
    }

    private static ProtoInput written(BaseRecord2 message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoInput(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void scrollActionsRunOnceTheListSettles() {
        ScrollActionQueue queue = new ScrollActionQueue();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        queue.target = new RecyclerView(activity);
        activity.setContentView(queue.target);
        int[] runs = {0};
        queue.pendingActions.add((Runnable) () -> runs[0]++);
        new ScrollStateListener(queue).onScrollStateChanged(queue.target, RecyclerView.SCROLL_STATE_IDLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertTrue(queue.pendingActions.isEmpty());
    }

    @Test
    public void phoneVariableIsWrittenWithItsTypeAndReadBack() {
        LoggingComponent component = new LoggingComponent() {
            @Override
            public ComponentStore getStore() {
                return null;
            }

            @Override
            public ParseLogger getLogger() {
                return e -> fail(e.toString());
            }
        };
        PhoneVariableSerializer serializer = new PhoneVariableSerializer();
        JSONObject json = serializer.serialize(component, new PhoneVariable("phone_raw"));
        assertEquals("phone", json.optString("type"));
        assertEquals("phone_raw", ((PhoneVariable) serializer.parse(component, json)).rawText);
    }
}
