/*
 * Lazily computes values for a host fragment, with the kind byte choosing which one, and owner
 * must be set before invoke is called. Kind 0 reports a dismiss event and then runs the dismiss
 * callback if one is present. Kind 1 wraps the fragment's sink, and kind 2 reads the payment
 * methods from the host's dependency source. Any other kind assembles an arguments holder from the
 * fragment's arguments, the payment config and session, the lazily held sink adapter and the
 * keyboard config.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyArgumentsFactory implements Function0 {
    public HostFragment owner;
    public final byte kind;

    public LazyArgumentsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HostFragment fragment = owner;
        byte by = this.kind;
        switch (by) {
            case 0: {
                ResultSink sink = fragment.getSink();
                // The event is reported before the callback runs, so it is sent even if the
                // callback throws.
                AnalyticsEvent event = EventFactory.createDismissEvent();
                ((EventReporter) sink).reportEvent(event);
                TaskFunction taskFunction = ((HostState) fragment.stateLazy.getValue()).state.onDismiss;
                // When onDismiss is null, only the event is reported and the result is still Unit.
                if (taskFunction != null) {
                    taskFunction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return new SinkAdapter(fragment.getSink());
            case 2:
                return ((PaymentDependencies) ((DependencyHost) FragmentUtils.requireHost(fragment)).getSource().get(PaymentDependencies.class)).getPaymentMethods();
            default: {
                // The dependency object is looked up afresh for the config and again for the
                // session, rather than being read once and reused.
                PaymentConfig config = ((PaymentDependencies) ((DependencyHost) FragmentUtils.requireHost(fragment)).getSource().get(PaymentDependencies.class)).getConfig();
                UriCallbackDelegate delegate = ((PaymentDependencies) ((DependencyHost) FragmentUtils.requireHost(fragment)).getSource().get(PaymentDependencies.class)).getSession();
                SinkAdapter sinkAdapter = (SinkAdapter) fragment.sinkLazy.getValue();
                KeyboardConfig keyboardConfig = fragment.keyboardConfig;
                // The holder receives the arguments bundle as it stands at this call, which may be
                // null if none were set.
                Bundle arguments = fragment.getArguments();
                ArgumentsHolder holder = new ArgumentsHolder(fragment, arguments);
                holder.config = config;
                holder.delegate = delegate;
                holder.sink = sinkAdapter;
                holder.keyboardConfig = keyboardConfig;
                ObjectTracker.onCreated();
                return holder;
            }
        }
    }
}
