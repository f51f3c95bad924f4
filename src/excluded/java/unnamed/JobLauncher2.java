/*
 * Launches a coroutine for the given handler and keeps only the latest job: each launch cancels
 * the stored job before starting a new one in the held scope, with the account id as context.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobLauncher2 implements Launchable {
    public JobScope scope;
    public AccountInfo dataSource;
    public Job job;

    @Override
    public final void launch(JsonValue json, RecomposeHandler handler) {
        // Cancelling first stops an earlier launch from running alongside the new one; the stored
        // reference is replaced only once the new job exists.
        Job prev = this.job;
        if (prev != null) {
            prev.cancel(null);
        }

        JobScope scopeToUse = this.scope;
        Object context = dataSource.getAccountId();

        MultiStateSuspendLambda lambda = new MultiStateSuspendLambda(this, handler, null, (byte) 23);

        this.job = kotlinx.coroutines.BuildersKt.launch$default(scopeToUse, context, null, lambda, 2, null);
    }
}
