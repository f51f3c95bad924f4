package unnamed;

/**
 * Base of the holders of a view's state, such as ViewStateHolder.
 */
public class ViewStateBase {
}
