/*
 * Wraps a channel builder so that callers can no longer set an idle timeout once strict lifecycle
 * management is on. Both inherited timeout entry points route through setIdleTimeout, which runs
 * the check before forwarding to the parent's applyIdleTimeout; delegate returns channelInfo.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class StrictLifecycleChannel extends ForwardingBuilder {
    public ChannelHandler handler;
    public ChannelTransport transport;
    public boolean isStrictLifecycle;
    public NativeAdAdapter scheduler;
    public ChannelDelegate channelInfo;
    public ChannelCodec codec;
    public Executor executor;

    @Override
    public final ChannelBuilder delegate() {
        return this.channelInfo;
    }

    public final StrictLifecycleChannel setIdleTimeout(long timeout, TimeUnit unit) {
        // The check is given the negated flag, so a timeout is accepted only while strict
        // lifecycle is off.
        Preconditions2.checkState(
                "Idle timeouts are not supported when strict lifecycle management is enabled",
                !this.isStrictLifecycle);
        super.applyIdleTimeout(timeout, unit);
        return this;
    }

    @Override
    public final ChannelBuilder withIdleTimeout(long timeout, TimeUnit unit) {
        return this.setIdleTimeout(timeout, unit);
    }

    @Override
    public final ForwardingBuilder applyIdleTimeout(long timeout, TimeUnit unit) {
        return this.setIdleTimeout(timeout, unit);
    }

    public final void enableStrictLifecycle() {
        this.isStrictLifecycle = true;
        // Calls the parent directly. Going through this.applyIdleTimeout would hit the check that
        // the flag has just enabled, so the fixed 1000-day timeout must bypass it.
        super.applyIdleTimeout(1000, TimeUnit.DAYS);
    }
}
