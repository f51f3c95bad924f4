package unnamed;

/**
 * Has no methods. Implementing it only tags a type.
 */
public interface Marker {
}
