package unnamed;

import com.google.android.material.shape.ShapePath;

/** The shadow segment along an arc of a shape's path. */
public final class ArcShadowOperation {
    public final ShapePath.PathArcOperation operation;

    public ArcShadowOperation(ShapePath.PathArcOperation operation) {
        this.operation = operation;
    }
}
