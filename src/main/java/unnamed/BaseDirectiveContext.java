package unnamed;

/**
 * The context a directive runs in: the current state, its handler, its id and its source.
 */
public abstract class BaseDirectiveContext {
    public abstract CapabilityStatePayload getCurrentState();

    public abstract DirectiveHandler getDirectiveHandler();

    public abstract String getId_BChDJ4A();

    public abstract String getSource_kIMsOgw();
}
