/*
 * Runs one of many unrelated actions, chosen by the kind byte fixed at construction, with argument
 * and context holding that action's inputs. run() casts both fields to the types the chosen branch
 * expects, so the creator must pair each kind with matching objects; a mismatch fails with
 * ClassCastException when the task runs. The branches cover subchannel address failover with
 * backoff, name-resolution errors and results feeding service config and load-balancer selection,
 * queued calls, hedged retry substreams, controller calls through N, media session tokens, loader
 * results, coroutine resumption and UI follow-ups. Kinds 25 and 26 work as a pair: a 26 task
 * creates a hedge substream and runs a 25 task whose context is that 26 task, and the 25 task may
 * schedule a fresh 26 task after the hedging delay.
 */
package unnamed;

import J.N;

import android.app.Dialog;
import android.media.session.MediaSession;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.print.PrintJob;
import android.service.media.MediaBrowserService;
import android.view.ViewGroup;

import androidx.loader.content.AsyncTaskLoader$LoadTask;
import androidx.media3.session.legacy.MediaSessionCompat$Token;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.passman.MasterPasswordController;
import com.yandex.browser.passman.RecoveryKeyController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.chromium.base.Callback;
import org.chromium.base.TraceEvent;

/** Runnable whose action is selected by {@code kind}. */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch run() executes and never changes. Values 0 to 28 have their own cases,
     * and every other value, negative bytes included, runs the default card-showing branch.
     */
    public final byte kind;
    /**
     * Per-kind input that run() casts to the type its branch expects. The kind-only constructor
     * leaves it null, so the creator assigns it before the task runs, as case 26 does.
     */
    public Object argument;
    /**
     * Second per-kind input, usually the object the action works on. It is mutable for the same
     * reason as argument: tasks built from the kind alone are wired up after construction.
     */
    public Object context;

    public DispatchTask2(byte kind, Object argument, Object context, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.context = context;
    }

    /**
     * Takes context first and kind last; case 25 builds its follow-up kind-26 task this way, with
     * the stream as context and the tracker as argument.
     */
    public DispatchTask2(Object context, Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.context = context;
    }

    /**
     * Only kind is set here. Every field the chosen branch reads must be assigned before run().
     */
    public DispatchTask2(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind-9 task that case 9 runs. The controller is checked for null but not stored,
     * because case 9 never reads it.
     */
    public DispatchTask2(MasterPasswordController controller, String argument, StringCallback context) {
        this.kind = 9;
        this.argument = argument;
        this.context = context;
        Objects.requireNonNull(controller);
    }

    /**
     * Kind-6 counterpart for a byte array and a result callback; as in the kind-9 constructor, the
     * controller is only null-checked and then dropped.
     */
    public DispatchTask2(MasterPasswordController controller, byte[] argument, ResultCallback context) {
        this.kind = 6;
        this.argument = argument;
        this.context = context;
        Objects.requireNonNull(controller);
    }

    /**
     * Kind-21 task. Unlike the other controller constructors, this one keeps the controller as
     * context, because case 21 reads its nativePointer.
     */
    public DispatchTask2(RecoveryKeyController context, Callback argument) {
        this.kind = 21;
        this.argument = argument;
        Objects.requireNonNull(context);
        this.context = context;
    }

    /**
     * Each case casts the fields it needs and returns, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        byte kind = this.kind;
        // Only case 25 sets tracker, when it decides to schedule another hedge. Case 25 starts
        // with flag true and clears it once the substream is adopted, and index is the loop
        // counter of cases 10 and 11.
        RequestTracker tracker = null;
        boolean flag = true;
        int index = 0;
        switch (kind) {
            case 0:
                // Handles a failure status (argument) for the subchannel held in the tracker's
                // target. Nothing happens once the owning channel is SHUTDOWN, or when the
                // subchannel is neither the pending nor the connecting one.
                if (((ChannelImpl) ((RequestTracker) this.context).owner).stateRef.state != ConnectivityState.SHUTDOWN) {
                    SubchannelImpl pending = ((ChannelImpl) ((RequestTracker) this.context).owner).pendingSubchannel;
                    RequestTracker source = (RequestTracker) this.context;
                    SubchannelImpl transport = (SubchannelImpl) source.target;
                    ChannelImpl subchannel = (ChannelImpl) source.owner;
                    // A failure from the pending subchannel clears it, rewinds the address
                    // iterator and returns the channel to IDLE without trying further addresses.
                    if (pending == transport) {
                        subchannel.pendingSubchannel = null;
                        ((ChannelImpl) ((RequestTracker) this.context).owner).addressIterator.reset();
                        ((ChannelImpl) ((RequestTracker) this.context).owner).transitionTo(ConnectivityState.IDLE);
                    } else if (subchannel.connectingSubchannel == transport) {
                        // A failure from the connecting subchannel is expected only while the
                        // channel is CONNECTING, and it moves the iterator on to the next address.
                        boolean connecting = subchannel.stateRef.state == ConnectivityState.CONNECTING;
                        Preconditions2.checkState(((ChannelImpl) ((RequestTracker) this.context).owner).stateRef.state, "Expected state is CONNECTING, actual state is %s", connecting);
                        AddressIterator iterator = ((ChannelImpl) ((RequestTracker) this.context).owner).addressIterator;
                        AddressGroup group = (AddressGroup) iterator.groups.get(iterator.groupIndex);
                        // Steps to the next address and rolls over to the next group when the
                        // current one is used up. With groups of sizes 2 and 1, the position goes
                        // from (0,0) to (0,1), then (1,0), then (2,0).
                        if (++iterator.addressIndex >= group.addresses.size()) {
                            iterator.groupIndex++;
                            iterator.addressIndex = 0;
                        }
                        AddressIterator nextIterator = ((ChannelImpl) ((RequestTracker) this.context).owner).addressIterator;
                        int groupIndex = nextIterator.groupIndex;
                        int size = nextIterator.groups.size();
                        ChannelImpl channel = (ChannelImpl) ((RequestTracker) this.context).owner;
                        // A group index below the group count means addresses remain, so the
                        // channel connects again. In the example above, (2,0) with two groups
                        // means every address has failed.
                        if (groupIndex < size) {
                            channel.connect();
                        } else {
                            // All addresses failed: the connecting subchannel is cleared, the
                            // iterator is rewound and the channel enters TRANSIENT_FAILURE with
                            // the error from argument, which must not be OK.
                            channel.connectingSubchannel = null;
                            channel.addressIterator.reset();
                            ChannelImpl failed = (ChannelImpl) ((RequestTracker) this.context).owner;
                            ConnectionStatus status = (ConnectionStatus) this.argument;
                            failed.syncContext.assertInContext();
                            Preconditions2.checkArgument("The error status must not be OK", !status.isOk());
                            ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
                            failed.updateState(new StateInfo(transientFailure, status));
                            BackoffPolicy policy = failed.backoffPolicy;
                            // The backoff policy is created on the first full failure and kept on
                            // the channel, so later failures ask the same policy for their next
                            // value.
                            if (policy == null) {
                                failed.lock.getClass();
                                policy = AdNativeAdapter.createBackoffPolicy();
                                failed.backoffPolicy = policy;
                            }
                            Object[] logArgs = new Object[2];
                            long backoff = policy.nextBackoffNanos();
                            TimeProvider timeProvider = failed.timeProvider;
                            TimeUnit unit = TimeUnit.NANOSECONDS;
                            // The delay is the policy's next value minus timeProvider's current
                            // nanoTime. This same figure is logged and passed to the scheduler in
                            // nanoseconds.
                            long delay = backoff - timeProvider.nanoTime();
                            InternalLogger logger = failed.logger;
                            logArgs[0] = ChannelImpl.statusString(status);
                            logArgs[1] = delay;
                            logger.log("TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", 2, logArgs);
                            // A new reconnect may be scheduled only when reconnectTask is null.
                            Preconditions2.checkState("previous reconnectTask is not done", failed.reconnectTask != null ? false : flag);
                            SynchronizationContext syncContext = failed.syncContext;
                            // The kind-0 ReconnectTask carries the channel and runs through the
                            // synchronization context after the delay. Its handle is stored in
                            // reconnectTask, which the check above reads on the next failure.
                            ReconnectTask reconnect = new ReconnectTask((byte) 0);
                            reconnect.argument = failed;
                            Logger8.markUsed();
                            failed.reconnectTask = syncContext.schedule(failed.scheduler, reconnect, delay, unit);
                        }
                    }
                }
                return;
            case 1:
                // Fails the continuation behind the wrapper in argument, using the throwable from
                // context as the failure result.
                IntrinsicsKt.continuationOf((ContinuationWrapper) this.argument).resumeWith(ResultKt.createFailure((Throwable) this.context));
                return;
            case 2:
                {
                    // Name-resolution error path: context is the resolver callback and argument is
                    // the error status.
                    RequestCallback callback = (RequestCallback) this.context;
                    ConnectionStatus status = (ConnectionStatus) this.argument;
                    Logger log = ManagedChannelImpl.LOG;
                    ManagedChannelImpl channel = callback.session;
                    log.getClass();
                    DeadlineAwareCall realChannel = channel.realChannel;
                    // The state is reset to null only while it still equals ACTIVE_STATE, so any
                    // other state stays in place.
                    if (realChannel.stateRef.get() == ManagedChannelImpl.ACTIVE_STATE) {
                        realChannel.setState(null);
                    }
                    // State 3 marks a resolution error as already logged, so repeated errors log
                    // once until a success in case 3 sets the state to 2.
                    if (channel.resolutionState != 3) {
                        channel.channelLogger.log("Failed to resolve name: {0}", 3, status);
                        channel.resolutionState = 3;
                    }
                    ChannelHolder holder = callback.sink;
                    // Only a holder that is still the channel's active one forwards the error to
                    // its balancer; a callback from a replaced holder stops here.
                    if (holder == channel.activeHolder) {
                        ((CallbackBase) holder.balancer.delegate).handleError(status);
                    }
                    return;
                }
            case 3:
                {
                    RequestCallback callback = (RequestCallback) this.context;
                    ManagedChannelImpl channel = callback.session;
                    // Resolution success: argument carries addresses, attributes and an optional
                    // config or error. A result from a resolver that is no longer the channel's
                    // nameResolver is ignored entirely.
                    if (channel.nameResolver == callback.requestState) {
                        Object[] logArgs = new Object[2];
                        ResolvedAddresses resolved = (ResolvedAddresses) this.argument;
                        List addresses = resolved.addresses;
                        logArgs[0] = addresses;
                        ChannelLogger channelLogger = channel.channelLogger;
                        logArgs[1] = resolved.attributes;
                        channelLogger.log("Resolved address: {0}, config={1}", 1, logArgs);
                        ManagedChannelImpl current = ((RequestCallback) this.context).session;
                        // Logs once each time the state switches to 2; case 2 sets it back to 3 on
                        // the next error.
                        if (current.resolutionState != 2) {
                            current.channelLogger.log("Address resolved: {0}", 2, addresses);
                            ((RequestCallback) this.context).session.resolutionState = 2;
                        }
                        ResolvedAddresses resolvedAddresses = (ResolvedAddresses) this.argument;
                        ConfigOrError configOrError = resolvedAddresses.serviceConfig;
                        Attributes attributes = resolvedAddresses.attributes;
                        // The retry holder and the config selector both come from attribute
                        // entries keyed by their static KEY, and either may be absent (null).
                        AttributeKey retryKey = RetryPolicyHolder.KEY;
                        RetryConfigHolder retryConfig = (RetryConfigHolder) attributes.data.get(retryKey);
                        Attributes selectorAttributes = ((ResolvedAddresses) this.argument).attributes;
                        AttributeKey selectorKey = ConfigSelector.KEY;
                        ConfigSelector configSelector = (ConfigSelector) selectorAttributes.data.get(selectorKey);
                        ServiceConfig serviceConfig;
                        Object config;
                        // serviceConfig is null when there is no config-or-error at all or when it
                        // carries only an error; that error is read into configError separately.
                        if (configOrError != null && (config = configOrError.config) != null) {
                            serviceConfig = (ServiceConfig) config;
                        } else {
                            serviceConfig = null;
                        }
                        ConnectionStatus configError = configOrError != null ? configOrError.error : null;
                        ManagedChannelImpl target = ((RequestCallback) this.context).session;
                        // With service-config lookup disabled, any config and selector from the
                        // resolver are logged as discarded, and the default selector of
                        // EMPTY_CONFIG is installed.
                        if (!target.lookUpServiceConfig) {
                            if (serviceConfig != null) {
                                target.channelLogger.log(2, "Service config from name resolver discarded by channel settings");
                            }
                            ManagedChannelImpl discarding = ((RequestCallback) this.context).session;
                            serviceConfig = ManagedChannelImpl.EMPTY_CONFIG;
                            if (configSelector != null) {
                                discarding.channelLogger.log(2, "Config selector from name resolver discarded by channel settings");
                            }
                            ((RequestCallback) this.context).session.realChannel.setState(serviceConfig.defaultSelector());
                        } else {
                            // A resolver config takes effect. An explicit config selector takes
                            // priority over the config's own default selector, whose method
                            // configs are then only logged as discarded.
                            if (serviceConfig != null) {
                                DeadlineAwareCall realChannel = target.realChannel;
                                if (configSelector != null) {
                                    realChannel.setState(configSelector);
                                    if (serviceConfig.defaultSelector() != null) {
                                        ((RequestCallback) this.context).session.channelLogger
                                                .log(1,
                                                "Method configs in service config will be discarded due to presence ofconfig-selector");
                                    }
                                } else {
                                    realChannel.setState(serviceConfig.defaultSelector());
                                }
                            } else if (configError != null) {
                                // Only an error arrived. Before any config has been received, the
                                // error fails the callback, is reported to the retry holder and
                                // ends the update; after that, the last good config is reused.
                                if (!target.serviceConfigReceived) {
                                    target.channelLogger.log(2,
                                            "Fallback to error due to invalid first service config without default config");
                                    ((RequestCallback) this.context).fail(configOrError.error);
                                    if (retryConfig != null) {
                                        boolean ok = configOrError.error.isOk();
                                        RetryPolicyHolder policyHolder = retryConfig.policy;
                                        ChannelHandle handle = policyHolder.handle;
                                        // An OK status drains the handle's synchronization context
                                        // through a kind-21 DrainAction; any other status posts a
                                        // kind-25 TaskAction carrying the retry holder instead.
                                        if (ok) {
                                            SynchronizationContext syncContext = handle.syncContext;
                                            syncContext.assertInContext();
                                            DrainAction drain = new DrainAction((byte) 21);
                                            drain.argument = handle;
                                            Logger8.markUsed();
                                            syncContext.execute(drain);
                                            syncContext.drain();
                                            return;
                                        }
                                        handle.post(new TaskAction((byte) 25, policyHolder));
                                    }
                                    return;
                                }
                                serviceConfig = target.lastServiceConfig;
                            } else {
                                // Neither a config nor an error: the channel falls back to
                                // EMPTY_CONFIG and clears the selector.
                                serviceConfig = ManagedChannelImpl.EMPTY_CONFIG;
                                target.realChannel.setState(null);
                            }
                            // Changes are detected with equals, so an equal new config neither
                            // logs nor replaces the retry throttling on the transport provider.
                            if (!serviceConfig.equals(((RequestCallback) this.context).session.lastServiceConfig)) {
                                ((RequestCallback) this.context).session.channelLogger.log("Service config changed{0}", 2, serviceConfig == ManagedChannelImpl.EMPTY_CONFIG ? " to empty" : "");
                                ManagedChannelImpl updated = ((RequestCallback) this.context).session;
                                updated.lastServiceConfig = serviceConfig;
                                updated.transportProvider.throttle = serviceConfig.retryThrottling;
                            }
                            try {
                                ((RequestCallback) this.context).session.serviceConfigReceived = true;
                            } catch (RuntimeException e) {
                                Logger log = ManagedChannelImpl.LOG;
                                Objects.toString(((RequestCallback) this.context).session.logId);
                                log.getClass();
                            }
                        }
                        Attributes updatedAttributes = ((ResolvedAddresses) this.argument).attributes;
                        RequestCallback activeCallback = (RequestCallback) this.context;
                        // Only the active holder passes the addresses to its balancer. What
                        // follows rebuilds the attributes, picks the load-balancing policy and
                        // reports the outcome.
                        if (activeCallback.sink == activeCallback.session.activeHolder) {
                            updatedAttributes.getClass();
                            // Copies the attributes into a builder and removes the config-selector
                            // entry from both the base map and any pending edits, so the
                            // balancer's attributes never carry the selector.
                            CacheMetadataStore builder = new CacheMetadataStore(updatedAttributes);
                            AttributeKey key = ConfigSelector.KEY;
                            if (updatedAttributes.data.containsKey(key)) {
                                IdentityHashMap baseData = ((Attributes) builder.base).data;
                                IdentityHashMap map = new IdentityHashMap<>(baseData);
                                map.remove(key);
                                builder.base = new Attributes(map);
                            }
                            IdentityHashMap pendingData = (IdentityHashMap) builder.pending;
                            if (pendingData != null) {
                                pendingData.remove(key);
                            }
                            Map healthConfig = serviceConfig.healthConfig;
                            // A health-check config, when present, is added under
                            // HEALTH_CONFIG_KEY before the final build.
                            if (healthConfig != null) {
                                builder.set(CallbackBase.HEALTH_CONFIG_KEY, healthConfig);
                                builder.build();
                            }
                            Attributes builtAttributes = builder.build();
                            ExperimentsCoordinator coordinator = ((RequestCallback) this.context).sink.balancer;
                            Attributes empty = Attributes.EMPTY;
                            Object balancingConfig = serviceConfig.loadBalancingConfig;
                            // The addresses are copied into a new unmodifiable list, so later
                            // changes to the resolver's list do not reach the balancer. A null
                            // list or null attributes throws NullPointerException naming the
                            // field.
                            ResolvedArgs resolvedArgs = new ResolvedArgs();
                            Objects.requireNonNull(addresses, "addresses");
                            Collection collection = (Collection) addresses;
                            resolvedArgs.addresses = Collections.unmodifiableList(new ArrayList<>(collection));
                            Objects.requireNonNull(builtAttributes, "attributes");
                            resolvedArgs.attributes = builtAttributes;
                            resolvedArgs.config = balancingConfig;
                            Logger8.markUsed();
                            ChannelHolder helper = (ChannelHolder) coordinator.helper;
                            PolicyResult policyResult = (PolicyResult) resolvedArgs.config;
                            ConnectionStatus acceptStatus;
                            // Yields acceptStatus. With no policy in the config, the default
                            // policy name is looked up in the registry. If no provider is found,
                            // the helper shows TRANSIENT_FAILURE with an INTERNAL status, the
                            // current balancer is shut down and replaced by a no-op one, and OK is
                            // reported.
                            selectPolicy: {
                                if (policyResult == null) {
                                    LoadBalancerProvider provider;
                                    try {
                                        ConsumerTarget defaultPolicy = (ConsumerTarget) coordinator.defaultPolicy;
                                        String policyName = (String) defaultPolicy.policyName;
                                        provider = ((ProviderRegistry) defaultPolicy.registry).getProvider(policyName);
                                        if (provider == null) {
                                            String message = "Trying to load '" + policyName
                                                    + "' because using default policy, but it's unavailable";
                                            throw new ProviderNotFoundException(message);
                                        }
                                    } catch (ProviderNotFoundException e) {
                                        ConnectionStatus error = ConnectionStatus.INTERNAL.withDescription(e.getMessage());
                                        ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
                                        FailingPicker picker = new FailingPicker((byte) 1);
                                        picker.argument = error;
                                        Logger8.markUsed();
                                        helper.updateState(transientFailure, picker);
                                        ((CallbackBase) coordinator.delegate).shutdown();
                                        coordinator.delegateProvider = null;
                                        coordinator.delegate = new NoOpTransition();
                                        acceptStatus = ConnectionStatus.OK;
                                        break selectPolicy;
                                    }
                                    PolicyResult defaultResult = new PolicyResult();
                                    defaultResult.provider = provider;
                                    defaultResult.config = null;
                                    policyResult = defaultResult;
                                }
                                Object policyConfig = policyResult.config;
                                LoadBalancerProvider provider = policyResult.provider;
                                // The balancer is replaced only when no provider is set yet or the
                                // policy name differs; a provider with the same name keeps the
                                // existing balancer. On a switch the helper first shows
                                // CONNECTING, the old balancer shuts down, and the change is
                                // logged by class names.
                                if ((LoadBalancerProvider) coordinator.delegateProvider == null || !provider.policyName().equals(((LoadBalancerProvider) coordinator.delegateProvider).policyName())) {
                                    helper.updateState(ConnectivityState.CONNECTING, new ConnectingPicker((byte) 0));
                                    ((CallbackBase) coordinator.delegate).shutdown();
                                    coordinator.delegateProvider = provider;
                                    Object[] changeArgs = new Object[2];
                                    CallbackBase previous = (CallbackBase) coordinator.delegate;
                                    coordinator.delegate = provider.newLoadBalancer(helper);
                                    ChannelLogger helperLogger = helper.channel.channelLogger;
                                    changeArgs[0] = previous.getClass().getSimpleName();
                                    changeArgs[1] = ((CallbackBase) coordinator.delegate).getClass().getSimpleName();
                                    helperLogger.log("Load balancer changed from {0} to {1}", 2, changeArgs);
                                }
                                if (policyConfig != null) {
                                    helper.channel.channelLogger.log("Load-balancing config: {0}", 1, policyConfig);
                                }
                                CallbackBase delegate = (CallbackBase) coordinator.delegate;
                                List argsAddresses = resolvedArgs.addresses;
                                Attributes argsAttributes = resolvedArgs.attributes;
                                // The delegate gets a second copy of the addresses together with
                                // the policy's own config, and the status it returns drives the
                                // retry reporting below.
                                ResolvedArgs delegateArgs = new ResolvedArgs();
                                Objects.requireNonNull(argsAddresses, "addresses");
                                Collection addressCollection = (Collection) argsAddresses;
                                delegateArgs.addresses = Collections.unmodifiableList(new ArrayList<>(addressCollection));
                                Objects.requireNonNull(argsAttributes, "attributes");
                                delegateArgs.attributes = argsAttributes;
                                delegateArgs.config = policyConfig;
                                Logger8.markUsed();
                                acceptStatus = delegate.acceptAddresses(delegateArgs);
                            }
                            // Same reporting as the error path: an OK status drains the
                            // synchronization context, and a failure posts a kind-25 TaskAction
                            // for the retry holder.
                            if (retryConfig != null) {
                                boolean ok = acceptStatus.isOk();
                                RetryPolicyHolder policyHolder = retryConfig.policy;
                                ChannelHandle handle = policyHolder.handle;
                                if (ok) {
                                    SynchronizationContext syncContext = handle.syncContext;
                                    syncContext.assertInContext();
                                    DrainAction drain = new DrainAction((byte) 21);
                                    drain.argument = handle;
                                    Logger8.markUsed();
                                    syncContext.execute(drain);
                                    syncContext.drain();
                                } else {
                                    handle.post(new TaskAction((byte) 25, policyHolder));
                                }
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    CallbackState call = (CallbackState) this.argument;
                    DeadlineAwareCall realChannel = (DeadlineAwareCall) this.context;
                    ManagedChannelImpl channel = realChannel.channel;
                    // While the real channel still holds ACTIVE_STATE, the call (argument) waits
                    // in the channel's pending set; in any other state it is reprocessed at once.
                    if (realChannel.stateRef.get() == ManagedChannelImpl.ACTIVE_STATE) {
                        // The set is created on first use, and only its creation reports the
                        // channel as in use to the aggregator. LinkedHashSet keeps calls in
                        // arrival order and ignores a call that is added twice.
                        if (channel.pendingCalls == null) {
                            channel.pendingCalls = new LinkedHashSet<>();
                            channel.inUseAggregator.updateInUse(channel.pendingCallsMarker, true);
                        }
                        channel.pendingCalls.add(call);
                    } else {
                        call.reprocess();
                    }
                    return;
                }
            case 5:
                {
                    ((QueuedTask) this.argument).run();
                    // After the queued task runs, a CancelAction for the call is executed on its
                    // channel's synchronization context, which is then drained.
                    CallbackState call = (CallbackState) this.context;
                    SynchronizationContext syncContext = call.realChannel.channel.syncContext;
                    syncContext.execute(new CancelAction(call));
                    syncContext.drain();
                    return;
                }
            case 6:
                // Cases 6 and 9 pass both fields to N with different leading constants. Cases 7,
                // 8, 20 and 21 also pass the controller and its nativePointer, and those cases
                // keep the callback in argument and the controller in context.
                N.VOO(16, (byte[]) this.argument, (ResultCallback) this.context);
                return;
            case 7:
                {
                    MasterPasswordController controller = (MasterPasswordController) this.context;
                    N.VJOO(11, controller.nativePointer, controller, (ResultCallback) this.argument);
                    return;
                }
            case 8:
                {
                    MasterPasswordController controller = (MasterPasswordController) this.context;
                    N.VJOO(12, controller.nativePointer, controller, (ResultCallback) this.argument);
                    return;
                }
            case 9:
                N.VOO(17, (String) this.argument, (StringCallback) this.context);
                return;
            case 10:
                {
                    // Gives the session token to the browser service. Bundles queued before this
                    // point get the session binder under extra_session_binder, and the queue is
                    // then emptied; if no binder is available, the bundles are dropped without
                    // one.
                    AttachmentRequest request = (XmlSourceState) this.context;
                    MediaSessionCompat$Token token = (MediaSessionCompat$Token) this.argument;
                    ArrayList pending = (ArrayList) request.pendingExtras;
                    if (!pending.isEmpty()) {
                        IInterface extraBinder = token.c();
                        if (extraBinder != null) {
                            int size = pending.size();
                            while (index < size) {
                                Object extras = pending.get(index);
                                index++;
                                ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                            }
                        }
                        pending.clear();
                    }
                    MediaBrowserService service = (MediaServiceImpl) request.service;
                    service.getClass();
                    MediaSession.Token sessionToken = (MediaSession.Token) token.b;
                    sessionToken.getClass();
                    service.setSessionToken(sessionToken);
                    return;
                }
            case 11:
                {
                    // Same steps as case 10 for the support-library token type, including clearing
                    // the queue when no binder is available.
                    AttachmentRequest request = (AttachmentRequest) this.context;
                    android.support.v4.media.session.MediaSessionCompat$Token token = (android.support.v4.media.session.MediaSessionCompat$Token) this.argument;
                    ArrayList pending = (ArrayList) request.pendingExtras;
                    if (!pending.isEmpty()) {
                        IInterface extraBinder = token.c();
                        if (extraBinder != null) {
                            int size = pending.size();
                            while (index < size) {
                                Object extras = pending.get(index);
                                index++;
                                ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                            }
                        }
                        pending.clear();
                    }
                    ((MediaServiceImpl) request.service).setSessionToken((MediaSession.Token) token.e());
                    return;
                }
            case 12:
                {
                    // The result in argument is delivered either as cancelled or as completed,
                    // never both, and the task is then marked with the value 3.
                    AsyncTaskLoader$LoadTask task = (AsyncTaskLoader$LoadTask) this.context;
                    Object result = this.argument;
                    boolean cancelled = task.c.get();
                    TaskLoader loader = task.f;
                    if (cancelled) {
                        loader.dispatchOnCancelled(task, result);
                    } else {
                        loader.dispatchOnLoadComplete(task, result);
                    }
                    task.b = 3;
                    return;
                }
            case 13:
                // Cancels the handle in argument, passing true, but only if the task in context
                // has not finished by the time this runs.
                if (!((TaskBase) this.context).finished) {
                    ((CancelHandle) this.argument).cancel(true);
                }
                return;
            case 14:
                {
                    // Makes the dialog's container view transparent and lets its children draw
                    // outside its bounds. Nothing happens when there is no dialog or the view is
                    // not found.
                    Dialog dialog = ((DialogHost) this.context).getDialog();
                    if (dialog != null) {
                        ViewGroup group = (ViewGroup) dialog.findViewById(2131429732);
                        if (group != null) {
                            group.setBackgroundColor(0);
                            group.setClipChildren(false);
                        }
                    }
                    return;
                }
            case 15:
                {
                    NetworkSink sink = ((NetworkHolder) this.context).owner.sink;
                    // Reports the handle of the Network in argument to the sink of the holder's
                    // owner.
                    Network network = (Network) this.argument;
                    AtomicBoolean state = NetworkFlags.STATE;
                    sink.onNetworkHandle(network.getNetworkHandle());
                    return;
                }
            case 16:
                ((RegistryTask) this.context).dispatch((ResultCallback) this.argument);
                return;
            case 17:
                // The flag is read when the task runs rather than when it was posted, so a flag
                // cleared in between skips the call.
                if (((EnabledFlag) this.argument).value) {
                    ((Function0) this.context).invoke();
                }
                return;
            case 18:
                {
                    String key = (String) this.argument;
                    ActivityHostHolder host = (ActivityHostHolder) this.context;
                    TabAdapterImpl adapter = host.list.getAdapter();
                    // Scrolls the preference list to the key's item. An adapter without
                    // PositionCallback is only reported, and a null adapter is skipped silently.
                    if (!(adapter instanceof PositionCallback)) {
                        if (adapter != null) {
                            Logger3.report("Adapter must implement PreferencePositionCallback");
                        }
                    } else {
                        int position = ((PositionCallback) adapter).positionOf(key);
                        RecyclerView list = host.list;
                        // A position of -1 means the adapter has no item with the key yet, so an
                        // observer holding the key, list and adapter is registered on the adapter
                        // instead.
                        if (position != -1) {
                            list.P0(position);
                        } else {
                            PreferenceScrollObserver observer = new PreferenceScrollObserver();
                            observer.adapter = (PositionCallback) adapter;
                            observer.list = list;
                            observer.key = key;
                            Logger8.markUsed();
                            adapter.registerAdapterDataObserver(observer);
                        }
                    }
                    return;
                }
            case 19:
                {
                    CancelAction2 printTracker = (CancelAction2) this.context;
                    // Only the first print job added to an empty set posts the kind-17 check, with
                    // a delay of 10000 ms (Handler delays are in milliseconds); jobs added later
                    // only join the set.
                    if (((HashSet) printTracker.argument).isEmpty()) {
                        Handler handler = (Handler) printTracker.context;
                        TaskAction check = new TaskAction((byte) 17);
                        check.argument = printTracker;
                        Logger8.markUsed();
                        handler.postDelayed(check, 10000L);
                    }
                    ((HashSet) printTracker.argument).add((PrintJob) this.argument);
                    return;
                }
            case 20:
                {
                    RecoveryKeyController controller = (RecoveryKeyController) this.context;
                    N.VJOO(14, controller.nativePointer, controller, (KeyResultCallback) this.argument);
                    return;
                }
            case 21:
                {
                    RecoveryKeyController controller = (RecoveryKeyController) this.context;
                    N.VJOO(15, controller.nativePointer, controller, (Callback) this.argument);
                    return;
                }
            case 22:
                {
                    CancellableContinuation continuation = (CancellableContinuation) this.argument;
                    // Resumes the continuation only while its state is a CancellableState, using
                    // the result built by the captured job node; any other state leaves it
                    // untouched.
                    if (continuation.state() instanceof CancellableState) {
                        continuation.resumeWith(((JobNode) (JobHandle) ((CapturedScope) this.context).capturedFirst).buildResult(false));
                    }
                    return;
                }
            case 23:
                ((ViewTransition) this.argument).accept(this.context);
                return;
            case 24:
                ((CancellableContinuation) this.context).resumeUndispatched((TaskDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 25:
                {
                    DispatchTask2 owner;
                    // Context is the kind-26 task: its context is the RetryingStream and its
                    // argument is the tracker for scheduled hedging. Every decision on the hedge
                    // substream in argument is made under the stream's lock.
                    synchronized (((RetryingStream) ((DispatchTask2) this.context).context).lock) {
                        owner = (DispatchTask2) this.context;
                        // If the tracker was cancelled, flag stays true, so after the lock the
                        // substream is started and then cancelled as unneeded.
                        if (!((RequestTracker) owner.argument).cancelled) {
                            RetryingStream stream = (RetryingStream) owner.context;
                            // Otherwise the substream joins the active hedges, and then either
                            // another hedge is scheduled or hedging is frozen.
                            stream.state = stream.state.addActiveHedge((Substream) this.argument);
                            RetryingStream current = (RetryingStream) ((DispatchTask2) this.context).context;
                            hedging: {
                                checkThrottle: {
                                    // Another hedge is scheduled only when the state allows more
                                    // hedging and the throttle, if any, holds more tokens than its
                                    // threshold. For example, a threshold of 5 with 5 tokens
                                    // blocks it, while 6 tokens allows it.
                                    if (current.hasPotentialHedging(current.state)) {
                                        Throttle throttle = ((RetryingStream) ((DispatchTask2) this.context).context).throttle;
                                        if (throttle != null) {
                                            if (throttle.tokenCount.get() <= throttle.threshold) {
                                                flag = false;
                                            }
                                            if (!flag) {
                                                break checkThrottle;
                                            }
                                        }
                                        owner = (DispatchTask2) this.context;
                                        RetryingStream scheduling = (RetryingStream) owner.context;
                                        Object lock = scheduling.lock;
                                        // The new tracker shares the stream's lock and becomes
                                        // scheduledHedging; its future is attached only after the
                                        // lock is released.
                                        tracker = new RequestTracker(lock);
                                        scheduling.scheduledHedging = tracker;
                                        break hedging;
                                    }
                                }
                                // No further hedging: freeze the hedging state.
                                RetryingStream frozen = (RetryingStream) ((DispatchTask2) this.context).context;
                                // StreamState is replaced, not changed in place: a copy with
                                // hedgingFrozen set to true and every other field kept. A state
                                // that is already frozen is reused as it is.
                                StreamState state = frozen.state;
                                if (!state.hedgingFrozen) {
                                    List buffer = state.buffer;
                                    Collection drained = state.drainedSubstreams;
                                    Collection activeHedges = state.activeHedges;
                                    Substream winning = state.winningSubstream;
                                    boolean cancelled = state.cancelled;
                                    boolean passThrough = state.passThrough;
                                    int attempts = state.hedgingAttemptCount;
                                    state = new StreamState(buffer, drained, activeHedges, winning, cancelled, passThrough, true, attempts);
                                }
                                frozen.state = state;
                                owner = (DispatchTask2) this.context;
                                ((RetryingStream) owner.context).scheduledHedging = null;
                            }
                            // Clearing flag marks the substream as adopted, so it is drained below
                            // instead of cancelled.
                            flag = false;
                        }
                    }
                    if (flag) {
                        Substream substream = (Substream) this.argument;
                        substream.stream.start(new CancelAction2((byte) 13, (RetryingStream) owner.context, substream, false));
                        ((Substream) this.argument).stream.cancel(ConnectionStatus.CANCELLED.withDescription("Unneeded hedging"));
                    } else {
                        // Outside the lock, schedules a fresh kind-26 task after the hedging
                        // policy's delay in nanoseconds and stores the returned future in the
                        // tracker.
                        if (tracker != null) {
                            RetryingStream stream = (RetryingStream) owner.context;
                            tracker.setFuture(stream.scheduler.schedule(new DispatchTask2(stream, tracker, (byte) 26), stream.hedgingPolicy.delayNanos, TimeUnit.NANOSECONDS));
                        }
                        ((RetryingStream) ((DispatchTask2) this.context).context).drain((Substream) this.argument);
                    }
                    return;
                }
            case 26:
                {
                    RetryingStream stream = (RetryingStream) this.context;
                    // Creates the next hedge substream with the current hedging attempt count. A
                    // null result means no substream was made, and then nothing is posted.
                    Substream substream = stream.createSubstream(stream.state.hedgingAttemptCount, false);
                    if (substream != null) {
                        Executor executor = ((RetryingStream) this.context).callExecutor;
                        // The kind-25 task gets this task as its context, so case 25 reaches both
                        // the stream and this task's tracker, and it runs on the call executor.
                        DispatchTask2 hedge = new DispatchTask2((byte) 25);
                        hedge.context = this;
                        hedge.argument = substream;
                        Logger8.markUsed();
                        executor.execute(hedge);
                    }
                    return;
                }
            case 27:
                ((RetryingStream) ((CancelAction2) this.context).context).listener.onPayload((StreamPayload) this.argument);
                return;
            case 28:
                ((RetryingStream) ((CancelAction2) this.context).context).listener.onMetadata((StreamMetadata) this.argument);
                return;
            default:
                {
                    // Any other kind finishes showing cards. The task first removes its own
                    // pending posts from the handler, so a queued copy of it does not run again.
                    CardState state = (CardState) this.context;
                    ((Handler) state.handler).removeCallbacks(this);
                    // Pending card data and a pending card are each used once and then set to
                    // null, so a second run skips them and only navigates again.
                    CardData cardData = (CardData) state.cardData;
                    if (cardData != null) {
                        ((CardAdapter) this.argument).attach(cardData);
                        state.cardData = null;
                    }
                    if ((PendingCard) state.pendingCard != null) {
                        CardController controller = (CardController) ((ReferenceSource) ((IslandState) state.controllerSource).provide()).get();
                        PendingCard pendingCard = (PendingCard) state.pendingCard;
                        controller.registry.register(pendingCard);
                        state.pendingCard = null;
                    }
                    TraceEvent.f("ExtBrowserLoad.AfterCardsShown.CallStartAsync");
                    ((ActivityHost) state.host).navigator.navigateTo(3, false);
                    return;
                }
        }
    }
}
