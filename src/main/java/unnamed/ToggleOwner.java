package unnamed;

/**
 * Holds the thing that a BooleanToggleLambda switches on or off.
 */
public class ToggleOwner {
    public Object target;
}
