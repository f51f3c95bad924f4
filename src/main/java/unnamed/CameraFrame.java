package unnamed;

/**
 * One frame of a camera image source, taken at a rotation.
 */
public class CameraFrame {}
