/*
 * Resets the session's state in its repository under the session key, then posts a CleanupTask
 * targeting that session to the app scope. The cleanup is queued only after the reset call
 * returns.
 */
package unnamed;

public final class SessionResetAction implements Action {
    public Session session;
    public AppScope eventBus;

    @Override
    public final void run() {
        Session localSession = this.session;
        localSession.repository.reset(localSession.key);
        AppScope eventBus = this.eventBus;

        CleanupTask task = new CleanupTask((byte)5);
        task.target = localSession;
        Logger6.log();
        eventBus.post(task);
    }
}
