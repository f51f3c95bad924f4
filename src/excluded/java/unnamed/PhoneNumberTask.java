/*
 * Background task that waits for the scheduler to be ready, adds phoneNumber to the blocked-number
 * store and hands the result to deliverResult. Any Exception from either step goes to deliverError
 * instead.
 */
package unnamed;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;

final public class PhoneNumberTask extends BackgroundTask {
    public final BlockedNumberStore resolver;
    public final Scheduler session;
    public PhoneNumber phoneNumber;

    public PhoneNumberTask(BlockedNumberStore blockedNumberStore, Scheduler scheduler, TaskRunner taskRunner, TaskListener taskListener) {
        super(taskRunner, taskListener);
        this.resolver = blockedNumberStore;
        this.session = scheduler;
    }

    @Override
    public final void run() {
        try {
            // phoneNumber is read only after awaitReady returns, so it must be assigned before
            // that point.
            session.awaitReady();
            deliverResult(resolver.add(this.phoneNumber, null));
        } catch (Exception e) {
            deliverError(e);
        }
    }
}
