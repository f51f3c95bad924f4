/*
 * Runnable that passes value to the ValueController held by target. It calls applyValue for kind
 * 0, updateValue for kind 1 and removeValue for any other kind. target and value are read when run
 * executes, so both must be set before then.
 */
package unnamed;

public final class StringActionTask implements Runnable {
    public ControllerWrapper target;
    public String value;
    public final byte kind;

    public StringActionTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ControllerWrapper target = this.target;
                String value = this.value;
                ValueController controller = (ValueController) target.holder;
                controller.applyValue(value);
                return;
            case 1:
                ControllerWrapper target2 = this.target;
                String value2 = this.value;
                ValueController controller2 = (ValueController) target2.holder;
                controller2.updateValue(value2);
                return;
            default:
                ControllerWrapper target3 = this.target;
                String value3 = this.value;
                ValueController controller3 = (ValueController) target3.holder;
                controller3.removeValue(value3);
                return;
        }
    }
}
