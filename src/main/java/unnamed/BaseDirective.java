package unnamed;

/**
 * A directive source seen at one moment: its handler, its current state, and the source and id
 * that name it.
 */
public abstract class BaseDirective {
    public abstract DirectiveHandler getDirectiveHandler();

    public abstract InitialState getCurrentState();

    public abstract String getSource_kIMsOgw();

    public abstract String getId_BChDJ4A();
}
