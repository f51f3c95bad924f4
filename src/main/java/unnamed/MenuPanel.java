package unnamed;

/**
 * The panel that shows a menu.
 */
public class MenuPanel {
}
