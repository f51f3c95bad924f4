package unnamed;

/**
 * Wraps the controller that a task acts on.
 */
public class ControllerWrapper {
    public Object holder;
}
