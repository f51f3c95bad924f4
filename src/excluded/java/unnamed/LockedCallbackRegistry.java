/*
 * Forwards callback registration to a replaceable CallbackHost delegate and takes a reentrant lock
 * for release, register and reset. register records each callback in pendingCallbacks and also
 * adds it to the current delegate. reset releases the delegate, builds a SimpleCallbackHost
 * holding every pending callback, swaps it in, and then runs each start callback. isReady and
 * addCallback read the delegate without the lock, and addCallback does not record its callback, so
 * reset does not carry that callback over.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class LockedCallbackRegistry implements CallbackHost, CallbackRegistry {
    /**
     * Volatile so that unlocked readers see the host swapped in by reset.
     */
    public volatile CallbackHost delegate;
    public ReentrantLock lock;
    public CopyOnWriteArrayList pendingCallbacks;
    public CopyOnWriteArrayList startCallbacks;

    @Override
    public final void release() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.delegate.release();
        } finally {
            lock.unlock();
        }
    }

    public final void register(Function0 function0) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.pendingCallbacks.add(function0);
            this.delegate.addCallback(function0);
        } finally {
            lock.unlock();
        }
    }

    // Replaces the delegate with a fresh one, re-registers pending callbacks and runs the start callbacks
    public final void reset() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // release takes the same lock again from this thread, which the ReentrantLock allows.
            release();
            SimpleCallbackHost host = new SimpleCallbackHost();
            for (Function0 function : (CopyOnWriteArrayList<Function0>) this.pendingCallbacks) {
                host.addCallback(function);
            }
            this.delegate = host;
            for (Function0 function : (CopyOnWriteArrayList<Function0>) this.startCallbacks) {
                function.invoke();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void addCallback(Function0 function0) {
        this.delegate.addCallback(function0);
    }
}
