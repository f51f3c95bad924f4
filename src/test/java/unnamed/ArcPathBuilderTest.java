/*
 * Builds one outline step by step and checks the two lists the builder keeps: arcs holds the drawn
 * operations and segments holds the shadow pieces, including the connecting turns added between
 * headings. It also checks the current point and the shadow angle after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.shape.ShapePath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shape path builder: lines and arcs are recorded, the shadow turns by at most 180 degrees, and an arc ends on its oval. */
@RunWith(RobolectricTestRunner.class)
public class ArcPathBuilderTest {
    @Test
    public void theShadowFollowsTheOutlineAndArcsEndOnTheirOval() {
        ArcPathBuilder builder = new ArcPathBuilder();

        builder.lineTo(100, 0);

        // The oval has centre (50,50) and radius 50; at 90 degrees on a y-down canvas the arc ends
        // at (50,100). This step adds one arc and two shadow segments: a turn, then the arc
        // itself.
        builder.addArc(0, 0, 100, 100, 0, 90);
        assertEquals(2, builder.arcs.size());
        assertEquals(3, builder.segments.size());
        ShapePath.PathArcOperation turn = ((ArcShadowOperation) builder.segments.get(1)).operation;
        // The turn runs clockwise from 270, the heading after the line, to the arc's start at 0,
        // which is 90 degrees.
        assertEquals(270f, turn.startAngle, 0f);
        assertEquals(90f, turn.sweepAngle, 0f);
        assertEquals(90f, builder.angle, 0f);
        assertEquals(50f, builder.currentX, 1e-4f);
        assertEquals(100f, builder.currentY, 1e-4f);

        // Turning from 90 to 300 would take 210 degrees, over the 180 limit, so no segment is
        // added and the angle stays at 90.
        builder.setAngle(300);
        assertEquals(3, builder.segments.size());
        assertEquals(90f, builder.angle, 0f);

        // The sweep is negative, and the test expects the turn to end at 30 + 180 = 210 and the
        // angle to end at 30 − 90 + 180 = 120.
        builder.addArc(0, 0, 100, 100, 30, -90);
        assertEquals(5, builder.segments.size());
        ShapePath.PathArcOperation reversed = ((ArcShadowOperation) builder.segments.get(3)).operation;
        // From 90 to 210 is a clockwise turn of 120.
        assertEquals(90f, reversed.startAngle, 0f);
        assertEquals(120f, reversed.sweepAngle, 0f);
        assertEquals(120f, builder.angle, 1e-4f);

        // The control point equals the current point, and the builder is expected to record this
        // curve as a LineOperation ending at (10,10).
        builder.curveTo(builder.currentX, builder.currentY, 10, 10);
        assertEquals(4, builder.arcs.size());
        assertTrue(builder.arcs.get(3) instanceof LineOperation);
        assertEquals(10f, builder.currentX, 0f);
    }
}
