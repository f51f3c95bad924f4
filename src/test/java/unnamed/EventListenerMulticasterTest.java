/*
 * Fills EventListenerMulticaster.listeners with recorders that share one log and fires OkHttp call
 * events at the multicaster. The log then shows which listener got each event and in what order.
 * The second test puts a throwing listener in the middle to show that exceptions are not caught
 * per listener: the exception reaches the caller and later listeners never run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

/** The multicaster hands each OkHttp call event to its listeners in list order. */
public class EventListenerMulticasterTest {
    /**
     * Writes "name:event" entries into a log shared by all recorders, so one list shows the
     * interleaving across listeners.
     */
    private static final class Recorder extends EventListener {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void callStart(Call call) {
            log.add(name + ":start");
        }

        @Override
        public void callFailed(Call call, IOException e) {
            log.add(name + ":failed:" + e.getMessage());
        }
    }

    private static Call call() {
        // A real Call is needed for the callback signature; it is only built and never executed,
        // so no request is sent.
        return new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
    }

    @Test
    public void forwardsEachEventToEveryListenerInOrder() {
        List<String> log = new ArrayList<>();
        EventListenerMulticaster multicaster = new EventListenerMulticaster();
        multicaster.listeners = new ArrayList<>(Arrays.asList(new Recorder("a", log), new Recorder("b", log)));

        Call call = call();
        multicaster.callStart(call);
        multicaster.callFailed(call, new IOException("reset"));

        // Delivery goes event by event: both listeners get callStart before either gets
        // callFailed, and a comes before b each time.
        assertEquals(Arrays.asList("a:start", "b:start", "a:failed:reset", "b:failed:reset"), log);
    }

    @Test
    public void aThrowingListenerStopsDeliveryToTheRest() {
        List<String> log = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        EventListener thrower = new EventListener() {
            @Override
            public void callStart(Call call) {
                throw boom;
            }
        };
        EventListenerMulticaster multicaster = new EventListenerMulticaster();
        multicaster.listeners = new ArrayList<>(Arrays.asList(new Recorder("a", log), thrower, new Recorder("c", log)));

        try {
            multicaster.callStart(call());
            fail();
        } catch (RuntimeException e) {
            // assertSame shows that the listener's exception propagates unwrapped.
            assertSame(boom, e);
        }
        // Only a, which ran before the throw, logged anything; c was never called.
        assertEquals(Arrays.asList("a:start"), log);
    }
}
