/*
 * Runs one of three shutdown steps for the manager's channel, chosen by kind. Kind 0 shuts down
 * gracefully, but only when no pending targets are recorded. Kind 1 forces shutdown of every
 * pending target and transport, and the default asks the channel to handle idleness. Both shutdown
 * paths clear the idle state if it still holds the sentinel, and manager must be set before run is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownRunnable implements Runnable {
    public final byte kind;
    public DeadlineAwareCall manager;

    public ShutdownRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeadlineAwareCall manager = this.manager;

                ChannelController channel = manager.channel;
                // Graceful shutdown goes ahead only while the pending target collection is null.
                if (channel.pendingTargets != null) {
                    return;
                }

                AtomicReference idleNotificationCallback = manager.idleState;
                // Only the sentinel is cleared; any other value stored there is left alone.
                if (idleNotificationCallback.get() == ChannelController.IDLE_SENTINEL) {
                    idleNotificationCallback.set(null);
                }
                channel.E.setListener(ChannelController.SHUTDOWN_STATUS);
                return;
            }
            case 1: {
                if (this.manager.idleState.get() == ChannelController.IDLE_SENTINEL) {
                    this.manager.idleState.set(null);
                }

                ChannelController channel = this.manager.channel;
                Collection targets = channel.pendingTargets;
                if (targets != null) {
                    for (ShutdownTarget target : (Collection<ShutdownTarget>) targets) {
                        // Each pending target gets the same fixed reason and a null cause.
                        target.forceShutdown("Channel is forcefully shutdown", null);
                    }
                }
                MultiTypeHolder2 multiTypeHolder1 = channel.E;
                // The same status goes to the listener, to each transport and to the owner's
                // shutdown handler.
                CallStatus h = ChannelController.SHUTDOWN_NOW_STATUS;
                multiTypeHolder1.setListener(h);

                ArrayList otherObjects;
                // The set is copied under the owner's lock, so the transports are shut down
                // afterwards without holding that lock.
                synchronized (multiTypeHolder1.owner) {
                    otherObjects = new ArrayList<>((HashSet) multiTypeHolder1.config);
                }

                int count = otherObjects.size();
                for (int i = 0; i < count; i++) {
                    TransportHandle transport = (TransportHandle) otherObjects.get(i);
                    transport.shutdownNow(h);
                }
                ChannelController owner = (ChannelController) multiTypeHolder1.extra;
                // The owner is told last, after every transport has been asked to shut down.
                owner.shutdownHandler.onShutdownNow(h);
                return;
            }
            default: {
                this.manager.channel.handleIdle();
            }
        }
    }
}
