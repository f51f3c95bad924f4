/*
 * One class serves several roles chosen by the mode byte, and sourceNode and delegate are cast to
 * different types per mode. In mode 0, connection-state updates from a child balancer go to a
 * ForwardingHolder, which tracks a current and a pending balancer, and getDelegate returns that
 * holder's gateway. In other modes, updates are forwarded to an ExecutorDelegate with the listener
 * wrapped. In mode 1, createRequest wraps each created request in a RouteHandle and can attach it
 * to an existing RouteBinding; other modes use the superclass.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Objects;

public final class ForwardingNode extends DelegatingExecutor {
    public CallbackBase sourceNode;
    public Object delegate;
    public final byte mode;
    public ForwardingNode(byte mode) {
        this.mode = mode;
    }
    @Override
    public final void onDispatch(ConnectionState state, Listener3 listener) {
        switch(this.mode) {
            case 0:
                CallbackBase sourceBalancer = (CallbackBase) this.delegate;
                ForwardingHolder forwardingLoadBalancer = (ForwardingHolder) this.sourceNode;
                CallbackBase currentBalancer = forwardingLoadBalancer.current;
                // Update from the balancer in use: the state and listener are recorded as the last
                // seen pair, and reaching READY triggers reconnect.
                if (sourceBalancer == currentBalancer) {
                    Preconditions2.checkState("there's pending lb while current lb has been out of READY", forwardingLoadBalancer.connected);

                    forwardingLoadBalancer.lastState = state;
                    forwardingLoadBalancer.lastListener = listener;
                    if (state == ConnectionState.READY) {
                        forwardingLoadBalancer.reconnect();
                    }
                } else if (sourceBalancer == forwardingLoadBalancer.pendingTarget) {
                    forwardingLoadBalancer.connected = state == ConnectionState.READY;
                    if (!forwardingLoadBalancer.connected && currentBalancer != forwardingLoadBalancer.fallback) {
                        forwardingLoadBalancer.reconnect();
                    } else {
                        forwardingLoadBalancer.gateway.onDispatch(state, listener);
                    }
                }
                break;
            default:
                // The delegate receives an EventWrapper around the caller's listener, not the
                // listener itself.
                DelegatingExecutor loadBalancerWithRegister = (ExecutorDelegate) this.delegate;
                EventWrapper dispatchListener = new EventWrapper();
                dispatchListener.listener = listener;
                Logger6.fence();
                loadBalancerWithRegister.onDispatch(state, dispatchListener);
        }
    }

    @Override
    public final BrowserUtils getDelegate() {
        switch(this.mode) {
            case 0:
                return ((ForwardingHolder) this.sourceNode).gateway;
            default:
                return (ExecutorDelegate) this.delegate;
        }
    }
    @Override
    public LayoutUtils createRequest(MultiRoleHolder request) {
        switch (this.mode) {
            case 1:
                List transportClients = (List) request.primary;
                RouteScope routeManager = (RouteScope) this.sourceNode;
                RouteMap clientsByTransport = routeManager.routes;
                ExecutorDelegate originalFactory = (ExecutorDelegate) this.delegate;
                RouteHandle delegatingCall = new RouteHandle();
                delegatingCall.scope = routeManager;
                MediaCodecRunner routeOption = CallbackBase.OPTION_KEY;
                // The option key is looked up on the incoming request; its presence decides
                // whether the request is rebuilt.
                RouteOption realRouteOption = (RouteOption) request.getValue(routeOption);
                LayoutUtils realCall;
                // With an option present, a new request is built with the same addresses and
                // attributes and a copy of the extra array. The option is replaced by a
                // RouteCallback tied to the handle, so the real call reports through it.
                if (realRouteOption != null) {
                    delegatingCall.option = realRouteOption;
                    RouteCallback realListener = new RouteCallback(delegatingCall, realRouteOption);
                    TaskHelper key = MultiRoleHolder.createAttributes();
                    key.setAddresses(transportClients);

                    Attributes attributes = (Attributes) request.secondary;
                    // Attributes must be non-null; otherwise requireNonNull throws
                    // NullPointerException with the message "attrs".
                    Objects.requireNonNull(attributes, "attrs");
                    key.secondary = attributes;

                    Class clasz = Object.class;

                    Object[][] copy = (Object[][]) request.extra;

                    int size = copy.length;
                    int index = 2;

                    // Array.newInstance(Object.class, size, 2) allocates a size-by-2 array.
                    // arraycopy then overwrites its rows with the original row references. For
                    // example, a 3-row extra gives a new outer array holding the same three inner
                    // arrays, so only the outer array is new.
                    Object newCopy = Array.newInstance(clasz, size, index);

                    Object[][] src = copy;
                    int srcPos = 0;
                    Object dest = newCopy;
                    int destPos = 0;
                    int length = copy.length;
                    System.arraycopy(src, srcPos, dest, destPos, length);
                    Object[][] extraCopy = (Object[][]) newCopy;
                    key.extra = extraCopy;
                    // setOption overrides the option key with realListener in the rebuilt request.
                    key.setOption(routeOption, realListener);
                    MultiRoleHolder requestInfo = key.buildServerInfo();
                    realCall = originalFactory.createRequest(requestInfo);
                    delegatingCall.layout = realCall;
                } else {
                    // Without an option, the original request is forwarded unchanged.
                    realCall = originalFactory.createRequest(request);
                    delegatingCall.layout = realCall;
                }
                LayoutInfo layoutInfo = realCall.getLayoutInfo();
                delegatingCall.info = layoutInfo;
                Logger6.fence();
                // The handle joins a binding only when the address list is groupable and routes
                // already holds an entry for the first address of the first item. If that
                // binding's extra is already set, the handle is finished at once.
                if (RouteScope.isGroupable(transportClients) && clientsByTransport.containsKey(((RouteItem) transportClients.get(0)).addresses.get(0))) {
                    RouteBinding versionedTransport = (RouteBinding) clientsByTransport.get(((RouteItem) transportClients.get(0)).addresses.get(0));
                    versionedTransport.attach(delegatingCall);
                    if (versionedTransport.extra != null) {
                        delegatingCall.finish();
                    }
                }

                return delegatingCall;
            default:
                // Modes other than 1 fall back to the superclass behaviour.
                LayoutUtils return_value = super.createRequest(request);


                return    return_value;
        }
    }
}
