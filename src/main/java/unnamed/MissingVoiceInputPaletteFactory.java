package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of LazySingletonFactory2 that NetworkConfig2 uses: kind 15 is the default of the voice
 * input palette, which has none and always throws.
 */
public final class MissingVoiceInputPaletteFactory implements Function0 {
    public final byte kind;

    public MissingVoiceInputPaletteFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("VoiceInputPalette is not provided");
    }
}
