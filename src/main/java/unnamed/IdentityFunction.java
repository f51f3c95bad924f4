package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns its argument unchanged. The constructor arguments only describe the referenced function
 * "itself" on CommonUtils7.
 */
public final class IdentityFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final IdentityFunction identity = new IdentityFunction(1, CommonUtils7.class, "itself", "itself(Ljava/lang/Object;)Ljava/lang/Object;", 1);


    @Override
    public final Object invoke(Object value) {
        return value;
    }


    public IdentityFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
