package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

/** Holds a native shared pointer. */
public interface SharedPtrHolder {
    void set(NativeSharedPtr pointer);
}
