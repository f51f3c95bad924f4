package unnamed;

/**
 * The base of frames (EmptyFrame); no member of it is called yet.
 */
public abstract class BaseFrame {
}
