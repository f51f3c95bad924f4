/*
 * Posts each received code to the owner's handler inside a CodeDispatchRunnable, so the code is
 * handled on that handler's thread.
 */
package unnamed;

public final class HandlerCallbackDispatcher
implements CodeListener {
    public Delegate owner;

    @Override
    public final void onCode(int n10) {
        Delegate owner = this.owner;
        owner.handler.post(new CodeDispatchRunnable(owner, n10, (byte) 6));
    }
}
