package unnamed;

/**
 * Holds a Flow; the field is null until assigned.
 */
public final class SharedState {
    public kotlinx.coroutines.flow.Flow state;
}
