/*
 * Handle implementation holding one mutable NativeSharedPtr in handle.
 */
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class NativeHandleHolder implements Handle {
    public NativeSharedPtr handle;
}
