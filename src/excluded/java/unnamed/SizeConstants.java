package unnamed;

/**
 * Shared defaults, computed once when this class is first loaded.
 */
public abstract class SizeConstants
{
    public final static SizeSpec DEFAULT_SIZE_SPEC;
    public final static long DEFAULT_DURATION;
    public final static long DEFAULT_DELAY;
    public final static float DEFAULT_SCALE;

    static
    {
        DEFAULT_SIZE_SPEC = new SizeSpec(400);
        DEFAULT_DURATION = ViewUtils5.packIntBits(14);
        DEFAULT_DELAY = ViewUtils5.packDoubleBits(16.8);
        DEFAULT_SCALE = 16.0f;
    }
}
