package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to View.getLeft. invoke takes one View and returns its left position, boxed
 * as an Integer.
 */
public final class ViewLeftGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final ViewLeftGetter INSTANCE = new ViewLeftGetter(1, View.class, "getLeft",
            "getLeft()I", 0);

    public ViewLeftGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        return ((View) view).getLeft();
    }
}
