package unnamed;

/**
 * Data shared between screens, which merges with the data of another one.
 */
public abstract class SharedDataBase {
    public abstract SharedDataBase merge(SharedDataBase other);
}
