package unnamed;

/**
 * The base of a radial gradient's radius, such as RelativePosition.
 */
public abstract class UiHelper {
}
