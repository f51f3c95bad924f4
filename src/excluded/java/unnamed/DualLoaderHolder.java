/*
 * Holds two flow values: getFirstFlow returns first, and getModel returns second.
 */
package unnamed;

public final class DualLoaderHolder implements ModelSource, FlowPair, FlowOwner {
    public FlowValue first;
    public FlowValue second;

    @Override
    public final Flow2 getModel() {
        return this.second;
    }

    @Override
    public final Flow2 getFirstFlow() {
        return this.first;
    }
}
