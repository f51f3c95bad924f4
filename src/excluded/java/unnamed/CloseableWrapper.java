/*
 * Close handle whose close action is chosen by a byte tag: tag 0 refreshes a recycler adapter
 * bridge, and any other value unbinds a pager bridge's page binder.
 */
package unnamed;

public final class CloseableWrapper implements ResourceHandle {
    public final byte switchId;
    public final BindingTarget target;

    public CloseableWrapper(BindingTarget target, byte switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void close() {
        // The target's runtime type must match the tag, or the cast throws.
        switch (this.switchId) {
            case 0:
                ((RecyclerAdapterBridge) this.target).refreshAdapter();
                break;
            default:
                ((PagerAdapterBridge) this.target).pageBinder.unbind();
                break;
        }
    }
}
