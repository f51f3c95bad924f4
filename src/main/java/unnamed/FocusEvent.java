package unnamed;

/**
 * A focus event (FocusChanged).
 */
public interface FocusEvent {
}
