/*
 * Plain mutable holder grouping four component references in public fields, with no behaviour of
 * its own.
 */
package unnamed;

public final class ComponentHolder6 {
    public ScopeContext scopeContext;
    public ViewRegistry viewRegistry;
    public UpdateObserver updateObserver;
    public ItemProvider itemProvider;
}
