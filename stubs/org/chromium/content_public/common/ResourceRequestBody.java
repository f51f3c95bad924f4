// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.common;

/** A request body in the engine's encoded form. */
public class ResourceRequestBody {
    public final byte[] a;

    public ResourceRequestBody(byte[] encoded) {
        this.a = encoded;
    }

    public static ResourceRequestBody createFromEncodedNativeForm(byte[] encoded) {
        return new ResourceRequestBody(encoded);
    }
}
