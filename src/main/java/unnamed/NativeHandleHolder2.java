/*
 * Mutable holder that exposes a native shared pointer through the NativeHandle type.
 */
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class NativeHandleHolder2 implements NativeHandle {
    public NativeSharedPtr nativePtr;
}
