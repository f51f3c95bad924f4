/*
 * Task with two modes fixed by the constructor used. Kind 0 applies a TargetHolder to its
 * SourceHolder under the source's lock. Kind 1 removes itself from the environment event bus's
 * pending set, then calls LogSink.flush with its context and config.
 */
package unnamed;

import android.content.Context;

public final class ScheduledCallback implements Task {

    public final byte kind;

    public final Object source;

    /**
     * Only kind 0 replaces target: setTarget and run both hold the source lock, so run never
     * applies a half-set value. On a kind-1 instance, setTarget's cast of source fails.
     */
    public Object target;

    public ScheduledCallback(SourceHolder source, TargetHolder target) {
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public ScheduledCallback(Context target, ConfigHolder config) {
        this.kind = 1;
        this.target = target;
        this.source = config;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                synchronized (((SourceHolder) source).lock) {
                    ((SourceHolder) source).applyTarget((TargetHolder) target, true);
                    return;
                }
            }
            case 1:
            default: {
                ReportHandle reporter = ErrorReporter4.reporter;
                // Removal happens before the flush, so the task is no longer pending while flush
                // runs.
                Environment2.getInstance().eventBus.pending.remove(this);
                LogSink.flush((Context) target, (ConfigHolder) source, false);
                return;
            }
        }
    }

    public void setTarget(TargetHolder holder) {
        synchronized (((SourceHolder) source).lock) {
            this.target = holder;
        }
    }
}
