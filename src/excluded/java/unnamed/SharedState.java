package unnamed;

/**
 * Holds a Flow2; the field is null until assigned.
 */
public final class SharedState {
    public Flow2 state;
}
