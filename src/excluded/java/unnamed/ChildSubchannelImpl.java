/*
 * Adapts one InternalSubchannel to the load-balancer-facing LayoutUtils API and creates that
 * subchannel on demand. setRenderer must run first: it builds the internal subchannel from the
 * address groups in addressesHolder and the channel's transport factory, executors, proxy detector
 * and logger. It then records a start event and registers the subchannel with the channel.
 * clearState, setItems, getGroups and getKey depend on that start. clearState and setItems hand
 * work to the internal subchannel by executing an action on its sync context and draining it.
 * dispose moves toward shutdown, after a delay unless the channel is terminating, and is the only
 * method here that writes reconnectTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Subchannel handed to the load balancer. Every method that reads the channel's sync context must
 * be called from it. setRenderer starts the subchannel once, and dispose shuts it down.
 */
public final class ChildSubchannelImpl extends LayoutUtils {
    /**
     * Written only by setItems in this class and read back by getGroups; setRenderer does not fill
     * it.
     */
    public List addresses;
    /**
     * Null until setRenderer passes every check; dispose treats null as never started.
     */
    public InternalSubchannel internalSubchannel;
    public ChannelImpl channelImpl;
    public LogId logId;
    public ChannelLogger channelLogger;
    /**
     * Set at the top of setRenderer, before its argument checks, so a setRenderer that throws
     * still leaves this true and a retry fails with already started.
     */
    public boolean started;
    /**
     * Set by dispose. Before start it only blocks a later setRenderer; after start it makes repeat
     * dispose calls return early unless the channel is terminating.
     */
    public boolean shutdown;
    /**
     * primary supplies the address groups read by setRenderer, secondary the attributes returned
     * by getRoot.
     */
    public TurboAppTask addressesHolder;
    /**
     * Handle of the delayed shutdown scheduled by dispose; dispose clears it after cancelling it
     * during channel termination.
     */
    public AppDataHelper reconnectTask;
    public BackKeyListener2 channelTracer;

    @Override
    public final void clearState() {
        this.channelImpl.syncContext.checkCurrent();
        Preconditions2.checkState("not started", this.started);
        InternalSubchannel internalSubchannel = this.internalSubchannel;
        if (internalSubchannel.activeTransport != null) {
            return;
        }
        SyncContext syncContext = internalSubchannel.syncContext;
        SubchannelAction action = new SubchannelAction((byte) 1);
        action.target = internalSubchannel;
        Logger6.onCreated();
        syncContext.execute(action);
        syncContext.drain();
    }

    @Override
    public final void dispose() {
        this.channelImpl.syncContext.checkCurrent();
        if (this.internalSubchannel == null) {
            this.shutdown = true;
            return;
        }
        if (this.shutdown) {
            if (this.channelImpl.terminating) {
                if (this.reconnectTask == null) {
                    return;
                }
                this.reconnectTask.cancelScheduled();
                this.reconnectTask = null;
            } else {
                return;
            }
        }
        this.shutdown = true;
        // A terminating channel shuts the internal subchannel down immediately instead of waiting.
        if (this.channelImpl.terminating) {
            this.internalSubchannel.updateState(ChannelImpl.SHUTDOWN_STATE);
            return;
        }
        ChannelImpl channelImpl = this.channelImpl;
        ReconnectCallback reconnectCallback = new ReconnectCallback((byte) 17);
        reconnectCallback.target = this;
        Logger6.onCreated();
        ScheduledTask scheduledTask = new ScheduledTask();
        scheduledTask.action = reconnectCallback;
        // Shutdown is delayed by 5 seconds. The handle is kept so a later call during channel
        // termination can cancel it and shut down right away.
        this.reconnectTask = channelImpl.syncContext.schedule(channelImpl.executor.delegate.getExecutor(), scheduledTask, 5L, TimeUnit.SECONDS);
    }

