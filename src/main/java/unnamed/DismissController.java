package unnamed;

/** The widget of an item slot that can be dismissed. */
public interface DismissController {
}
