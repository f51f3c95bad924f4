package unnamed;

/**
 * The action that a form is made for.
 */
public class FormAction {
}
