package unnamed;

/**
 * What an observe call hands back: deactivate stops the observation.
 */
public interface ObserverHandle {
    void deactivate();
}
