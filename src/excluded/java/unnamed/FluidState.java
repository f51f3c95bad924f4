/*
 * Draws groups of circles, called segments here, across a width of totalLength and a height, where
 * each segment also has a polyline through its circle centres. buildPaths turns the point arrays
 * into cached paths and builds them only once. The caches are a filled area under each polyline,
 * the circle outlines of each segment, and, for segments whose circles reach the surface of the
 * later segments, a clip outline of the region above that surface. draw calls buildPaths and then
 * paints these caches, or paints bare circles when there are no segments. The point arrays,
 * segmentStarts and the cache lists are shared by both methods and are indexed by pointCount and
 * count.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;

public final class FluidState
{
    public FluidStyle style;
    public int pointCount;
    /**
     * Point i is a circle centred at (xs[i], ys[i]) with radius radii[i]; all point arrays are
     * indexed from 0 to pointCount - 1.
     */
    public float[] xs;
    public float[] ys;
    public float[] radii;
    /**
     * Hidden points are left out both when drawn as bare circles and when added to a segment's
     * stroke path.
     */
    public boolean[] visible;
    public StrokePaint paint;
    public float totalLength;
    public float height;

    /**
     * First point index of each segment; segment i runs up to segmentStarts[i + 1], or to
     * pointCount for the last one, so the values must ascend.
     */
    public int[] segmentStarts;
    /**
     * Number of segments; zero makes draw paint the points one by one instead of using paths.
     */
    public int count;
    /**
     * While true, buildPaths returns at once and the cached paths are reused unchanged.
     */
    public boolean built;

    // Rendering caches, built lazily.
    public ArrayList scratchBuffers;
    public ArrayList paths;
    public ArrayList strokePaths;
    public ArrayList outlinePaths;
    /**
     * Smallest y of the polylines merged so far at each column, with one column every 4 units and
     * buckets + 1 entries.
     */
    public float[] envelope;
    /**
     * Per segment, whether any of its circles reaches the surface of the later segments; such
     * segments are drawn clipped.
     */
    public boolean[] highlighted;
    /**
     * left equal to positive infinity makes draw return without drawing or building anything.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    // Recursively simplifies the column polyline between start and end, keeping
    // only the columns that deviate noticeably from a straight line.
    public final void simplifyPath(PathSink path, float[] columns, int end, int start) {
        // The clamp puts the last column exactly at totalLength even when totalLength is not a
        // multiple of 4.
        float startX = Math.min(start * 4.0f, this.totalLength);
        if(end - start <= 1) {
            ((PathWrapper) path).lineTo(startX, columns[start]);
        }
        else {
            float endX = Math.min(end * 4.0f, this.totalLength);
            float maxDeviation = 0.0f;
            int split = -1;
            for(int index = start + 1; index < end; ++index) {
                float x = Math.min(index * 4.0f, this.totalLength);
                float endY = columns[end];
                // y of the straight chord from (startX, columns[start]) to (endX, columns[end]) at
                // this column's x.
                float lineY = (x - endX) * (columns[start] - endY) / (startX - endX) + endY;
                float deviation = Math.abs(columns[index] - lineY);
                if(deviation > maxDeviation) {
                    split = index;
                    maxDeviation = deviation;
                }
            }

            if(maxDeviation > 0.05f) {
                this.simplifyPath(path, columns, end, split);
                this.simplifyPath(path, columns, split, start);
            }
            else {
                ((PathWrapper) path).lineTo(startX, columns[start]);
            }
        }
    }

    public final void draw(RenderTarget canvas, long color, long transparentLongColor, float strokeWidth, boolean empty) {
        StrokePaint ghostPaint = this.paint;
        ArrayList paths = this.paths;
        ArrayList strokePaths = this.strokePaths;
        // Unset bounds mean there is nothing to draw, so even the path build is skipped.
        if(this.left == Float.POSITIVE_INFINITY) {
            return;
        }

        // Makes sure paths, strokePaths, outlinePaths and highlighted match the current points
        // before they are read below.
        this.buildPaths();
        // When empty is set, each segment's filled area is painted first in transparentLongColor,
        // beneath its circles.
        if(empty) {
            int count = this.count;
            for(int index = 0; index < count; ++index) {
                RenderTarget.drawLayer(canvas, (PathSink) paths.get(index), transparentLongColor, 0.0f, null, 0x3C);
            }
        }

        ghostPaint.setStrokeWidth(strokeWidth);
        // Draws the bounds, widened by 1 on every side, with the paint just set to strokeWidth.
        canvas.getController()
                .getSettingsCache()
                .drawRect(new Bounds(this.left - 1.0f, this.top - 1.0f, this.right + 1.0f, this.bottom + 1.0f), ghostPaint);

        try {
            if(this.count > 0) {
                int count = this.count;
                for(int index = 0; index < count; ++index) {
                    // A highlighted segment's circles are drawn clipped to its outline, so only
                    // the parts above the later segments' surface show; the saved size is put back
                    // and endBatch runs in finally even if drawing throws.
                    if(this.highlighted[index]) {
                        PathSink outlinePath = (PathSink) this.outlinePaths.get(index);
                        DrawController controller = canvas.getController();
                        long size = controller.getSize();
                        controller.getSettingsCache().save();
                        try {
                            ((DrawController) ((DrawTransform) controller.transform).owner).getSettingsCache().clipPath(outlinePath, 1);
                            RenderTarget.drawLayer(canvas, (PathSink) strokePaths.get(index), color, 0.0f, null, 0x3C);
                        }
                        finally {
                            controller.getSettingsCache().endBatch();
                            controller.setSize(size);
                        }
                    }
                    else {
                        RenderTarget.drawLayer(canvas, (PathSink) strokePaths.get(index), color, 0.0f, null, 0x3C);
                    }
                }

                return;
            }

            if(this.count != 0) {
                int count = this.count;
                for(int index = 0; index < count; ++index) {
                    RenderTarget.drawLayer(canvas, (PathSink) paths.get(index), Colors.DEFAULT, 0.0f, null, 28);
                    RenderTarget.drawLayer(canvas, (PathSink) strokePaths.get(index), color, 0.0f, null, 0x3C);
                }

                return;
            }

            // Without segments, each visible point is drawn as a single dot of its own radius.
            int pointCount = this.pointCount;
            for(int point = 0; point < pointCount; ++point) {
                if(!this.visible[point]) {
                    continue;
                }

                // The offset packs the raw bits of x into the high 32 bits and y into the low 32
                // bits of one long.
                RenderTarget.drawPoint(canvas, color, this.radii[point], ((((long) Float.floatToRawIntBits(this.xs[point])) & 0xFFFFFFFFL) << 0x20 | (((long) Float.floatToRawIntBits(this.ys[point])) & 0xFFFFFFFFL)), 0.0f, null, 0x78);
            }
        }
        finally {
            // Runs on every way out of the try, the early returns included.
            canvas.getController().getSettingsCache().endBatch();
        }
    }

    public final void buildPaths() {
        ArrayList scratchBuffers = this.scratchBuffers;
        ArrayList strokePaths = this.strokePaths;
        if(this.built) {
            return;
        }

        // Filled area below each segment's polyline.
        for(int segment = 0; segment < this.count; ++segment) {
            PathWrapper path = (PathWrapper) this.paths.get(segment);
            path.reset();
            int pointStart = this.segmentStarts[segment];
            int segmentEnd = segment + 1;
            if(segmentEnd < this.count) {
                segmentEnd = this.segmentStarts[segmentEnd];
            }
            else {
                segmentEnd = this.pointCount;
            }

            // A segment with no points keeps an empty, reset path.
            if(pointStart == segmentEnd) {
                continue;
            }

            // The shape starts at x 0 at the first point's y and ends at totalLength at the last
            // point's y, so the polyline reaches both edges before the shape closes along y =
            // height.
            path.moveTo(0.0f, this.ys[pointStart]);
            for(int i = pointStart; i < segmentEnd; ++i) {
                path.lineTo(this.xs[i], this.ys[i]);
            }

            path.lineTo(this.totalLength, this.ys[segmentEnd - 1]);
            path.lineTo(this.totalLength, this.height);
            path.lineTo(0.0f, this.height);
            path.close();
        }

        if(this.count > 0) {
            // Example: totalLength 10 gives ceil(2.5) = 3 buckets and 4 columns at x 0, 4, 8 and
            // 10; the floor of 1 keeps two columns when totalLength is 0 or negative.
            int buckets_ = (int) Math.ceil(((double) (this.totalLength / 4.0f)));
            int buckets = buckets_ < 1 ? 1 : buckets_;
            if(this.envelope.length != buckets + 1) {
                float[] newEnvelope = new float[buckets + 1];
                this.envelope = newEnvelope;
            }

            // Each build restarts every column at height, so any polyline point above the bottom
            // lowers it.
            ArrayUtils.fillFloats(this.height, 6, this.envelope);

            // Buffers are only ever added here, so any beyond count stay untouched.
            while(scratchBuffers.size() < this.count) {
                scratchBuffers.add(new float[buckets + 1]);
            }

            // Back to front: each segment keeps a copy of the envelope built from the segments after it.
            for(int segmentIndex = this.count - 1; -1 < segmentIndex; --segmentIndex) {
                float[] columns = (float[]) scratchBuffers.get(segmentIndex);
                if(columns.length != buckets + 1) {
                    float[] newColumns = new float[buckets + 1];
                    scratchBuffers.set(segmentIndex, newColumns);
                    columns = newColumns;
                }

                // Copying before this segment is merged leaves columns holding the minimum over
                // later segments only; the last segment gets the starting envelope.
                ArrayUtils.copyFloatsWithDefaults(this.envelope, columns, 0x0E);
                int pointStart = this.segmentStarts[segmentIndex];
                int segmentEnd = segmentIndex + 1;
                if(segmentEnd < this.count) {
                    segmentEnd = this.segmentStarts[segmentEnd];
                }
                else {
                    segmentEnd = this.pointCount;
                }

                if(pointStart == segmentEnd || buckets < 0) {
                    continue;
                }

                int bucket = 0;
                int start = pointStart;
                while(true) {
                    float columnX = Math.min(bucket * 4.0f, this.totalLength);
                    float currentY;
                    // start only moves forward because columnX grows, so each segment is scanned
                    // once; it stops at the first point with x >= columnX or at the last point.
                    while(start < segmentEnd - 1) {
                        if(this.xs[start] < columnX) {
                            ++start;
                            continue;
                        }
                        else {
                            break;
                        }
                    }

                    // Columns left of the first point take its y and columns right of the last
                    // point take the last y, matching the flat ends of the filled shape.
                    if(columnX <= this.xs[pointStart] || start == pointStart) {
                        currentY = this.ys[pointStart];
                    }
                    else if(columnX >= this.xs[segmentEnd - 1]) {
                        currentY = this.ys[segmentEnd - 1];
                    }
                    else {
                        float x = this.xs[start];
                        float previousX = this.xs[start - 1];
                        float deltaX = x - previousX;
                        // Two points at the same x would divide by zero, so the right point's y is
                        // used.
                        if(deltaX <= 0.0f) {
                            currentY = this.ys[start];
                        }
                        else {
                            float deltaY1 = this.ys[start - 1];
                            // Otherwise y is interpolated between the two points around the column
                            // by the fraction (columnX - previousX) / deltaX.
                            currentY = StringFormat.interpolate(this.ys[start], deltaY1, (columnX - previousX) / deltaX, deltaY1);
                        }
                    }

                    // The smaller y wins, so the envelope keeps the topmost polyline at each
                    // column.
                    this.envelope[bucket] = Math.min(this.envelope[bucket], currentY);
                    if(bucket == buckets) {
                        break;
                    }

                    ++bucket;
                }
            }

            int pointStart_1 = 0;
            int seg = this.count;
            while(pointStart_1 < seg) {
                int pointStart = pointStart_1 + 1;
                float[] columns = (float[]) scratchBuffers.get(pointStart_1);
                PathWrapper outline = (PathWrapper) strokePaths.get(pointStart_1);
                outline.reset();
                int pointStart_2 = this.segmentStarts[pointStart_1];
                int segmentEnd_1 = pointStart_1 + 1;
                if(segmentEnd_1 < this.count) {
                    segmentEnd_1 = this.segmentStarts[segmentEnd_1];
                }
                else {
                    segmentEnd_1 = this.pointCount;
                }

                boolean highlighted = false;
                for(int point = pointStart_2; point < segmentEnd_1; ++point) {
                    if(!this.visible[point]) {
                        continue;
                    }

                    float cohesiveRadius = this.radii[point];
                    // Columns covered by the circle, clamped to the array; example x 10, radius 3
                    // gives (int)(7 / 4) = 1 and ceil(13 / 4) = 4, so columns 1 to 4.
                    int columnStart = RangesKt.coerceIn(((int) ((this.xs[point] - cohesiveRadius) / 4.0f)), 0, columns.length - 1);
                    int columnEnd = RangesKt.coerceIn(((int) Math.ceil(((double) ((this.xs[point] + cohesiveRadius) / 4.0f)))), 0, columns.length - 1);

                    float envMin = Float.POSITIVE_INFINITY;
                    float envMax = Float.NEGATIVE_INFINITY;

                    if(columnStart <= columnEnd) {
                        int column = columnStart;
                        for(float h = columns[column]; true; h = columns[column]) {
                            envMin = Math.min(envMin, h);
                            envMax = Math.max(envMax, h);
                            if(column == columnEnd) {
                                break;
                            }

                            ++column;
                        }
                    }

                    float centerY = this.ys[point];

                    // Circles entirely below the envelope of the following segments are skipped.
                    if(!(centerY - cohesiveRadius >= envMax + 1.0f)) {
                        // A circle whose bottom comes within 1 unit of the highest later surface
                        // under it, or passes it, marks the whole segment highlighted.
                        if(centerY + cohesiveRadius > envMin - 1.0f) {
                            highlighted = true;
                        }

                        float centerX = this.xs[point];
                        float left1 = centerX - cohesiveRadius;
                        float right1 = centerX + cohesiveRadius;
                        Direction orientation = Direction.CounterClockwise;
                        RectF ovalBounds = outline.bounds;
                        if (ovalBounds == null) {
                            ovalBounds = new RectF();
                            outline.bounds = ovalBounds;
                        }

                        ovalBounds.set(left1, centerY - cohesiveRadius, right1, centerY + cohesiveRadius);
                        // Each kept circle is added counter-clockwise to the segment's stroke
                        // path, reusing one RectF stored on the path wrapper.
                        outline.path.addOval(outline.bounds, PathUtils2.toDirection(orientation));
                    }
                }

                this.highlighted[pointStart_1] = highlighted;
                // The outline encloses the area from y 0 down to the later segments' surface:
                // along the top, down the right edge, then left along the simplified columns
                // before closing.
                if(highlighted) {
                    PathSink outlinePath = (PathSink) this.outlinePaths.get(pointStart_1);
                    PathWrapper outlinePath2 = (PathWrapper) outlinePath;
                    outlinePath2.reset();
                    outlinePath2.moveTo(0.0f, 0.0f);
                    outlinePath2.lineTo(this.totalLength, 0.0f);
                    float length = this.totalLength;

                    if (columns.length == 0) {
                        ErrorReporter3.report("Array is empty.");
                        return;
                    }

                    outlinePath2.lineTo(length, columns[columns.length - 1]);
                    this.simplifyPath(outlinePath, columns, columns.length - 1, 0);
                    outlinePath2.close();
                }

                pointStart_1 = pointStart;
            }
        }

        // Set only after all passes finish, so later calls reuse these paths.
        this.built = true;
    }
}
