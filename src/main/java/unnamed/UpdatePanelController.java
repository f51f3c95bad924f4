package unnamed;

/**
 * The update panel's controller as ItemHolder holds it; no member of it is called yet.
 */
public class UpdatePanelController {
}
