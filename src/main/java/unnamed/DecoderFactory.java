package unnamed;

/**
 * Marks a class that picks among decoders; its callers name no members.
 */
public interface DecoderFactory {
}
