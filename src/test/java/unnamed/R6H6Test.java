package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the files that came in with r6-h6: hex and JSON-map parsing, report parameters, and the range iterator. */
@RunWith(RobolectricTestRunner.class)
public class R6H6Test {

    @Test
    public void hexStringsParseByteByByteAndRefuseOddLengths() {
        assertArrayEquals(new byte[]{(byte) 0xa5, (byte) 0xff, 0x01}, HexStrings.hexToBytes("a5FF01").array);
        assertSame(ArrayByteSequence.EMPTY, HexStrings.hexToBytes(""));
        assertThrows(IllegalStateException.class, () -> HexStrings.hexToBytes("abc"));
    }

    @Test
    public void jsonMapKeepsOnlyStringValues() {
        Map map = JsonMapParser.parseJsonToMap("{\"a\":\"x\",\"n\":1,\"b\":\"\",\"o\":{}}");
        assertEquals(2, map.size());
        assertEquals("x", map.get("a"));
        assertEquals("", map.get("b"));
        assertEquals(0, JsonMapParser.parseJsonToMap("{not json").size());
        assertNull(JsonMapParser.parseJsonToMap(null));
    }

    @Test
    public void flagMapIsBoundWithItsAggregateFirst() {
        MapVisitor visitor = new MapVisitor((byte) 1);
        visitor.entries = new LinkedHashMap();
        visitor.entries.put("x", false);
        visitor.entries.put("y", true);
        BindableStatement statement = new BindableStatement();
        assertSame(Unit.INSTANCE, visitor.invoke(statement));
        assertEquals(Arrays.asList("result", "x", "y"), new ArrayList<>(statement.params.keySet()));
        assertEquals(Arrays.asList(1, 0, 1), new ArrayList<>(statement.params.values()));

        visitor.entries.put("y", false);
        BindableStatement none = new BindableStatement();
        visitor.invoke(none);
        assertEquals(0, none.params.get("result"));
    }

    @Test
    public void loggedEventGetsATimestampUnlessTheBlockPutOne() {
        List<Object[]> sent = new ArrayList<>();
        EventSink sink = new EventSink() {
            @Override
            public void send(String name, Map params) {
                sent.add(new Object[]{name, new LinkedHashMap(params)});
            }
        };
        EventLogger4 logger = new EventLogger4(sink);
        long before = System.currentTimeMillis();
        logger.logEventWithParams("open", statement -> {
            ((BindableStatement) statement).put("home", "screen");
            return Unit.INSTANCE;
        });
        logger.logEventWithParams("close", statement -> {
            ((BindableStatement) statement).put("42", "timestamp");
            return Unit.INSTANCE;
        });

        Map first = (Map) sent.get(0)[1];
        assertEquals("open", sent.get(0)[0]);
        assertEquals("home", first.get("screen"));
        assertFalse(Long.parseLong((String) first.get("timestamp")) < before);
        assertEquals("42", ((Map) sent.get(1)[1]).get("timestamp"));
    }

    @Test
    public void rangeIteratorStepsUpToItsLastValueOnce() {
        IntRangeIterator iterator = new IntRangeIterator();
        iterator.next = 1;
        iterator.last = 7;
        iterator.step = 3;
        iterator.hasMore = true;
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        assertEquals(Arrays.asList(1, 4, 7), values);
    }
}
