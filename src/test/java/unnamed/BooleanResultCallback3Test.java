package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BooleanResultCallback3 passes a result on to its consumer, or false for an error; ResultConsumer hands a result or a failure to the pending result. */
@RunWith(RobolectricTestRunner.class)
public class BooleanResultCallback3Test {
    @Test
    public void booleanCallbackReportsFalseForAnError() {
        PendingResult result = new PendingResult();
        ResultConsumer consumer = new ResultConsumer((byte) 0);
        consumer.target = result;
        BooleanResultCallback3 onError = new BooleanResultCallback3((byte) 1);
        onError.consumer = consumer;
        onError.onResult(new IllegalStateException("no network"));
        assertEquals(Boolean.FALSE, result.await());

        PendingResult failed = new PendingResult();
        ResultConsumer failure = new ResultConsumer((byte) 1);
        failure.target = failed;
        failure.accept(new IllegalStateException("closed"));
        assertEquals(null, failed.await());
    }
}
