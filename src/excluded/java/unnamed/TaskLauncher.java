/*
 * In mode 0, launch treats target as a StateStore and starts an UpdateTask coroutine in its
 * lifecycle, using its dispatcher's context. Any other mode does nothing.
 */
package unnamed;

public final class TaskLauncher  {
    public AppScopeObserver target;
    private void release() {
    }

    public final void launch() {
        switch (this.mode)
        {
            case 0:
                StateStore event = (StateStore) this.target;
                kotlinx.coroutines.BuildersKt.launch$default(event.lifecycle, ((DataSource) event.dispatcher).getContext(), null, new UpdateTask(event, null, (byte) 26), 2, null);
                return;
            default:
                return;
        }
    }

    public  TaskLauncher(byte index){
     this.mode = index;
    }

    public final byte mode;

}
