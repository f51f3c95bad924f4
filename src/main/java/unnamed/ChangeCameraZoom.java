/*
 * Camera command that carries a zoom scale, with equality based on that scale.
 */
package unnamed;

public final class ChangeCameraZoom implements CameraCommand {
    public ZoomScale zoomScale;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChangeCameraZoom) {
                ChangeCameraZoom changeCameraZoom = (ChangeCameraZoom)object;
                // Compared with ==, which amounts to value equality only when ZoomScale values are
                // unique instances, such as enum constants.
                if (this.zoomScale == changeCameraZoom.zoomScale) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // zoomScale must be non-null here, or hashCode throws.
        return this.zoomScale.hashCode();
    }

    public final String toString() {
        return "ChangeCameraZoom(zoomScale=" + this.zoomScale + ")";
    }
}
