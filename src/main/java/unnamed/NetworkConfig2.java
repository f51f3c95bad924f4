/*
 * Declares one static Compose composition local whose default comes from a
 * MissingVoiceInputPaletteFactory built with kind 15, created once when the class loads.
 */
package unnamed;

public abstract class NetworkConfig2 {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaultPolicy;

    static {
        MissingVoiceInputPaletteFactory factory = new MissingVoiceInputPaletteFactory((byte) 15);
        defaultPolicy = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
    }
}
