/*
 * Runs queued requests one at a time. enqueue drops superseded, duplicate or conflicting jobs,
 * inserts the rest and starts work when nothing is running. startNext picks the first job still
 * valid at the clock's current time. startNext leaves the running job inside pending, which is why
 * the removal loops compare against current. Manual and automatic jobs with the same key displace
 * each other; observers are kept in a separate list.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

public final class RequestQueue implements Observable2 {
    public AccountObserverRegistry clock;
    public ItemList6 observers;
    public RequestStore store;
    public LinkedList pending;
    public AccountProvider logger;
    public QueuedRequest current;
    public LifecycleSource lifecycle;
    public PassportUrlProvider scheduler;
    public WidgetDataController policy;

    @Override
    public final void addObserver(Object data) {
        QueueObserver tracker = (QueueObserver)data;
        observers.add(tracker);
    }

    public final void enqueue(QueuedRequest job) {
        LinkedList<QueuedRequest> queue = this.pending;
        TriggerMode type = job.mode;
        QueuedRequest currentJob = this.current;
        // A new job that supersedes the running one detaches it, takes it out of pending and
        // clears current before finishing it, so startNext runs once the new job has been
        // inserted.
        if (currentJob != null && job.supersedes(currentJob)) {
            QueuedRequest activeJob = this.current;
            if (activeJob != null) {
                if (activeJob != null) {
                    activeJob.detach();
                    queue.remove(this.current);
                    this.current = null;
                }
                activeJob.finish();
            }
        }
        if (!queue.isEmpty()) {
            String value = job.key;
            boolean replaced = false;
            Iterator<QueuedRequest> manualIterator;
            // A manual request drops queued automatic ones for the same key
            if (type == TriggerMode.MANUAL) {
                manualIterator = queue.iterator();
                while (manualIterator.hasNext()) {
                    QueuedRequest job2 = manualIterator.next();
                    if (job2.mode == TriggerMode.AUTO) {
                        if (job2.key.equals(value)) {
                            manualIterator.remove();
                            // A matching running job is only unlinked from pending here, not
                            // finished, and it stays current.
                            if (job2 != this.current)
                                job2.finish();
                        }
                    }
                }
            }
            // An automatic request is dropped when a manual one for the same key is queued
            if (type == TriggerMode.AUTO) {
                manualIterator = queue.iterator();
                while ( manualIterator.hasNext()) {
                    QueuedRequest job2 = manualIterator.next();
                    if(job2.mode == TriggerMode.MANUAL){
                        if(job2.key.equals(value)) {
                            replaced =true;
                            break;
                        }
                    }
                }
                if(replaced){
                    job.finish();
                    return;
                }
            }
            // A job equal to one already queued is finished instead of being queued twice.
            if(queue.contains(job)){
                job.finish();
                return;
            }
        }
        // Foreground sign-in jobs go to the front and every other job to the back. Example: with
        // pending [A] and nothing running, enqueueing sign-in job S gives [S, A], and startNext
        // tries S first.
        if(QueuedRequest.kindOf(job)==RequestKind.FG_SIGN_IN){
            queue.addFirst(job);
        }else queue.addLast(job);
        if(this.current==null) {
            startNext();
        }
    }

    /**
     * Walks pending in order. Each job that is not valid at now is finished and removed, and the
     * first valid one becomes current and is started while staying in the list. If none is valid,
     * pending ends empty and current is unchanged.
     */
    public final void startNext(){
        Iterator iterator = pending.iterator();
        CallEvent now = clock.now();
        while (iterator.hasNext()){
            QueuedRequest job = (QueuedRequest) iterator.next();
            if (job.isValidAt(now)){
                current = job;
                job.start();
                return;
            }
            job.finish();
            iterator.remove();
        }
    }

    @Override
    public final void removeObserver(Object data) {
        QueueObserver tracker = (QueueObserver)data;
        observers.remove(tracker);
    }
    /**
     * A null country falls back to the scheduler's country code; any other value, including an
     * empty string, is returned as is.
     */
    public final String orDefault(String country) {
        if (country == null)
            return scheduler.getCountryCode();
        return country;

    }
}
