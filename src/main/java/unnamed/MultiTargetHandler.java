package unnamed;

/**
 * Holds the object that it hands events on to.
 */
public class MultiTargetHandler {
    public Object target;
}
