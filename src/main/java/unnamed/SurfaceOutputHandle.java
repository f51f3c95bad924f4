package unnamed;

/**
 * A surface output that a SurfaceOutputEvent tells about.
 */
public interface SurfaceOutputHandle {
}
