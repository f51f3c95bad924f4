package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackEventHandler extends FunctionHolderBase implements ViewEventListener {
    public Function1 handler;

    @Override
    public final void onEvent(ViewEvent event) {
        handler.invoke(event);
        // Release happens after the handler returns and is skipped if it throws.
        event.release();
    }
}
