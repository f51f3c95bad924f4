package unnamed;

/**
 * A point on the screen.
 */
public class ScreenPoint {
}
