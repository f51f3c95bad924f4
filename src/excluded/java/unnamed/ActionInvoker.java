/*
 * Adapts an ActionEvent callback to a call on ActionHandler. When invoked, it marks two shared
 * BooleanRef flags as done, then passes the event to the handler with the stored reload flag and
 * deque, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends Lambda implements Function1 {
    public final ActionHandler handler;
    public final boolean forceReload;
    /**
     * The BooleanRef objects come from the constructor's caller, so that caller sees these writes
     * through its own references after invoke runs.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef firstDone;
    public final kotlin.jvm.internal.Ref.BooleanRef secondDone;
    public final kotlin.collections.ArrayDeque callback;

    public ActionInvoker(kotlin.jvm.internal.Ref.BooleanRef firstDone, kotlin.jvm.internal.Ref.BooleanRef secondDone, ActionHandler handler, boolean forceReload, kotlin.collections.ArrayDeque callback) {
        // Arity 1 matches Function1: invoke takes exactly one argument.
        super(1);
        this.firstDone = firstDone;
        this.secondDone = secondDone;
        this.handler = handler;
        this.forceReload = forceReload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ActionEvent.
        ActionEvent event = (ActionEvent) obj;
        // Both flags are set before delegating. They are already true while handleAction runs,
        // even if it throws.
        this.firstDone.element = true;
        this.secondDone.element = true;
        // The forceReload flag and the deque are the ones captured at construction, so every call
        // passes the same values.
        this.handler.handleAction(event, this.forceReload, this.callback);
        return Unit.INSTANCE;
    }
}
