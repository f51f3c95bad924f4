/*
 * Presents a ka8 camera assembled from four separately assigned fields. b is answered by
 * parentCamera, g and k return the stored control and info objects, and c, d, f and o pass on to
 * stateChangeCallback. No constructor sets anything, so the fields must be assigned before these
 * methods are called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Forwards b, g and k to its fields. The list operations and release always throw
 * UnsupportedOperationException.
 */
public final class VirtualCamera implements ka8 {
    /**
     * Read on every b call, so b throws NullPointerException while this is unset.
     */
    public ka8 parentCamera;
    public s80 cameraInfo;
    public kaj0 cameraControl;
    public jaj0 stateChangeCallback;

    @Override
    public final d6y b() {
        return parentCamera.b();
    }

    @Override
    public final void c(c9i0 c9i) {
        // c, d, f and o each call xww.u() before forwarding to stateChangeCallback.
        xww.u();
        stateChangeCallback.c(c9i);
    }

    @Override
    public final void d(c9i0 c9i) {
        xww.u();
        stateChangeCallback.d(c9i);
    }

    @Override
    public final void f(c9i0 c9i) {
        xww.u();
        stateChangeCallback.f(c9i);
    }

    @Override
    public final ga8 g() {
        // Returns the field as it is, so an unset field yields null; k behaves the same with
        // cameraInfo.
        return cameraControl;
    }

    @Override
    public final void i(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final g88 k() {
        return cameraInfo;
    }

    @Override
    public final void n(Collection collection) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void o(c9i0 c9i) {
        xww.u();
        stateChangeCallback.o(c9i);
    }

    @Override
    public final boolean p() {
        // Always false.
        return false;
    }

    @Override
    public final p0t release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
