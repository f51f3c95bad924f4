package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step that extends a path under the given transform; transformMatrix is scratch space that
 * a step may use for the inverse.
 */
public abstract class PathTransform {
    public final Matrix transformMatrix = new Matrix();

    public abstract void applyTo(Matrix matrix, Path path);
}
