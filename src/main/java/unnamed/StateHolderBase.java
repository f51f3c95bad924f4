package unnamed;

/**
 * Base of the holders that keep one piece of screen state.
 */
public abstract class StateHolderBase {
}
