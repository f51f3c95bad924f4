/*
 * Holds the native spotter service's shared pointer and its JNI methods object; dispose clears
 * only the pointer and leaves spotterApi set.
 */
package unnamed;

import com.yandex.quark.spotter.internal.jni.provider.SpotterServiceProviderNativeMethodsApi;
import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class SpotterServiceHolder implements NativePtrOwner, Disposable {

    public SpotterServiceProviderNativeMethodsApi spotterApi;
    public NativeSharedPtr sharedPtr;

    @Override
    public final NativeSharedPtr getSharedPtr() {
        return sharedPtr;
    }

    /** Drops the native service's pointer; getSharedPtr returns null again. */
    @Override
    public final void dispose() {
        sharedPtr = null;
    }
}
