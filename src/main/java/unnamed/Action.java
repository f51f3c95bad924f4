package unnamed;

/** An action that is invoked with no argument. */
public interface Action {
    void invoke();
}
