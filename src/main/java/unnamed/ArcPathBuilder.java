/*
 * Builds a shape outline and its shadow side by side. Each arc, line or curve appends path
 * operations to arcs, which appendTo replays into a Path, and appends matching shadow operations
 * to segments. The builder tracks the current point and the current shadow direction in degrees.
 * Before each new shadow segment, setAngle may insert a zero-size corner arc that turns the shadow
 * to the segment's start direction. reset clears both lists and sets the start point and angles
 * for a new outline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;

public final class ArcPathBuilder {
    /**
     * Current shadow direction in degrees, set to each segment's end direction.
     */
    public float angle;
    public float currentX;
    public float currentY;
    /**
     * Shadow operations, kept apart from arcs so that appendTo does not draw them.
     */
    public final ArrayList segments = new ArrayList<>();
    public float startX;
    public float startY;
    public float endAngle;
    /**
     * Path operations, replayed by appendTo in insertion order.
     */
    public final ArrayList<ShapePath.PathOperation> arcs = new ArrayList<>();

    public ArcPathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void reset(float x, float y, float shadowAngle, float shadowSweep) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.angle = shadowAngle;
        // Example: a start angle of 270 with a sweep of 180 gives 450 % 360 = 90.
        this.endAngle = (shadowAngle + shadowSweep) % 360.0f;
        this.arcs.clear();
        this.segments.clear();
    }

    // Turns the shadow towards newAngle with a zero-size arc when the turn is at most 180 degrees.
    public final void setAngle(float newAngle) {
        float current = this.angle;
        if (current == newAngle) {
            return;
        }

        // The turn is folded into 0 to 360. From 270 to 0 the turn is (0 - 270 + 360) % 360 = 90,
        // so a corner arc is added. From 270 to 180 the turn is 270, which is over 180, so nothing
        // is added and angle keeps its old value.
        float delta = (newAngle - current + 360.0f) % 360.0f;
        if (!(delta > 180.0f)) {
            float x = this.currentX;
            float y = this.currentY;
            // The corner arc's box has zero size at the current point, so the arc carries only the
            // turn.
            ShapePath.PathArcOperation arc = new ShapePath.PathArcOperation(x, y, x, y);
            arc.startAngle = this.angle;
            arc.sweepAngle = delta;
            ArcShadowOperation shadow = new ArcShadowOperation(arc);
            this.segments.add(shadow);
            this.angle = newAngle;
        }
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ShapePath.PathArcOperation arc = new ShapePath.PathArcOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.arcs.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        float arcEnd = startAngle + sweepAngle;
        // A negative sweep runs the other way, so both shadow angles are flipped by 180. Example:
        // start 90 with sweep -90 gives a shadow start of 270 and a shadow end of 180.
        float shadowEnd = sweepAngle < 0.0f ? (arcEnd + 180.0f) % 360.0f : arcEnd;
        float shadowStart = sweepAngle < 0.0f ? (startAngle + 180.0f) % 360.0f : startAngle;
        setAngle(shadowStart);
        this.segments.add(shadow);
        this.angle = shadowEnd;
        double radians = Math.toRadians(arcEnd);
        // The current point moves to the arc's end on the ellipse inside its box. Example: box 0,0
        // to 100,50 with start 0 and sweep 90; cos 90 = 0 gives x = 50, and sin 90 = 1 gives y =
        // 25 + 25 = 50.
        this.currentX = (right - left) / 2.0f * ((float) Math.cos(radians)) + ((right + left) * 0.5f);
        this.currentY = (bottom - top) / 2.0f * ((float) Math.sin(radians)) + ((bottom + top) * 0.5f);
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList<ShapePath.PathOperation> arrayList = this.arcs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).applyToPath(matrix, path);
        }
    }

    public final void curveTo(float controlX, float controlY, float endX, float endY) {
        // When the control point lies within 0.001 of the current point or of the end point, the
        // curve is degenerate and is drawn as a single line to the end.
        if (!(Math.abs(controlX - this.currentX) < 0.001f && Math.abs(controlY - this.currentY) < 0.001f)) {

            boolean condition = Math.abs(controlX - endX) < 0.001f && Math.abs(controlY - endY) < 0.001f;

            if (!condition) {
                LineOperation control = new LineOperation();
                control.x = controlX;
                control.y = controlY;
                this.arcs.add(control);

                LineOperation end = new LineOperation();
                end.x = endX;
                end.y = endY;
                this.arcs.add(end);

                InnerCornerShadowOperation corner = new InnerCornerShadowOperation();
                corner.first = control;
                corner.second = end;
                corner.startX = this.currentX;
                corner.startY = this.currentY;
                Logger6.onCreated();

                float outgoing = corner.outgoingAngle();
                float incoming = corner.incomingAngle();
                // Turn between the incoming and outgoing directions, folded into the range -180 to
                // 180.
                float turn = (outgoing - incoming + 360.0f) % 360.0f;
                if (turn > 180.0f) {
                    turn -= 360.0f;
                }

                // An outward corner is drawn as two straight segments instead.
                if (turn > 0.0f) {
                    lineTo(controlX, controlY);
                    lineTo(endX, endY);
                    return;
                }

                // The shadow directions are the incoming and outgoing directions turned by 270
                // degrees.
                float shadowStart = corner.incomingAngle() + 270.0f;
                float shadowEnd = corner.outgoingAngle() + 270.0f;
                setAngle(shadowStart);
                this.segments.add(corner);
                this.angle = shadowEnd;
                this.currentX = endX;
                this.currentY = endY;
                return;
            }
        }

        lineTo(endX, endY);
    }

    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.x = x;
        line.y = y;
        this.arcs.add(line);

        LineShadowOperation shadow = new LineShadowOperation();
        shadow.operation = line;
        shadow.startX = this.currentX;
        shadow.startY = this.currentY;
        Logger6.onCreated();

        // A line has a single direction, so its shadow starts and ends at the same angle, the
        // line's angle plus 270. setAngle adds a corner from the previous direction.
        float shadowStart = shadow.angle() + 270.0f;
        float shadowEnd = shadow.angle() + 270.0f;

        setAngle(shadowStart);
        this.segments.add(shadow);
        this.angle = shadowEnd;
        // The current point moves only after the shadow has taken the old point as its start.
        this.currentX = x;
        this.currentY = y;
    }
}
