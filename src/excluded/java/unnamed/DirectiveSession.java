/*
 * Holds a directive session's collaborators in public fields that callers assign. Four of them are
 * exposed through the ImageSource5 getters: state as the current state, the handler, sourceId as
 * the id, and source.
 */
package unnamed;

import android.content.Context;

/**
 * Getters return the fields directly, so they reflect later assignments and return null before the
 * fields are set.
 */
public final class DirectiveSession extends BaseSession implements ImageSource5 {
    public DirectiveHandler directiveHandler;
    public SessionHost session;

    public Context context;
    public MultiComponentHolder renderer;
    public EventLogger logger;
    public ComponentBridge scheduler;
    public DirectiveState state;
    public DirectiveRouter router;
    public String sourceId;
    public String source;

    /**
     * The DirectiveState field is returned as a CapabilityStatePayload, so it must be of that
     * type.
     */
    @Override
    public final CapabilityStatePayload getCurrentState() {
        return this.state;
    }

    @Override
    public final DirectiveHandler getDirectiveHandler() {
        return this.directiveHandler;
    }

    @Override
    public final String getId_BChDJ4A() {
        return this.sourceId;
    }

    @Override
    public final String getSource_kIMsOgw() {
        return this.source;
    }
}
