package unnamed;

/**
 * The type that ChangeCameraZoom names: ChangeCameraZoom holds one. It has no member, as none is
 * called so far.
 */
public class ZoomScale {
}
