package unnamed;

/** Tells whether the camera it holds is active; retry delays and timeouts are longer while it is. */
public interface CameraHolder {
    boolean isActive();
}
