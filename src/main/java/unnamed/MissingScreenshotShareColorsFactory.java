package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The kind of LazyValueSupplier that SharedFactoryHolder uses: kind 29 falls to its default branch,
 * the default of the screenshot-share colors, which have none and always throw.
 */
public final class MissingScreenshotShareColorsFactory implements Function0 {
    public final byte kind;

    public MissingScreenshotShareColorsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("ScreenshotShareColors is not provided");
    }
}
