/*
 * A mutable holder that fulfils BaseDirective by returning its four public fields as they are,
 * with state returned as the InitialState. Every field stays null until assigned.
 */
package unnamed;

public final class DirectiveSnapshot extends BaseDirective {
    public DirectiveHandler directiveHandler;
    public String id;
    public SnapshotState state;
    public String source;

    @Override
    public final DirectiveHandler getDirectiveHandler() {
        return this.directiveHandler;
    }

    @Override
    public final InitialState getCurrentState() {
        return this.state;
    }

    @Override
    public final String getSource_kIMsOgw() {
        return this.source;
    }

    @Override
    public final String getId_BChDJ4A() {
        return this.id;
    }
}
