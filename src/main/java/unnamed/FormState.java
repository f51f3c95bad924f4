package unnamed;

/**
 * The state of a form; FormHolder holds the action that it was made for.
 */
public interface FormState {
}
