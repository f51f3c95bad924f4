/*
 * Runs one lookup of phoneNumber through useCase after scheduler.ensureActive. The result goes to
 * onSuccess, and any exception, including one from ensureActive, goes to onFailure. All three
 * fields must be set before run.
 */
package unnamed;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;

public final class PhoneLookupTask extends BaseTask {
    public BlockedNumberStore useCase;
    public Scheduler scheduler;
    public PhoneNumber phoneNumber;

    public PhoneLookupTask(Executor executor0, Callback callback1) {
        super(executor0, callback1);
    }

    @Override
    public final void run() {
        try {
            this.scheduler.ensureActive();
            onSuccess(this.useCase.lookup(this.phoneNumber));
        }
        catch(Exception exception0) {
            onFailure(exception0);
        }
    }
}
