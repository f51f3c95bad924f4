/*
 * Runs one of two actions on a u7a0 model, chosen by the type byte; model, callback and scope must
 * all be set before invoke. Type 0 asks model.d.d whether it accepts w7a0.Hidden and, if so,
 * launches a coroutine and passes a CancelHandler holding the model and callback to the job. Any
 * other type reads the current w7a0 value from model.d.g and either runs the callback directly or
 * launches one of two coroutine blocks.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final byte type;
    public u7a0 model;
    public Function0 callback;
    public kotlinx.coroutines.CoroutineScope scope;

    public DeferredAction(byte type) {
        this.type = type;
    }

    public final Object invoke() {
        switch (this.type) {
            case 0:
                u7a0 model = this.model;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Function0 callback = this.callback;
                if (((Boolean) ((Function1) model.d.d).invoke(w7a0.Hidden)).booleanValue()) {
                    Job job = Coroutines.launch(scope, null, null, new DeferredBlock(model, null, (byte) 5), 3);
                    CancelHandler cancelHandler = new CancelHandler((byte) 0);
                    cancelHandler.model = model;
                    cancelHandler.callback = callback;
                    Logger8.log();
                    job.j(cancelHandler);
                }
                return Unit.INSTANCE;
            default:
                u7a0 model2 = this.model;
                Function0 callback2 = this.callback;
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                // Ordinal 1 runs the callback at once, ordinal 2 launches block 6, and every other
                // ordinal launches block 7.
                switch (((w7a0) ((ValueSource) model2.d.g).getValue()).ordinal()) {
                    case 1:
                        callback2.invoke();
                        break;
                    case 2:
                        Coroutines.launch(scope2, null, null, new DeferredBlock(model2, null, (byte) 6), 3);
                        break;
                    default:
                        Coroutines.launch(scope2, null, null, new DeferredBlock(model2, null, (byte) 7), 3);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
