/*
 * A concrete SuspendBlock that passes its name, block, dispatcher and context unchanged to
 * NamedSuspendFunctionBase and adds no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NamedSuspendFunction extends NamedSuspendFunctionBase implements SuspendBlock {
    public NamedSuspendFunction(String name, Function2 block, EventDispatcher7 dispatcher, CoroutineOptions context) {
        super(name, block, dispatcher, context);
    }
}
