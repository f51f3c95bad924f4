package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

/**
 * Owns a native object and hands out the shared pointer to it.
 */
public interface NativePtrOwner {
    NativeSharedPtr getSharedPtr();
}
