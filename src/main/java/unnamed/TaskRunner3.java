/*
 * Runnable whose kind byte, fixed at construction, picks the action on target. Kind 0 cancels an
 * ImageTask coroutine scope with no cause, and every other kind releases an ImageTaskHandler.
 */
package unnamed;

public final class TaskRunner3 implements RunnableTask {
    public final byte kind;
    public Object target;

    public TaskRunner3(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScopeKt.cancel((ImageTask) this.target, null);
                return;
            default:
                ((ImageTaskHandler) this.target).release();
                return;
        }
    }
}
