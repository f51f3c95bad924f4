package com.yandex.io;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JniStreamingResponseHandlerTest {

    @Test
    public void completionReachesNativeCodeOnlyForAFullSubscription() {
        assertSame(JniStreamingResponseHandler.instance(), JniStreamingResponseHandler.instance());

        JniStreamingResponseHandler handler = new JniStreamingResponseHandler(0);
        // No subscription, or one without a listener pointer: native code is not told.
        handler.onHandleStreamingResponseCompleted();
        handler.subscribeStreamingResponse("request-1", 0L);
        handler.onHandleStreamingResponseCompleted();

        handler.subscribeStreamingResponse("request-2", 42L);
        try {
            handler.onHandleStreamingResponseCompleted();
            fail("a full subscription must be handed to native code");
        } catch (UnsatisfiedLinkError expected) {
            // The native library is not loaded here; reaching it is what counts.
        }
    }
}
