/*
 * Returns its four public fields through the base context's getters exactly as stored, so a field
 * never assigned is returned as null.
 */
package unnamed;

public final class DirectiveContext extends BaseDirectiveContext {

    public StateImpl state;
    public HandlerImpl handler;
    public String id;
    public String source;

    @Override
    public final CapabilityStatePayload getCurrentState() {
        return state;
    }

    @Override
    public final DirectiveHandler getDirectiveHandler() {
        return handler;
    }

    @Override
    public final String getId_BChDJ4A() {
        return id;
    }

    @Override
    public final String getSource_kIMsOgw() {
        return source;
    }
}
