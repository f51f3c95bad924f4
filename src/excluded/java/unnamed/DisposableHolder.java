/*
 * Each constructor prepares the fields for one disposal form: the no-argument one builds the child
 * list with a plain monitor, the Disposable one builds the once-only form with an AtomicBoolean,
 * and the byte one leaves target and lock for the caller to fill. dispose() casts target and lock
 * according to type.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * One class holding four disposal behaviours picked by type: 0 is a locked list of children, 1
 * cancels a Job in lock, 2 disposes one target at most once, and any other value dispatches an
 * IncidentEvent.
 */
public final class DisposableHolder implements Disposable {
    public final byte type;
    public Object target;
    public Object lock;

    public DisposableHolder(Disposable target) {
        this.type = 2;
        this.target = target;
        // Here lock is a used-once flag, not a monitor.
        this.lock = new AtomicBoolean(false);
    }

    public DisposableHolder(byte type) {
        this.type = type;
    }

    public DisposableHolder() {
        this.type = (byte) 0;
        this.target = new ArrayList();
        this.lock = new Object();
    }

    /**
     * Works on the list form only; it shares the monitor with dispose, so an add cannot interleave
     * with the disposal loop.
     */
    public final void add2(Disposable item) {
        synchronized (this.lock) {
            ((ArrayList) this.target).add(item);
        }
    }

    @Override // com.yandex.quark.utils.Disposable
    public final void dispose() {
        switch (this.type) {
            case 0:
                // Children are disposed in insertion order while the monitor is held, then the
                // list is emptied, so a second dispose finds no children to repeat.
                synchronized (this.lock) {
                    ArrayList items = (ArrayList) this.target;
                    for (int i = 0, size = items.size(); i < size; i++) {
                        ((Disposable) items.get(i)).dispose();
                    }
                    ((ArrayList) this.target).clear();
                }
                return;
            case 1:
                ((Job) this.lock).cancel(null);
                return;
            case 2:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.lock;
                // Only the first caller wins the compare-and-set, so concurrent or repeated calls
                // dispose the target at most once; nulling it drops the reference afterwards.
                if (atomicBoolean.compareAndSet(false, true)) {
                    Disposable disposable2 = (Disposable) this.target;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    this.target = null;
                    return;
                }
                return;
            default:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                IncidentReporter incidentReporter = (IncidentReporter) this.lock;
                dispatcher.dispatch(new IncidentEvent(incidentReporter));
                return;
        }
    }
}
