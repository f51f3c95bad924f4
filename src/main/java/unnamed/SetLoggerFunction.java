/*
 * A function reference to the setLogger method, called with a target and a logger as its two
 * arguments. invoke casts the first argument to the configurable type, passes the second as the
 * logger and returns Unit. The single static instance carries the method name and JVM signature
 * used for reflection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLoggerFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 counts the receiver together with the logger argument.
     */
    public static final SetLoggerFunction setLoggerReference = new SetLoggerFunction(2, LoggerConfigurable.class, "setLogger", "setLogger(Lcom/yandex/quark/logger/Logger;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        LoggerConfigurable target = (LoggerConfigurable) p0;
        target.setLogger((QuarkLogger) p1);
        return Unit.INSTANCE;
    }

    public SetLoggerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
