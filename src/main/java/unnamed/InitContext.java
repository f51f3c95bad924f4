/*
 * A value holder that pairs a native shared pointer with a native-library factory function.
 * Equality, hash and text output all use both fields. Since methods are called on both fields,
 * equals and hashCode require both to be non-null.
 */
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import kotlin.jvm.functions.Function1;

public final class InitContext {
    public Function1 nativeLibraryFactory;
    public NativeSharedPtr nativeContextPtr;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitContext)) {
            return false;
        }
        InitContext instance = (InitContext) other;
        // The pointers are compared first; the factories are compared only when the pointers are
        // equal.
        return !nativeContextPtr.equals(instance.nativeContextPtr) ? false : nativeLibraryFactory.equals(instance.nativeLibraryFactory);
    }

    @Override
    public final int hashCode() {
        return (31 * nativeContextPtr.hashCode()) + (nativeLibraryFactory.hashCode());
    }

    @Override
    public final String toString() {
        return "InitContext(nativeContextPtr=" + nativeContextPtr + ", nativeLibraryFactory=" + nativeLibraryFactory + ")";
    }
}
