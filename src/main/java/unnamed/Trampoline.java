package unnamed;

/** An object that an ObjectProvider makes: prepared once before use, with the predicate it runs under. */
public abstract class Trampoline {
    public boolean prepared;
    public TabGroupId predicate;

    public abstract void prepare();
}
