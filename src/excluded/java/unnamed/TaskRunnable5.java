/*
 * When stopped, id 0 runs the pending tasks of a PendingTaskHolder owner, and any other id
 * initializes a SearchLibController owner. A NullPointerException from initialize is caught and
 * wrapped in a new ProviderInitException, and onStop returns normally.
 */
package unnamed;

public final class TaskRunnable5 extends MultiStateHolder {
    public final byte $id;
    public final Object owner;

    public TaskRunnable5(byte id, Object owner) {
        super((byte) 13);
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final void onStop() {
        switch (this.$id) {
            case 0: {
                ((PendingTaskHolder) this.owner).runPending();
                return;
            }
            default: {
                SearchLibController owner = (SearchLibController) this.owner;
                try {
                    owner.initialize();
                } catch (NullPointerException npe) {
                    new ProviderInitException(npe);
                }
            }
        }
    }
}
