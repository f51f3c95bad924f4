package unnamed;

import com.yandex.quark.jni.QuarkNativeMethodsApi;

/**
 * Holds one mutable reference to a native-methods API object.
 */
public final class QuarkApiHolder implements ApiProvider {
    public QuarkNativeMethodsApi api;
}
