package unnamed;

import kotlin.jvm.functions.Function0;

/** A block that an InvokeRunnable invokes. */
public interface InvokableBlock extends Function0 {
}
