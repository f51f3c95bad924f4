/*
 * Whatever the names suggest, DEFAULT_SIZE_SPEC is font weight 400. DEFAULT_DURATION and
 * DEFAULT_DELAY are text sizes of 14 sp and 16.8 sp packed into longs, and DEFAULT_SCALE is 16.
 */
package unnamed;

public abstract class SizeConstants
{
    public final static androidx.compose.ui.text.font.FontWeight DEFAULT_SIZE_SPEC;
    public final static long DEFAULT_DURATION;
    public final static long DEFAULT_DELAY;
    public final static float DEFAULT_SCALE;

    static
    {
        DEFAULT_SIZE_SPEC = new androidx.compose.ui.text.font.FontWeight(400);
        DEFAULT_DURATION = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        DEFAULT_DELAY = androidx.compose.ui.unit.TextUnitKt.getSp(16.8);
        DEFAULT_SCALE = 16.0f;
    }
}
