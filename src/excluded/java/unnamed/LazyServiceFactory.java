/*
 * Supplies one of four dependencies on demand, chosen by the type byte given at construction, to a
 * caller that invokes it as a no-argument function. Type 0 returns a shared config from the
 * app-wide service locator. Type 1 builds and starts a worker thread with its own priority queue.
 * Type 2 returns the default instance holder, and any other type assembles a rule set. Every
 * branch dereferences owner, so it must be set before invoke is called.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// The type selects which dependency this factory creates.
public final class LazyServiceFactory implements Function0 {
    public ServiceOwner owner;
    /**
     * Fixed at construction; invoke switches on it, and every value other than 0, 1 and 2 falls to
     * the rule-set branch.
     */
    public final byte type;

    public LazyServiceFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                Object ownerRef = ((PlaybackCoordinator) owner.coordinator).owner;
                return (ServiceConfig) ((LazyValue) ((ServiceHolder) AppContainer.serviceLocator.holder).lazy).getValue();
            }
            case 1: {
                ServiceConfig config = (ServiceConfig) ((LazyValue) owner.lazyConfig).getValue();
                ThreadHolder holder = new ThreadHolder();
                ViewPoolThread thread = new ViewPoolThread("ViewPoolThread");
                thread.config = config;

                // The queue starts with capacity 32 and is handed to the handler, which the thread
                // then holds.
                PriorityQueue queue = new PriorityQueue<>(32);
                QueueHandler handler = new QueueHandler(queue, (byte) 1);
                thread.handler = handler;

                thread.setPriority(5);
                Logger6.trace();

                // The thread is stored in the holder before it starts, so the returned holder
                // already references a running thread.
                holder.thread = thread;
                thread.start();
                Logger6.trace();
                return holder;
            }
            case 2: {
                Object context = ((PlaybackCoordinator) owner.coordinator).context;
                return InstanceHolder.DEFAULT;
            }
            default: {
                ByteRule l0 = new ByteRule((byte) 9);
                ByteRule l1 = new ByteRule((byte) 10);
                ByteRule l2 = new ByteRule((byte) 0);
                ByteRule l3 = new ByteRule((byte) 1);
                ByteRule l4 = new ByteRule((byte) 2);
                ByteRule l5 = new ByteRule((byte) 3);
                ByteRule l6 = new ByteRule((byte) 4);
                ByteRule l7 = new ByteRule((byte) 5);
                ByteRule l8 = new ByteRule((byte) 6);
                // The instance holder comes from the owner's lazy factory and is wrapped as the
                // only rule in the set that is not a byte rule.
                InstanceHolder instanceHolder = (InstanceHolder) ((LazyValue) owner.lazyFactory).getValue();
                InstanceRule instanceRule = new InstanceRule();
                instanceRule.instance = instanceHolder;
                Logger6.trace();
                ByteRule l9 = new ByteRule((byte) 7);
                ByteRule l10 = new ByteRule((byte) 8);

                // Twelve rules go into the array: eleven byte rules covering the values 0 through
                // 10, plus the instance rule.
                Set set = ArrayFactory2.toSet(new Rule[]{l0, l1, l2, l3, l4, l5, l6, l7, l8, instanceRule, l9, l10});
                RuleSet ruleSet = new RuleSet();
                ruleSet.rules = set;
                Logger6.trace();
                return ruleSet;
            }
        }
    }
}
