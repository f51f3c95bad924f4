package unnamed;

/**
 * Base of the states that a bottom sheet is in.
 */
public abstract class BaseSheetState {
}
