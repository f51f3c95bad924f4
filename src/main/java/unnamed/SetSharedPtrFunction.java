/*
 * Function reference to SharedPtrHolder.set. It takes the holder and a NativeSharedPtr and returns
 * Unit, and one static instance is shared by all callers.
 */
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import kotlin.jvm.functions.Function2;

public final class SetSharedPtrFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 counts the holder receiver plus the pointer argument.
     */
    public static final SetSharedPtrFunction setSharedPtrFunction = new SetSharedPtrFunction(2, SharedPtrHolder.class, "set", "set(Lcom/yandex/quark/utils/jni/NativeSharedPtr;)V", 0);

    public SetSharedPtrFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are a SharedPtrHolder and a
        // NativeSharedPtr.
        NativeSharedPtr nativeSharedPtr = (NativeSharedPtr) obj2;
        ((SharedPtrHolder) obj).set(nativeSharedPtr);
        return kotlin.Unit.INSTANCE;
    }
}
