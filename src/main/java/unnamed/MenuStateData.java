package unnamed;

/**
 * The data of a menu's current state.
 */
public class MenuStateData {
}
