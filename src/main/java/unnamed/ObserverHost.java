package unnamed;

/**
 * A contract for hosts that add and remove directive observers and offer register and reset steps.
 */
public interface ObserverHost {
    void addObserver(DirectiveObserver someObserver);

    void register();

    void removeObserver(DirectiveObserver someObserver);

    void reset();
}
