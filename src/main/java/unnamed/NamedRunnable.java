package unnamed;

/**
 * Блок кода с именем.
 */
public final class NamedRunnable {

    /** Имя блока кода. */
    public final String name;

    /** Блок кода. */
    public final Runnable action;

    /**
     * Argument order: the action comes first, the name second.
     */
    public NamedRunnable(Runnable action, String name) {
        this.name = name;
        this.action = action;
    }
}
