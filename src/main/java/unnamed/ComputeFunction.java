package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * A java.util.function.Function that hands its argument to a Kotlin function, as
 * ConcurrentHashMap.computeIfAbsent takes it.
 */
public final class ComputeFunction implements Function {
    public final byte kind;
    public Function1 function;

    public ComputeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        return function.invoke(key);
    }
}
