package unnamed;

/**
 * A line's strut: its flags, ascent and descent, which ColorSizeEvaluator interpolates.
 */
public class StrutSpec {
    public final int flags;
    public final float ascent;
    public final float descent;

    public StrutSpec(int flags, float ascent, float descent) {
        this.flags = flags;
        this.ascent = ascent;
        this.descent = descent;
    }
}
