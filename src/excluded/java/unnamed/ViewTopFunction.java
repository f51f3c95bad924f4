package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewTopFunction
extends kotlin.jvm.internal.FunctionReferenceImpl
implements Function1 {
    /**
     * Shared instance. invoke takes a View and returns its top edge relative to its parent, boxed
     * as an Integer.
     */
    public static final ViewTopFunction TOP_GETTER = new ViewTopFunction(1, View.class, "getTop", "getTop()I", 0);

    @Override
    public final Object invoke(Object object) {
        return ((View)object).getTop();
    }

    public ViewTopFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
