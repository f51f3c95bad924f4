package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of LazySingletonFactory2 that NetworkConfig2 uses: kind 15 is the default of the voice
 * input palette, which has none and always throws.
 */
public final class LazySingletonFactory3 implements Function0 {
    public final byte kind;

    public LazySingletonFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("VoiceInputPalette is not provided");
    }
}
