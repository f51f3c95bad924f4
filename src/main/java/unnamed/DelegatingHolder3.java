/*
 * HolderBase subclass wrapping a single HolderState, fixed at construction and exposed through
 * getHolder.
 */
package unnamed;

public final class DelegatingHolder3 extends HolderBase {
    public final HolderState holder;

    public DelegatingHolder3(HolderState holder) {
        super();
        this.holder = holder;
    }

    public final HolderState getHolder() {
        return holder;
    }
}
