/*
 * Forwards one result to owner.handler, chosen by kind. Kind 0 treats the object as ResultData and
 * calls onSuccess; any other kind treats it as an Exception and passes it to the handler's
 * errorReporter. In both cases onDone, if set, runs afterwards.
 */
package unnamed;

public final class ResultCallback11 implements ResultCallback {
    public Runnable onDone;
    public final byte kind;
    public ResultTarget owner;

    public ResultCallback11(byte b) {
        this.kind = b;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                Runnable runnable = this.onDone;
                ResultData data = (ResultData) obj;
                this.owner.handler.onSuccess(data);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            default: {
                Runnable runnable2 = this.onDone;
                Exception exc = (Exception) obj;
                this.owner.handler.errorReporter.report(exc);
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            }
        }
    }
}
