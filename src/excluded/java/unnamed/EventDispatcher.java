/*
 * Queues events for a set of registered listeners and delivers them on a looper thread. Enqueueing
 * an event snapshots the current listeners. Flush moves pending events to the running queue and
 * runs them in order; a flush reached while events are already running only appends, so nested
 * dispatches run after the current ones. Registration is guarded by a lock and stops once release
 * has marked the dispatcher released, and both release and unregister hand each affected holder
 * the release callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final ReleaseCallback callback;
    public final boolean checkThread;
    public final HandlerWrapper handler;
    public final HandlerProvider handlerFactory;
    public final Object lock;
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque runningQueue;
    public boolean released;

    /**
     * Uses a fresh listener set and turns on the looper-thread check.
     */
    public EventDispatcher(Looper looper, HandlerProvider handlerProvider, ReleaseCallback releaseCallback) {
        this(new CopyOnWriteArraySet(), looper, handlerProvider, releaseCallback, true);
    }

    public EventDispatcher(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, HandlerProvider handlerProvider,
            ReleaseCallback releaseCallback, boolean z) {
        this.handlerFactory = handlerProvider;
        this.listeners = copyOnWriteArraySet;
        this.callback = releaseCallback;
        // Guards only the released flag, so register and release agree on whether new listeners
        // may still be added.
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        HandlerCallback handlerCallback = new HandlerCallback((byte) 0);
        // The callback gets this dispatcher so that handler messages can reach it.
        handlerCallback.dispatcher = this;
        Logger6.trace();
        this.handler = handlerProvider.createHandler(looper, handlerCallback);
        this.checkThread = z;
    }

    public final void register(Object obj) {
        // Fails fast with NullPointerException on a null listener.
        obj.getClass();
        synchronized (this.lock) {
            // Registrations after release are ignored without error.
            if (this.released) {
                return;
            }
            CopyOnWriteArraySet copyOnWriteArraySet = this.listeners;
            ListenerHolder holder = new ListenerHolder();
            holder.listener = obj;
            holder.state = new NavigationDelegate((byte) 8);
            Logger6.trace();
            copyOnWriteArraySet.add(holder);
        }
    }

    public final void flush() {
        assertLooperThread();
        ArrayDeque arrayDeque = this.pendingQueue;
        if (arrayDeque.isEmpty()) {
            return;
        }
        HandlerWrapper wrapper = this.handler;
        Handler handler = wrapper.handler;
        // At most one message with what=1 waits at a time; it is posted at the front of the
        // handler queue, and if one is already pending no second is sent.
        if (!handler.hasMessages(1)) {
            MessageHolder messageHolder = HandlerWrapper.obtainMessageHolder();
            Message messageObtainMessage = wrapper.handler.obtainMessage(1);
            messageHolder.message = messageObtainMessage;
            messageObtainMessage.getClass();
            handler.sendMessageAtFrontOfQueue(messageObtainMessage);
            messageHolder.recycle();
        }
        ArrayDeque arrayDeque2 = this.runningQueue;
        // Emptiness is checked before adding, so only the outermost flush drains the queue; a
        // flush started from inside a running event only appends and returns.
        boolean zIsEmpty = arrayDeque2.isEmpty();
        arrayDeque2.addAll(arrayDeque);
        arrayDeque.clear();
        if (zIsEmpty) {
            // Each event is run before it is removed, so the queue stays non-empty while it runs
            // and a nested flush sees it as busy.
            while (!arrayDeque2.isEmpty()) {
                ((Runnable) arrayDeque2.peekFirst()).run();
                arrayDeque2.removeFirst();
            }
        }
    }

    public final void enqueue(int i, ListenerEvent listenerEvent) {
        assertLooperThread();
        QueuedEvent queuedEvent = new QueuedEvent((byte) 11);
        // Copies the listeners now, so listeners added or removed later don't change who receives
        // this event.
        queuedEvent.listeners = new CopyOnWriteArraySet(this.listeners);
        queuedEvent.eventId = i;
        queuedEvent.event = listenerEvent;
        Logger6.trace();
        this.pendingQueue.add(queuedEvent);
    }

    public final void enqueueAndFlush(int i, ListenerEvent listenerEvent) {
        enqueue(i, listenerEvent);
        flush();
    }

    public final void release() {
        assertLooperThread();
        synchronized (this.lock) {
            // Set under the lock so that a concurrent register sees it and stops adding.
            this.released = true;
        }
        // Each holder is released with the callback before the set is emptied.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ListenerHolder) it.next()).release(this.callback);
        }
        this.listeners.clear();
    }

    public final void unregister(Object obj) {
        assertLooperThread();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            // Matches by equals, so every holder whose listener equals obj is released and
            // removed; the copy-on-write set allows removal during this iteration.
            if (holder.listener.equals(obj)) {
                holder.release(this.callback);
                this.listeners.remove(holder);
            }
        }
    }

    public final void assertLooperThread() {
        if (this.checkThread) {
            // The current thread must be the thread of the handler's looper, otherwise checkState
            // fails.
            Assertions.checkState(Thread.currentThread() == this.handler.handler.getLooper().getThread());
        }
    }
}
