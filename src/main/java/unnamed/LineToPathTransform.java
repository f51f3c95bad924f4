/*
 * Appends a straight line to (offsetX, offsetY) in the path's own coordinates. The path is mapped
 * back by the inverted matrix, extended, then mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineToPathTransform extends PathTransform {

    public float offsetX;

    public float offsetY;

    public LineToPathTransform() {
    }

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        // The inherited transformMatrix is overwritten by the inversion on every call.
        Matrix matrix2 = this.transformMatrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(offsetX, offsetY);
        path.transform(matrix);
    }
}
