package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/**
 * The latest-value dispatcher's rules (newer versions only, no repeat of an equal value, errors
 * apart) and the request key's equality (config by class, tag in the description).
 */
public class R6H7PartTest {
    @Test
    public void dispatcherDeliversOnlyNewerVersionsAndChangedValues() {
        List<Object> seen = new ArrayList<>();
        LatestValueDispatcher dispatcher = new LatestValueDispatcher();
        dispatcher.active = new AtomicBoolean(true);
        dispatcher.executor = Runnable::run;
        dispatcher.source = new AtomicReference<Object>("a");
        dispatcher.listener = new ValueObserver() {
            @Override
            public void onValue(Object value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable error) {
                seen.add("error");
            }
        };
        dispatcher.schedule(1);
        dispatcher.schedule(1);
        dispatcher.schedule(2);
        dispatcher.source.set("b");
        dispatcher.schedule(3);
        dispatcher.source.set(new ErrorMarker());
        dispatcher.schedule(4);
        dispatcher.active.set(false);
        dispatcher.source.set("c");
        dispatcher.schedule(5);
        assertEquals(List.of("a", "b", "error"), seen);
    }

    @Test
    public void requestKeysCompareConfigByClassAndDescribeTheirTag() {
        RequestType type = new RequestType() {
            @Override
            public String toString() {
                return "T";
            }
        };
        TaggedRequestKey plain = new TaggedRequestKey("n", new SimpleRequest(), type, new HttpUrlFactory());
        TaggedRequestKey same = new TaggedRequestKey("n", new SimpleRequest(), "", type, new HttpUrlFactory());
        TaggedRequestKey tagged = new TaggedRequestKey("n", new SimpleRequest(), "x", type, new HttpUrlFactory());
        assertEquals(plain, same);
        assertEquals(plain.hashCode(), same.hashCode());
        assertNotEquals(plain, tagged);
        assertNotEquals(plain, new TaggedRequestKey("n", null, "", type, new HttpUrlFactory() {}));
        assertEquals("T", plain.describe());
        assertEquals("T(x)", tagged.describe());
    }
}
