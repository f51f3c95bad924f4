package unnamed;

/**
 * Handles a character sequence in an action context and returns the result for the int value it is
 * given (ActionHandler9 implements it).
 */
public interface SequenceHandler {
    Object apply(ActionContext context, CharSequence sequence, int intValue);
}
