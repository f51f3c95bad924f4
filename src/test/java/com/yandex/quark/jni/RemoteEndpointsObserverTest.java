/*
 * Drives the endpoint observer through native add and remove callbacks and checks the set it
 * publishes. Endpoints come from the factory passed to the constructor and are tracked by endpoint
 * id together with pointer. A repeated add with the same pointer is ignored and a new pointer
 * replaces the endpoint. A remove only takes effect when its pointer matches the current one, and
 * stop empties the set.
 */
package com.yandex.quark.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import unnamed.RemoteEndpoint;

public class RemoteEndpointsObserverTest {

    /**
     * An empty endpoint type with no equals override, so each instance is distinct and the set
     * comparisons check identity.
     */
    private static final class MadeEndpoint implements RemoteEndpoint {
    }

    @Test
    public void publishesEndpointsAsNativeAddsAndRemovesThem() {
        List<RemoteEndpoint> made = new ArrayList<>();
        // The factory records each endpoint it makes, so made.size() counts how many times the
        // observer created one.
        RemoteEndpointsObserver observer = new RemoteEndpointsObserver((endpointId, pointer) -> {
            RemoteEndpoint endpoint = new MadeEndpoint();
            made.add(endpoint);
            return endpoint;
        });
        NativeSharedPtr first = new NativeSharedPtr(1L);
        NativeSharedPtr second = new NativeSharedPtr(2L);

        observer.onEndpointAdded("speaker", first);
        // The same pointer again does not make a second endpoint.
        observer.onEndpointAdded("speaker", first);
        assertEquals(1, made.size());
        assertEquals(Collections.singleton(made.get(0)), observer.getEndpoints().getValue());

        // A new pointer for the same id replaces the endpoint.
        observer.onEndpointAdded("speaker", second);
        assertEquals(2, made.size());
        assertEquals(Collections.singleton(made.get(1)), observer.getEndpoints().getValue());

        // A late remove with the old pointer is ignored; the current pointer removes it.
        observer.onEndpointRemoved("speaker", first);
        assertEquals(Collections.singleton(made.get(1)), observer.getEndpoints().getValue());
        observer.onEndpointRemoved("speaker", second);
        assertTrue(observer.getEndpoints().getValue().isEmpty());

        // An endpoint is added just before stop, which shows that stop drops live endpoints rather
        // than only returning a set that was already empty.
        observer.onEndpointAdded("tv", first);
        observer.stop();
        Set<RemoteEndpoint> afterStop = observer.getEndpoints().getValue();
        assertTrue(afterStop.isEmpty());
    }
}
