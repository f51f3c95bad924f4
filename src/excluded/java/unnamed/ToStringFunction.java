package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Shared one-argument function reference to String.toString.
     */
    public static final ToStringFunction INSTANCE = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-String argument throws ClassCastException.
        return ((String) object).toString();
    }
}
