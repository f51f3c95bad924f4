package unnamed;

/**
 * The type that ClientBundle holds as its tracker. It has no member, as none is called so far.
 */
public class LeftButtonState {
}
