package unnamed;

/**
 * Something that holds a state value.
 */
public abstract class BaseStateHolder {
    public abstract StateValue getState();
}
