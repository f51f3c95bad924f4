/*
 * Adapts a Function0 to BaseTask: run invokes the stored action, and both type tags, 0 from the
 * no-argument constructor and 1 from the other, take the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionTask extends BaseTask {
    public final byte $type;
    public Function0 action;

    public FunctionTask() {
        super();
        this.$type = (byte) 0;
    }

    public FunctionTask(Function0 action) {
        super();
        this.$type = (byte) 1;
        this.action = action;
    }

    @Override
    public final void run() {
        switch ($type) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
