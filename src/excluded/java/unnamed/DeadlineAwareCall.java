/*
 * Creates client calls according to a selector held in an atomic reference. While the reference
 * holds the NO_SELECTOR sentinel, newCall first drains a task on the channel's sync context. If
 * the sentinel survives that, it returns a NoopCall when the channel is shut down, and otherwise a
 * PendingCall that carries its executor, deadline timer and start time. Once any other value is
 * stored, newFallbackStream builds the call directly. setState swaps the selector and, on the
 * first move away from the sentinel, tells each call in the channel's pendingCalls collection to
 * reprocess.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DeadlineAwareCall extends ChannelBase {
    /**
     * Holds the NO_SELECTOR sentinel, null or a CallConfigSelector. It is always compared with the
     * sentinel by identity.
     */
    public AtomicReference stateRef;
    public String methodName;
    public ChannelDelegate picker;
    public ChannelImpl channel;

    @Override
    public final String getMethodName() {
        return this.methodName;
    }

    @Override
    public final CallHandle newCall(CallMethod method, CallSettings settings) {
        SyncContext syncContext = this.channel.syncContext;
        AtomicReference stateRef = this.stateRef;
        Object state = stateRef.get();
        SelectorSentinel sentinel = ChannelImpl.NO_SELECTOR;
        ChannelImpl channel = this.channel;
        // Any value other than the sentinel, null included, means a selector decision exists, so
        // the call is built at once without queuing.
        if(state != sentinel) {
            return this.newFallbackStream(method, settings);
        }
        // The type-2 task is enqueued and then drained, so it has run on the sync context before
        // the state is read again. That task may store a selector.
        ChannelTask task = new ChannelTask(((byte)2));
        task.target = this;
        Logger6.log();
        syncContext.enqueue(task);
        syncContext.drain();
        // This is checked again because draining, or another thread, may have replaced the
        // sentinel since the first read.
        if(stateRef.get() != sentinel) {
            return this.newFallbackStream(method, settings);
        }
        if(channel.shutdown.get()) {
            return new NoopCall(((byte)2));
        }
        // The caller's context is captured here, before the PendingCall is built, and is stored
        // later as parentContext.
        CallContext parentContext = CallContext.current();
        PendingCall call = new PendingCall();
        call.realChannel = this;
        // An executor given in the call settings takes precedence over the channel's executor.
        Executor executor = settings.executor;
        if(executor == null) {
            executor = channel.executor;
        }
        Scheduler scheduler = channel.scheduler;
        Deadline deadline = settings.deadline;
        call.pendingRunnables = new ArrayList();
        Objects.requireNonNull(executor, "callExecutor");
        call.callExecutor = executor;
        Objects.requireNonNull(scheduler, "scheduler");
        call.context = CallContext.current();
        ScheduledFuture future;
        if(deadline == null) {
            future = null;
        }
        else {
            // A negative remaining time means the deadline has already passed. The absolute value
            // is split into whole seconds and leftover nanoseconds. For example, -1,500,000,000
            // gives 1 and 500000000, and the message reads "exceeded for 1.500000000s. ".
            long remainingNanos = deadline.timeRemainingNanos();
            long seconds = Math.abs(remainingNanos) / 1000000000L;
            long nanos = Math.abs(remainingNanos) % 1000000000L;
            StringBuilder message = new StringBuilder();
            if(remainingNanos < 0L) {
                message.append("ClientCall started after CallOptions deadline was exceeded. Deadline has been exceeded for ");
            }
            else {
                message.append("Deadline CallOptions will be exceeded in ");
            }
            message.append(seconds);
            // The nanosecond part is zero-padded to nine digits, so 5,000,000 ns prints as
            // ".005000000".
            message.append(String.format(Locale.US, ".%09d", nanos)).append("s. ");
            UpdateTask timeoutTask = new UpdateTask(((byte)26));
            timeoutTask.target = call;
            timeoutTask.payload = message;
            Logger6.log();
            // The delay is the raw remaining time. With a scheduled executor service, a zero or
            // negative delay makes the timeout task run without waiting.
            future = scheduler.executorService.schedule(timeoutTask, remainingNanos, TimeUnit.NANOSECONDS);
        }
        call.deadlineFuture = future;
        call.parentContext = parentContext;
        call.method = method;
        call.options = settings;
        // getClass here acts only as a null check on the ticker. The start time itself comes from
        // System.nanoTime.
        channel.ticker.getClass();
        call.startNanos = System.nanoTime();
        Logger6.log();
        DispatchTask2 startTask = new DispatchTask2(((byte)4));
        startTask.owner = this;
        startTask.payload = call;
        Logger6.log();
        // The start task is queued and then drained, so the call has been handed to the sync
        // context before it is returned.
        syncContext.enqueue(startTask);
        syncContext.drain();
        return call;
    }

    /**
     * A null selector sends the call straight to the picker. For a DefaultSelector, the method
     * config is looked up by full method name, then by service name, then the default config is
     * used. It is attached under MethodConfig.KEY only when one is found. Any other selector wraps
     * the call in a SelectorCall, whose executor is also written into a rebuilt copy of the
     * settings.
     */
    public final CallHandle newFallbackStream(CallMethod method, CallSettings settings) {
        CallConfigSelector selector = (CallConfigSelector)this.stateRef.get();
        if(selector == null) {
            return this.picker.newCall(method, settings);
        }
        if(selector instanceof DefaultSelector) {
            ServiceConfig config = ((DefaultSelector)selector).config;
            MethodConfig methodConfig = (MethodConfig)config.methodConfigs.get((String)method.fullName);
            if(methodConfig == null) {
                methodConfig = (MethodConfig)config.serviceConfigs.get((String)method.serviceName);
            }
            if(methodConfig == null) {
                methodConfig = config.defaultConfig;
            }
            return this.picker.newCall(method, methodConfig == null ? settings : settings.withOption(MethodConfig.KEY, methodConfig));
        }
        Executor executor = this.channel.executor;
        SelectorCall call = new SelectorCall();
        call.selector = selector;
        call.delegate = this.picker;
        call.method = method;
        Executor settingsExecutor = settings.executor;
        if(settingsExecutor != null) {
            executor = settingsExecutor;
        }
        call.callExecutor = executor;
        ConfigSource builder = CallSettings.toBuilder(settings);
        builder.executor = executor;
        call.options = builder.build();
        call.context = CallContext.current();
        Logger6.log();
        return call;
    }

    public final void setState(CallConfigSelector selector) {
        AtomicReference stateRef = this.stateRef;
        Object previous = stateRef.get();
        stateRef.set(selector);
        // Pending calls are reprocessed only on the transition away from the sentinel. Later
        // selector changes leave them alone.
        if(previous == ChannelImpl.NO_SELECTOR) {
            Collection pendingCalls = this.channel.pendingCalls;
            if(pendingCalls != null) {
                for(Object pending: pendingCalls) {
                    ((PendingCall)pending).reprocess();
                }
            }
        }
    }
}
