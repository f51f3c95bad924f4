/*
 * A task that keeps a warmup job going and re-arms itself. perform submits the engine's warmupTask
 * unless an earlier submission is still running. It then queues handler message 0 for 300000 ms
 * (five minutes) later, unless one is already pending, so repeated calls do not stack messages.
 */
package unnamed;

import java.util.concurrent.Future;

public final class WarmupSchedule extends NamedTask {
    public volatile Future warmupFuture;
    public final WarmupEngine warmupConfig;

    public WarmupSchedule(WarmupEngine warmupEngine) {
        super("GpautoWarmupSchedule");
        this.warmupConfig = warmupEngine;
    }

    @Override // unnamed.NamedTask
    public final void perform() {
        Future future = this.warmupFuture;
        if (future == null || future.isDone()) {
            WarmupEngine engine = this.warmupConfig;
            this.warmupFuture = engine.executor.submit(engine.warmupTask);
        }
        if (this.warmupConfig.handler.hasMessages(0)) {
            return;
        }
        WarmupEngine engine2 = this.warmupConfig;
        engine2.handler.sendMessageDelayed(engine2.handler.obtainMessage(0), 300000L);
    }
}
