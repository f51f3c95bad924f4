/*
 * Keeps static shared state: a lock and a registry created once when the class loads, plus a
 * mutable instance slot.
 */
package unnamed;

import java.util.ArrayList;

public final class SingletonHolder2 implements IntentPredicate {
    public static final SingletonLock lock;
    public static final ControllerHolder2 registry;
    public static SingletonHolder2 instance;
    public Delegate delegate;

    static {
        lock = new SingletonLock((byte) 18);
        // The registry starts with its own monitor object and an empty listener list.
        ControllerHolder2 builder = new ControllerHolder2((byte) 8);
        builder.monitor = new Object();
        builder.listeners = new ArrayList<>();
        Logger6.trace();
        registry = builder;
    }

    @Override
    public final boolean accepts(IntentReceiver intent) {
        throw null;
    }
}
