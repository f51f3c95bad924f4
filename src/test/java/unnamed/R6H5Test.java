package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the files that came in with r6-h5: the serial executor's per-thread queue, the header/omnibox config and the required-field store. */
@RunWith(RobolectricTestRunner.class)
public class R6H5Test {
    @Test
    public void serialExecutorRunsTasksHandedInByATaskAfterItOnTheSameThread() throws Exception {
        SerialExecutor2 executor = new SerialExecutor2();
        executor.executor = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            String thread = Thread.currentThread().getName();
            executor.execute(() -> {
                order.add("inner on " + (Thread.currentThread().getName().equals(thread) ? "same" : "other"));
                done.countDown();
            });
            order.add("outer");
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("outer", "inner on same"), order);
        assertNull(SerialExecutor2.currentQueue.get());
        executor.executor.shutdown();
    }

    @Test
    public void headerOmniboxConfigWritesBackWhatItReadsAndNeedsBothBlocks() throws Exception {
        JSONObject json = new JSONObject("{\"header\":{\"color\":\"#fff\"},\"omnibox\":{\"hint\":\"Search\"}}");
        JSONObject written = new HeaderOmniboxConfig(json).toJson();
        assertEquals("#fff", written.getJSONObject("header").getString("color"));
        assertEquals("Search", new HeaderOmniboxConfig(written).toJson().getJSONObject("omnibox").getString("hint"));
        try {
            new HeaderOmniboxConfig(new JSONObject("{\"header\":{}}"));
            fail("a config without omnibox must not be read");
        } catch (Exception expected) {
            // Prefs.getJsonObjectOrThrow refuses the missing block.
        }
    }

    @Test
    public void requiredFieldStoreKeepsTheFirstValueAndReportsAConflict() {
        Map<Object, Object> values = new HashMap<>();
        RequiredFieldStore store = new RequiredFieldStore(new ValueStore() {
            @Override
            public Object get(Object key) {
                return values.get(key);
            }

            @Override
            public void set(Object key, Object value) {
                values.put(key, value);
            }
        }, "receipt");
        assertNull(store.getRequired("id"));
        assertNull(store.putIfAbsent("id", "a"));
        assertNull(store.putIfAbsent("id", "a"));
        assertEquals("a", store.putIfAbsent("id", "b"));
        assertEquals("a", store.getRequired("id"));
    }
}
