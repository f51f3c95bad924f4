/*
 * Submits the held data to the controller's sink and returns Unit. Both kind branches do exactly
 * this, so controller and data must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction2 implements Function0 {

    public ChatController controller;
    public ReverseTranslationData data;
    public final byte kind;

    public SwitchableAction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatController controller = this.controller;
                ReverseTranslationData operation = this.data;
                controller.sink.submit(operation);
                return Unit.INSTANCE;

            default:
                ChatController controller2 = this.controller;
                ReverseTranslationData operation2 = this.data;
                controller2.sink.submit(operation2);
                return Unit.INSTANCE;
        }
    }
}
