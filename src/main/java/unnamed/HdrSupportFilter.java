/*
 * Decides from a source's leading bytes whether to build a PipelineProcessor for it, and returns
 * null otherwise; each processor gets the source, the parameters and whether the device runs below
 * Android 14.
 */
package unnamed;

import android.os.Build;

public final class HdrSupportFilter implements PipelineFactory2 {
    public final boolean isLegacyVersion;

    public HdrSupportFilter() {
        // Read once at construction, so every processor this factory builds gets the same legacy
        // flag.
        this.isLegacyVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }


    // Accepts the source only when its leading bytes match one of the known signatures.
    @Override
    public final Transformer2 create(final FrameContext frame, final Parameters input, final Logger5 logger) throws java.io.IOException {
        okio.BufferedSource reader = frame.source.bufferedSource();
        boolean matchesHeader = reader.rangeEquals(0L, ImageSignatures.PRIMARY_HEADER)
                || reader.rangeEquals(0L, ImageSignatures.ALTERNATE_HEADER);
        // Checked only when the plain headers fail: the container header at 0, the format at 8 and
        // the extended chunk at 12, after which request(21) makes sure byte 20 is buffered before
        // its bit with value 2 is tested.
        boolean matchesContainer = !matchesHeader
                && reader.rangeEquals(0L, ImageSignatures.CONTAINER_HEADER)
                && reader.rangeEquals(8L, ImageSignatures.CONTAINER_FORMAT)
                && reader.rangeEquals(12L, ImageSignatures.EXTENDED_CHUNK)
                && reader.request(21L)
                && (byte) (reader.getBuffer().getByte(20L) & 2) > 0;
        // Runs only when both earlier checks fail and the device is on Android R or newer; it
        // needs the box type at offset 4 plus one of three brands at offset 8.
        boolean matchesBrand = !matchesHeader && !matchesContainer
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && reader.rangeEquals(4L, ImageSignatures.BOX_TYPE)
                && (reader.rangeEquals(8L, ImageSignatures.BRAND_FIRST)
                || reader.rangeEquals(8L, ImageSignatures.BRAND_SECOND)
                || reader.rangeEquals(8L, ImageSignatures.BRAND_THIRD));
        if (matchesHeader || matchesContainer || matchesBrand) {
            ImageSource6 frameSource = frame.source;
            PipelineProcessor fil = new PipelineProcessor();
            fil.source = frameSource;
            fil.options = input;
            fil.legacyMode = this.isLegacyVersion;
            Logger6.mark();
            return fil;
        }
        return null;
    }

}
