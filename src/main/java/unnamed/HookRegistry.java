package unnamed;

/** The result hooks of one activity. */
public final class HookRegistry {
    public final HookIterator hooks = new HookIterator();
}
