/*
 * A Runnable whose final kind byte picks one ChannelController step. The steps are: release or
 * restart the helper, request a connection, shut down the resolver and subchannels, enter
 * SHUTDOWN, or start termination. manager must be set before run().
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ShutdownTask implements Runnable {
    public final byte kind;
    public ChannelController manager;

    public ShutdownTask(byte kind) {
        this.kind = kind;
    }

    // Each kind runs one step of the controller's lifecycle on the executor.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                manager.releaseHelper(true);
                break;
            case 1:
                ChannelController m = manager;
                // This restarts only while no shutdown is requested and a helper exists. The old
                // helper is released with false before restartHelper runs.
                if (!m.shutdownRequested.get() && m.helper != null) {
                    m.releaseHelper(false);
                    m.restartHelper();
                }
                break;
            case 2:
                m = manager;
                m.cancelIdleTimer();
                if (m.idleTimer != null) {
                    m.idleTimer.getClass();
                }
                ChannelHelper helper = m.helper;
                if (helper != null) {
                    ((CallbackBase) helper.balancer.delegate).requestConnection();
                }
                break;
            case 3:
                m = manager;
                if (!m.shutdownRequested.get()) {
                    // resolverStarted is read again after resolver.shutdown(), so the callback is
                    // cancelled only if the flag is still set at that point.
                    if (m.resolverStarted) {
                        m.resolver.shutdown();
                        if (m.resolverStarted) {
                            m.resolverCallback.cancel();
                        }
                    }
                    // Each subchannel gets a kind-2 SubchannelTask, queued on its own
                    // SerialExecutor and drained right away. Because this is a HashSet, the order
                    // of subchannels is not fixed.
                    for (Subchannel subchannel : (HashSet<Subchannel>) m.subchannels) {
                        SerialExecutor executor = subchannel.executor;
                        SubchannelTask task = new SubchannelTask((byte) 2);
                        task.subchannel = subchannel;
                        Logger8.mark();
                        executor.enqueue(task);
                        executor.drain();
                    }
                    Iterator i = m.pendingCalls.iterator();
                    if (i.hasNext()) {
                        throw Strings.unexpectedElement(i);
                    }
                }
                break;
            case 4:
                m = manager;
                m.channelLogger.log(2, "Entering SHUTDOWN state");
                m.stateTracker.setState(ChannelState.SHUTDOWN);
                break;
            case 5:
                m = manager;
                // The flag is set before startTermination, so a later kind-5 run finds it true and
                // skips.
                if (!m.terminationStarted) {
                    m.terminationStarted = true;
                    m.startTermination();
                }
                break;
            default:
                // Any kind other than 0 to 5 reaches this branch, including negative bytes.
                m = manager;
                if (m.helper != null) {
                    m.restartHelper();
                }
                break;
        }
    }
}
