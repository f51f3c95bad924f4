package unnamed;

/**
 * The type that ChangeCameraZoom names: ChangeCameraZoom is one. It has no member, as none is
 * called so far.
 */
public interface CameraCommand {
}
