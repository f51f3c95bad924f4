package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ProgressClampFunction: the middle of the progress mapped onto zero to one and clamped outside it, or the progress as it is. */
public class ProgressClampFunctionTest {
    @Test
    public void progressMapsTheMiddleOntoZeroToOneAndClampsOutside() {
        ProgressClampFunction clamp = new ProgressClampFunction((byte) 0);
        clamp.progress = 0.5f;
        assertEquals(0.5f, (Float) clamp.invoke(), 1e-5f);
        clamp.progress = 0.95f;
        assertEquals(1.0f, (Float) clamp.invoke(), 0.0f);
        clamp.progress = 0.05f;
        assertEquals(0.0f, (Float) clamp.invoke(), 0.0f);
        ProgressClampFunction raw = new ProgressClampFunction((byte) 1);
        raw.progress = 0.95f;
        assertEquals(0.95f, (Float) raw.invoke(), 0.0f);
    }
}
