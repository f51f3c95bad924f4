package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * Makes the Gson instance that GsonJsonCodec shares; kind 7 is the codec's.
 */
public final class GsonInitializer implements Function0 {
    public final byte kind;

    public GsonInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Gson();
    }
}
