package unnamed;

/**
 * The state that a drag session starts from.
 */
public class DragState {
}
