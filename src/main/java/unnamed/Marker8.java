package unnamed;

/**
 * Declares no members; implementing it only tags a type as a Marker8.
 */
public interface Marker8 {
}
