/*
 * Supplies extractors chosen by a one-byte type code: each case from 0 to 9 builds a fixed array,
 * usually holding one extractor, and any other code falls back to a single FallbackExtractor.
 */
package unnamed;

import androidx.media3.extractor.flac.FlacExtractor;

import com.google.common.collect.ImmutableList;

public final class ExtractorFactories implements ExtractorsFactory {
    /**
     * Final and set only by the constructor, so it stays 3 for the object's whole life.
     */
    public final byte extractorType;

    public ExtractorFactories() {
        this.extractorType = (byte) 3;
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractorArr;
        // With the code fixed at 3, every call takes the case that yields an empty array.
        switch (this.extractorType) {
            case 0:
                extractorArr = new Extractor[]{new BasicExtractor()};
                break;
            case 1:
                extractorArr = new Extractor[]{new SimpleExtractor()};
                break;
            case 2:
                extractorArr = new Extractor[]{new ModeExtractor(0)};
                break;
            case 3:
                // An empty array rather than null, so callers that loop over the result simply see
                // no extractors.
                extractorArr = new Extractor[0];
                break;
            case 4:
                extractorArr = new Extractor[]{new FlacExtractor()};
                break;
            case 5:
                extractorArr = new Extractor[]{new PlainExtractor()};
                break;
            case 6:
                ExtractorConfig config = ExtractorDefaults.CONFIG;
                extractorArr = new Extractor[]{new FlaggedExtractor(config, 16)};
                break;
            case 7:
                extractorArr = new Extractor[]{new StandardExtractor()};
                break;
            case 8:
                extractorArr = new Extractor[]{new DirectExtractor()};
                break;
            case 9:
                // The extractor is built with a start offset of 0 and a reader config holding 0
                // and an empty immutable list, beside the shared default config.
                StartOffset startOffset = new StartOffset(0L);
                ImmutableList of = ImmutableList.of();
                ReaderConfig readerConfig = new ReaderConfig(0, of);
                ExtractorConfig defaultConfig = ExtractorDefaults.CONFIG;
                extractorArr = new Extractor[]{new ConfiguredExtractor(1, 1, defaultConfig, startOffset, readerConfig)};
                break;
            default:
                // Any code outside 0 to 9 returns here directly instead of breaking out of the
                // switch, so it skips the shared return below.
                return new Extractor[]{new FallbackExtractor()};
        }
        return extractorArr;
    }
}
