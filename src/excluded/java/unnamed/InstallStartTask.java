/*
 * Task that asks a bound install service to start installing modules plus extra names. execute
 * merges both name lists into one list and records event 2 on the tracker. It then sends the
 * tracker's timestamps in an options bundle, together with a callback built around taskSource. A
 * RemoteException is logged and turned into a failed taskSource instead of being thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;

public final class InstallStartTask extends RunnableBase {
    public final InstallServiceClient installManager;
    public final Collection moduleNames;
    public final ArrayList extraNames;
    public final EventTracker eventTracker;
    /**
     * The completion source used by the install callback and by the failure path; it is separate
     * from the one passed to the superclass.
     */
    public final TaskCompletionSource taskSource;

    public InstallStartTask(InstallServiceClient manager, TaskCompletionSource tcs, ArrayList modules,
            ArrayList extras, EventTracker eventTracker, TaskCompletionSource installTcs) {
        super(tcs);
        this.installManager = manager;
        this.moduleNames = modules;
        this.extraNames = extras;
        this.eventTracker = eventTracker;
        this.taskSource = installTcs;
    }

    @Override
    public final void execute() {
        TaskCompletionSource taskSource = this.taskSource;
        InstallServiceClient installManager = this.installManager;
        EventTracker eventTracker = this.eventTracker;
        Collection moduleNames = this.moduleNames;

        // The extras are appended after the wrapped modules, so the service receives one list with
        // the modules first.
        ArrayList allNames = InstallServiceClient.wrapModules(moduleNames);
        allNames.addAll(InstallServiceClient.wrapExtras(this.extraNames));

        try {
            eventTracker.record(2);
            InstallService service = installManager.connection.service;
            String installId = installManager.installId;
            Bundle bundle = InstallServiceClient.newOptionsBundle();
            // The timestamps are copied into a new ArrayList, because putParcelableArrayList takes
            // an ArrayList.
            bundle.putParcelableArrayList("event_timestamps", new ArrayList(eventTracker.timestamps()));
            service.startInstall(installId, allNames, bundle, new InstallCallback(installManager, taskSource, (byte) 5));
        } catch (RemoteException e) {
            InstallServiceClient.logger.error(e, "startInstall(%s,%s)", moduleNames, this.extraNames);
            // trySetException does not throw if the task has already been completed by another
            // path.
            taskSource.trySetException(new RuntimeException(e));
        }
    }
}
