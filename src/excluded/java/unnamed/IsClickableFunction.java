package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IsClickableFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final IsClickableFunction INSTANCE;

    static {
        // Arity 1: invoke takes the View receiver and returns isClickable() boxed; any other type
        // throws ClassCastException.
        IsClickableFunction instance = new IsClickableFunction(1, View.class, "isClickable", "isClickable()Z", 0);
        INSTANCE = instance;
    }

    public IsClickableFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((View) obj).isClickable());
    }
}