    @Override
    public final void setRenderer(SubchannelStateListener subchannelStateListener) {
        this.channelImpl.syncContext.checkCurrent();
        Preconditions2.checkState("already started", !this.started);
        Preconditions2.checkState("already shutdown", !this.shutdown);
        Preconditions2.checkState("Channel is being terminated", !this.channelImpl.terminating);
        this.started = true;
        List list = (List) this.addressesHolder.primary;
        String authority = this.channelImpl.nameResolver.getAuthority();
        AdNativeAdapter adNativeAdapter = this.channelImpl.transportFactory;
        ExecutorHolder executor = this.channelImpl.executor;
        ScheduledExecutorService scheduledExecutor = executor.delegate.getExecutor();
        ProxyDetectorProvider proxyDetectorProvider = this.channelImpl.proxyDetector;
        SyncContext syncContext = this.channelImpl.syncContext;
        ControllerWrapper stateListener = new ControllerWrapper((byte) 22);
        stateListener.target = this;
        stateListener.argument = subchannelStateListener;
        Logger6.onCreated();
        ChannelExecutor channelExecutor = this.channelImpl.channelExecutor;
        // Dereferences timerService only so that a missing one throws NullPointerException here.
        this.channelImpl.timerService.getClass();
        InternerEntry internerEntry = new InternerEntry((byte) 6);
        internerEntry.internFn = ImageSearchListener.create();
        internerEntry.successCallback = ImageSearchListener.create();
        internerEntry.removeFn = ImageSearchListener.create();
        Logger6.onCreated();
        BackKeyListener2 backKeyListener2 = this.channelTracer;
        LogId logId = this.logId;
        ChannelLogger channelLogger = this.channelLogger;
        InternalSubchannel internalSubchannel = new InternalSubchannel();
        internalSubchannel.listeners = new ArrayList();
        internalSubchannel.stateManager = new SubchannelCallbacks(internalSubchannel, (byte) 0);
        internalSubchannel.currentState = StateWrapper.of(ConnectivityState.IDLE);
        // The address list must be non-null, non-empty and free of null entries, or construction
        // fails before anything is registered.
        Objects.requireNonNull(list, "addressGroups");
        Preconditions2.checkArgument("addressGroups is empty", !list.isEmpty());
        for (Object addressGroup : list) {
            Objects.requireNonNull(addressGroup, "addressGroups contains null entry");
        }
        // Copied before wrapping, so later changes to the caller's list do not reach the internal
        // subchannel.
        internalSubchannel.addressGroupsView = Collections.unmodifiableList(new ArrayList(list));
        AddressesSource addressesSource = new AddressesSource();
        addressesSource.groups = internalSubchannel.addressGroupsView;
        internalSubchannel.addressesSource = addressesSource;
        internalSubchannel.authority = authority;
        internalSubchannel.transportFactory = adNativeAdapter;
        internalSubchannel.executor = executor;
        internalSubchannel.scheduledExecutor = scheduledExecutor;
        internalSubchannel.proxyDetector = (ProxyDetector) proxyDetectorProvider.get();
        internalSubchannel.syncContext = syncContext;
        internalSubchannel.stateListener = stateListener;
        internalSubchannel.channelExecutor = channelExecutor;
        internalSubchannel.counters = internerEntry;
        Objects.requireNonNull(backKeyListener2, "channelTracer");
        Objects.requireNonNull(logId, "logId");
        internalSubchannel.logId = logId;
        Objects.requireNonNull(channelLogger, "channelLogger");
        internalSubchannel.channelLogger = channelLogger;
        Logger6.onCreated();
        // The start event is recorded on the channel's tracer with the current nanosecond time.
        BackKeyListener2 channelTracer = this.channelImpl.channelTracer;
        long timestamp = this.channelImpl.timeProvider.currentTimeNanos();
        ChannelEvent channelEvent = new ChannelEvent();
        channelEvent.description = "Child Subchannel started";
        channelEvent.severity = StatusType.CT_INFO;
        channelEvent.timestamp = timestamp;
        channelEvent.childSubchannel = internalSubchannel;
        Logger6.onCreated();
        channelTracer.record(channelEvent);
        // Registered in the executor's map under its id and in the channel's subchannels only
        // after every check passed.
        this.internalSubchannel = internalSubchannel;
        this.channelImpl.channelExecutor.subchannels.put(internalSubchannel.getId().address, internalSubchannel);
        this.channelImpl.subchannels.add(internalSubchannel);
    }

    @Override
    public final void setItems(List newAddressGroups) {
        this.channelImpl.syncContext.checkCurrent();
        this.addresses = newAddressGroups;
        InternalSubchannel internalSubchannel = this.internalSubchannel;
        // Throws NullPointerException when the subchannel was never started.
        internalSubchannel.getClass();
        for (Object addressGroup : newAddressGroups) {
            Objects.requireNonNull(addressGroup, "newAddressGroups contains null entry");
        }
        Preconditions2.checkArgument("newAddressGroups is empty", !newAddressGroups.isEmpty());
        List addressGroupsView = Collections.unmodifiableList(new ArrayList(newAddressGroups));
        SyncContext syncContext = internalSubchannel.syncContext;
        AddressUpdate addressUpdate = new AddressUpdate((byte) 29);
        addressUpdate.target = internalSubchannel;
        addressUpdate.addressGroups = addressGroupsView;
        Logger6.onCreated();
        syncContext.execute(addressUpdate);
        syncContext.drain();
    }

    @Override
    public final String toString() {
        return this.logId.toString();
    }

    @Override
    public final List getGroups() {
        this.channelImpl.syncContext.checkCurrent();
        Preconditions2.checkState("not started", this.started);
        return this.addresses;
    }

    @Override
    public final Object getKey() {
        Preconditions2.checkState("Subchannel is not started", this.started);
        return this.internalSubchannel;
    }

    @Override
    public final LoggerHandle getLayoutInfo() {
        return this.channelLogger;
    }

    @Override
    public final ChannelAttributes getRoot() {
        return (ChannelAttributes) this.addressesHolder.secondary;
    }
}
