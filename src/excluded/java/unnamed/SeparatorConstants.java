/*
 * Builds shared static helpers once, at class load: an underscore separator spec with an empty
 * suffix and the default logger, plus two codecs that differ only by tag byte.
 */
package unnamed;

public abstract class SeparatorConstants {
    public final static SeparatorSpec separator;
    public final static TaggedCodec encoder;
    public final static TaggedCodec decoder;

    static {
        SeparatorSpec spec = new SeparatorSpec("_");
        spec.suffix = "";
        spec.logger = ParseLogger.DEFAULT;
        Logger6.trace();
        separator = spec;
        encoder = new TaggedCodec((byte) 16);
        decoder = new TaggedCodec((byte) 17);
    }
}
