/*
 * Draws every polygon in the colors state as a filled four-cornered shape over a background
 * colour, in the coordinate space of the renderer surface's view matrix. onStart and onStop switch
 * the layer's running state, and drawPaths draws nothing while the layer is not enabled. One Path,
 * held in a field, is reset and reused for every polygon.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathDrawer extends OverlayLayer {
    public OverlayRenderer renderer;
    public PolygonColors colors;
    public PolygonPredicate predicate;
    public Path path;

    public PathDrawer(OverlayRenderer overlay, SdkData sdkData) {
        super(overlay, sdkData);
    }

    @Override
    public final void onStart() {
        setRunning(true, true);
    }

    @Override
    public final void onStop() {
        setRunning(false, false);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        Path path = this.path;
        if (!enabled) return;
        canvas.drawColor(backgroundColor);

        Matrix viewMatrix = renderer.surface.getViewMatrix();
        // Restoring to this count in the finally block removes the view matrix even when a cast or
        // a draw throws, so later drawing on the canvas is not transformed.
        int restore = canvas.save();
        canvas.concat(viewMatrix);
        try {
            ArrayList polygons = (ArrayList) ((PolygonList) colors.state).items;
            int size = polygons.size();
            int i = 0;
            while (i < size) {
                Object item = polygons.get(i);
                i++;
                Polygon polygon = (Polygon) item;
                // A non-null predicate result for the polygon id selects selectedPaint, and a null
                // result falls back to defaultPaint.
                Paint paint = predicate.invoke(polygon.id) != null ? (Paint) selectedPaint.getValue() : (Paint) defaultPaint.getValue();
                Quad rectangle = polygon.shape.quad;
                float[] lowerCorner = rectangle.cornerA;
                // Resetting clears the previous polygon's outline; the corners are then joined in
                // the order A, B, D, C and back to A before the path is closed.
                path.reset();
                path.moveTo(lowerCorner[0], lowerCorner[1]);
                float[] p2 = rectangle.cornerB;
                path.lineTo(p2[0], p2[1]);
                float[] upperCorner = rectangle.cornerD;
                path.lineTo(upperCorner[0], upperCorner[1]);
                float[] p4 = rectangle.cornerC;
                path.lineTo(p4[0], p4[1]);
                path.lineTo(lowerCorner[0], lowerCorner[1]);
                path.setFillType(Path.FillType.EVEN_ODD);
                path.close();
                canvas.drawPath(path, paint);
            }
        } finally {
            canvas.restoreToCount(restore);
        }
    }
}
