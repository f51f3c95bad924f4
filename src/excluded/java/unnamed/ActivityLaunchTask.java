/*
 * Runs one of two background jobs, chosen by kind, which is fixed at construction. Kind 0 checks
 * on a worker whether the Activity in target can resolve the Intent in source and returns a
 * Boolean. Its fields are assigned after the no-argument constructor. Kind 1 copies launch
 * parameters into the CrashKeys in target, then posts a follow-up task to the runner of the
 * FeatureServiceHolder in source. release() clears the two references only for kind 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityLaunchTask extends BackgroundTask {
    /**
     * 0 selects the intent check and 1 the crash-key job; every switch in this class branches on
     * it.
     */
    public final byte kind;
    public Object target;
    public Object source;

    public ActivityLaunchTask() {
        super();
        this.kind = 0;
    }

    public ActivityLaunchTask(FeatureServiceHolder source, CrashKeys target) {
        super();
        this.kind = 1;
        this.target = target;
        this.source = source;
    }

    @Override
    public void release() {
        switch (kind) {
            case 0:
                super.release();
                target = null;
                source = null;
                break;
            default:
                super.release();
                break;
        }
    }

    @Override
    public final Object doInBackground() {
        byte kind = this.kind;
        Boolean hasActivity = null;
        switch (kind) {
            case 0:
                Context context = (Activity) this.target;
                if (context == null) {
                    hasActivity = Boolean.FALSE;
                } else {
                    Intent intent = (Intent) this.source;
                    if (intent == null) {
                        hasActivity = Boolean.FALSE;
                    } else if (IntentCheckOverride.instance.isEnabled()) {
                        hasActivity = Boolean.TRUE;
                    } else {
                        boolean fallback = true;
                        // A RuntimeException from the package manager leaves hasActivity null, and
                        // the fallback below then turns it into true. Otherwise the result is true
                        // for one or more matching activities; for example, 0 matches gives false.
                        try {
                            List activities = context.getPackageManager().queryIntentActivities(intent, 0);
                            int size = activities.size();
                            hasActivity = size > 0;
                        } catch (RuntimeException ex) {
                            // Falls back to assuming a handler exists.
                        }
                        if (hasActivity == null) {
                            hasActivity = fallback;
                        } else {
                            hasActivity = hasActivity.booleanValue();
                        }
                    }
                }
                return hasActivity;
            default:
                // Two keys are written with fixed values first, then one key for each launch
                // source. putNullable receives the raw strings, which may be null.
                CrashKeys reporter = (CrashKeys) this.target;
                reporter.put("eid local", "unset");
                reporter.put("eid", "launch");
                reporter.putNullable("command line", (String) LaunchParams.instance.sources.commandLine);
                reporter.putNullable("debug panel", (String) LaunchParams.instance.sources.debugPanel);
                reporter.putNullable("referrer", (String) LaunchParams.instance.sources.referrer);
                reporter.putNullable("corporate bro", (String) LaunchParams.instance.sources.corporateBro);
                return null;
        }
    }

    @Override
    public void onPostExecute(Object value) {
        byte kind = this.kind;
        // Only kind 1 has follow-up work here; for kind 0 the result is ignored.
        switch (kind) {
            case 1:
                Void nativeValue = (Void) value;
                TaskRunner2 connector = (TaskRunner2) ((FeatureServiceHolder) source).runner;
                PostExecuteTask task = new PostExecuteTask((byte) 16);
                // The posted task keeps a reference back to this task.
                task.target = this;
                Logger6.mark();
                connector.post(task);
        }
    }
}
