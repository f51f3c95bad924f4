package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The first-commit values that came in with the grab-bag classes M..Z: their clamps and texts. */
public class GrabBagMZTest {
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

    @Test
    public void toStringsEndWithTheLastFieldAndTheirClose() {
        RuntimePermissions permissions = new RuntimePermissions();
        permissions.accessLocalNetwork = true;
        String text = permissions.toString();
        assertTrue(text, text.startsWith("RuntimePermissions{readExternalStorage=false, "));
        assertTrue(text, text.endsWith(", readContacts=false, accessLocalNetwork=true}"));

        LayoutSpec2 spec = new LayoutSpec2();
        spec.horizontalOverflowDp = 4;
        spec.verticalOverflowDp = 8;
        assertEquals("LayoutSpec(horizontalOverflowDp=4, verticalOverflowDp=8, verticalShiftDp=0)", spec.toString());

        StudyInfo study = new StudyInfo(3, "b", java.util.Collections.emptyList(), java.util.Collections.emptyMap());
        assertTrue(study.toString(), study.toString().endsWith("params='{}',\n slot='3'\n}"));

        FailureResult failure = new FailureResult();
        failure.error = new IllegalStateException("gone");
        assertEquals("Failure(error=java.lang.IllegalStateException: gone)", failure.toString());
    }
}
