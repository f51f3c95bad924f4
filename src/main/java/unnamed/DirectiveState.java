/*
 * A plain mutable holder whose getters return the directive's source, id, current capability state
 * and handler as set by its owner.
 */
package unnamed;

public final class DirectiveState extends DirectiveBase {

    public String source;

    public String id;

    public CapabilityStatePayload currentState;

    public DirectiveHandler directiveHandler;

    @Override // unnamed.DirectiveBase
    public final String getId_BChDJ4A() {
        return this.id;
    }

    @Override // unnamed.DirectiveBase
    public final String getSource_kIMsOgw() {
        return this.source;
    }

    /**
     * Holds this object's monitor while reading, so it waits for any other code synchronized on
     * this instance.
     */
    @Override
    public final synchronized CapabilityStatePayload getCurrentState() {
        return this.currentState;
    }

    @Override
    public final DirectiveHandler getDirectiveHandler() {
        return this.directiveHandler;
    }
}
