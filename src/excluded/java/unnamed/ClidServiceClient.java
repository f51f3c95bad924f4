/*
 * Coordinates one round of contacting other installed packages. refreshClid works out which
 * packages still need contacting, stores how many there are in the static counter pendingBinds,
 * and posts one UpdateTask per package. unbindFrom counts off one released connection; the call
 * that brings the counter to zero runs DispatchRunnable on the manager's executor. While the
 * counter is above zero a round is in progress, so refreshClid returns at once.
 * notifyPreferencesChanged is independent: it binds to each target with a preferences intent and
 * reports refused binds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.common.clid.ClidService;

public final class ClidServiceClient {
    // Number of packages still to be contacted; the manager is notified when it drops to zero
    public static final AtomicInteger pendingBinds = new AtomicInteger();
    /**
     * Supplies the executor for the completion DispatchRunnable and the known packages that
     * refreshClid skips.
     */
    public ClidManager connection;
    public ClidSettings clidConfig;
    public Context context;

    /**
     * Only the call that moves the counter from 1 to 0 notifies the manager. For example, with 3
     * packages pending, only the third unbind triggers the dispatch.
     */
    public final void unbindFrom(ru.yandex.common.clid.c serviceConnection) {
        Context context = this.context;
        context.getPackageName();
        // An IllegalStateException from unbinding is swallowed, so the decrement below still
        // happens and the round can still reach zero.
        try {
            context.unbindService(serviceConnection);
        }
        catch (IllegalStateException illegalStateException) {
            // ignored
        }
        context.getPackageName();
        AtomicInteger counter = pendingBinds;
        counter.get();
        if (counter.decrementAndGet() == 0) {
            ClidManager manager = this.connection;
            manager.executor.execute(new DispatchRunnable((byte)26, manager));
        }
    }

    /**
     * Starts a new round only when no earlier round still has packages outstanding.
     */
    public final void refreshClid() {
        String string = this.context.getPackageName();
        AtomicInteger atomicInteger = pendingBinds;
        atomicInteger.get();
        if (atomicInteger.get() > 0) {
            return;
        }
        Set packages;
        try {
            Context context = this.context;
            // Candidates are the packages getClidablePackages reports, minus those from
            // getSearchlibClidPackages. A ClidQueryException leaves packages null, which is
            // handled at the end by resetting the counter and notifying at once.
            packages = ApplicationUtils.getClidablePackages(context);
            packages.removeAll(ApplicationUtils.getSearchlibClidPackages(context));
        }
        catch (ClidQueryException clidQueryException) {
            packages = null;
        }
        if (packages != null) {
            // Drops this app's own package and every package the manager already knows, so only
            // new packages are contacted.
            packages.remove(string);
            for (String known : (Set<String>)this.connection.getKnownPackages()) {
                packages.remove(known);
            }
            AtomicInteger counter = pendingBinds;
            // Repeats the check under the counter's lock. If another caller has already stored a
            // positive count, this caller returns instead of overwriting it.
            synchronized (counter) {
                if (counter.get() > 0) {
                    return;
                }
                counter.set(packages.size());
            }
            // An empty set, for example when every candidate was already known, finishes the round
            // immediately with the same notification unbindFrom would send.
            if (counter.get() == 0) {
                ClidManager manager = this.connection;
                manager.executor.execute(new DispatchRunnable((byte)26, manager));
                return;
            }
            for (String packageName : (Set<String>)packages) {
                if (packageName == null) continue;
                // The counter already holds the full set size before any task is posted.
                TaskRunner.post(new UpdateTask((byte)18, this, packageName, false));
            }
            return;
        }
        // On a query failure the counter is forced to zero and the manager is notified as if the
        // round had finished.
        pendingBinds.set(0);
        ClidManager manager = this.connection;
        manager.executor.execute(new DispatchRunnable((byte)26, manager));
    }

    /**
     * For each target, builds a remote service intent carrying the preferences string, this app's
     * package name and the bundle. It binds with flag 1, Context.BIND_AUTO_CREATE.
     */
    public final void notifyPreferencesChanged(String string, Bundle bundle, Collection collection) {
        ClidSettings settings = this.clidConfig;
        Context context = this.context;
        for (String target : (Collection<String>)collection) {
            String packageName = context.getPackageName();
            Intent intent = ClidService.createRemoteServiceIntent(target, settings, "NotifyPreferencesChanged").setAction("ru.yandex.common.clid.update_preferences").putExtra("preferences", string).putExtra("application", packageName).putExtra("bundle", bundle);
            try {
                // When bindService returns true, the loop moves to the next target. A false result
                // is reported asynchronously through SyncManager2 on the environment executor; a
                // SecurityException goes to ErrorReporter4.report instead.
                if (context.bindService(intent, new ru.yandex.common.clid.b(this, packageName, intent), 1)) continue;
                ReportPayload payload = new ReportPayload();
                ReporterConfig config = ErrorReporter4.config;
                Executor executor = Environment2.getInstance().executor;
                new SyncManager2(settings, executor, (byte)1).reportErrorAsync(context, target, payload);
            }
            catch (SecurityException securityException) {
                ErrorReporter4.report();
            }
        }
    }
}
