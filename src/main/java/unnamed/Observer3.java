package unnamed;

/**
 * An observer of a BaseObservable: told when the observed thing changed.
 */
public interface Observer3 {
    void onChanged();
}
