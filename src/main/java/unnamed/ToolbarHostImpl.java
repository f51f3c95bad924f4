package unnamed;

/**
 * The toolbar entry spec that a ModuleDefinition hands out when it has none of its own
 * (ModuleDefinition.createSpec builds kind 2): no title, no summary, and not shown.
 */
public final class ToolbarHostImpl implements ToolbarHost {
    public final byte kind;

    public ToolbarHostImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getSummaryRes() {
        return 0;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
