package unnamed;

import android.os.Binder;

import io.appmetrica.analytics.impl.F0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * Acts as a Callable whose work is picked by the kind byte fixed at construction. call casts the
 * payload field to the type its kind needs, so payload must be set first. The kinds are tested one
 * after another in a nested if chain from 0 to 9. Every other value, negative bytes included,
 * reaches the innermost branch that runs background work at normal priority. Results include
 * resolved components, counts, Unit, Boolean and null.
 */
public final class TaskCallable implements Callable {
    public Object payload;
    public final byte kind;

    public TaskCallable(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Object result;
        byte kind = this.kind;
        Object payload = this.payload;
        if (kind != 0) {
            // Null is the starting result, and kind 8 keeps it.
            result = null;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                // Reached for every kind outside 0 to 9.
                                                LazyValueHolder holder = (LazyValueHolder) payload;
                                                Thread thread = Thread.currentThread();
                                                int oldPriority = thread.getPriority();
                                                // Run at normal priority, then restore the caller's priority
                                                try {
                                                    thread.setPriority(5);
                                                    ((BackgroundWork) holder.get()).run();
                                                    // TRUE is set only if run returns normally. An
                                                    // exception propagates after the finally block
                                                    // restores the old priority.
                                                    result = Boolean.TRUE;
                                                } finally {
                                                    thread.setPriority(oldPriority);
                                                }
                                            } else {
                                                // Kind 9: the hook's evaluation must be a Boolean,
                                                // or the cast fails.
                                                result = (Boolean) ((LifecycleHook) payload).evaluate();
                                            }
                                        } else {
                                            ((Runnable) payload).run();
                                            // Kind 8 returns null after running the payload.
                                            result = null;
                                        }
                                    } else {
                                        TaskQueue queue = (TaskQueue) payload;
                                        // Handle at most ten queued requests per call
                                        for (int i = 1; i < 11; i++) {
                                            // The lock is taken once per request, not for the
                                            // whole batch, so other threads can interleave between
                                            // items. A closed or empty queue ends the batch early.
                                            ReentrantLock lock = queue.lock;
                                            lock.lock();
                                            try {
                                                if (queue.closed.get()) {
                                                    break;
                                                }
                                                QueuedRequest request = (QueuedRequest) queue.pending.poll();
                                                if (request == null) {
                                                    break;
                                                }
                                                queue.process(request);
                                            }
                                            finally {
                                                lock.unlock();
                                            }
                                        }
                                        result = Unit.INSTANCE;
                                    }
                                } else {
                                    ArrayList trackItems = (ArrayList) payload;
                                    // Kind 6 counts distinct keys. Items with keys a, b and a give
                                    // 2. The set is presized to the list length.
                                    HashSet hashSet = new HashSet<>(trackItems.size());
                                    Iterator it = trackItems.iterator();
                                    while (it.hasNext()) {
                                        hashSet.add(((TrackItem) it.next()).info.key);
                                    }
                                    result = Integer.valueOf(hashSet.size());
                                }
                            } else {
                                result = ((F0) payload).p();
                            }
                        } else {
                            RemoteConfigHolder configHolder = (RemoteConfigHolder) payload;
                            AppComponent2 component = configHolder.component;
                            // Kind 4: a null component fails here with a NullPointerException
                            // before ActivityHost is built.
                            component.getClass();
                            ProvidersFactory factory = configHolder.providersFactory;
                            result = new ActivityHost(component, factory);
                        }
                    } else {
                        // Kind 3: the provider's value is cast to ServiceValue and returned.
                        result = (ServiceValue) ((Provider6) payload).get();
                    }
                } else {
                    Task task2 = (Task) payload;
                    // Kind 2: running is set before the task starts. A throw sets failed and is
                    // rethrown, and finish always runs, receiving null when run threw.
                    task2.running.set(true);
                    Object obj = null;
                    try {
                        obj = task2.run();
                        // Flushes Binder commands queued by this thread, and only after run
                        // succeeds.
                        Binder.flushPendingCommands();
                    } catch (Throwable e) {
                        task2.failed.set(true);
                        throw e;
                    } finally {
                        task2.finish(obj);
                    }
                    result = obj;
                }
            } else {
                // Kind 1: the provider value is resolved through the holder each call and then
                // wrapped.
                result = ComposeUiKt.wrap((ComponentValue) ((ValueProvider) ((ComponentBase) payload).providerHolder.getProvider()).get());
            }
        } else {
            // Kind 0: returns whatever the factory produces.
            result = ((ComponentLambdaFactory) payload).get();
        }
        return result;
    }
}
