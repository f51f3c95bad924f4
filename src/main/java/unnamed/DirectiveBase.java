package unnamed;

/**
 * A capability's directive state: its id and source, its current state and the handler of its
 * directives.
 */
public abstract class DirectiveBase {
    public abstract String getId_BChDJ4A();

    public abstract String getSource_kIMsOgw();

    public abstract CapabilityStatePayload getCurrentState();

    public abstract DirectiveHandler getDirectiveHandler();
}
