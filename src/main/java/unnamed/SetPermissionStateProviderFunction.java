/*
 * Function-reference object for PermissionStateConsumer.setPermissionStateProvider. invoke casts
 * its first argument to the consumer and its second to the provider, makes the call and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetPermissionStateProviderFunction
        extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    /**
     * A shared single instance; arity 2 counts the receiver plus one parameter, and the signature
     * string names the referenced method for reflection.
     */
    public static final SetPermissionStateProviderFunction instance =
            new SetPermissionStateProviderFunction(2, PermissionStateConsumer.class, "setPermissionStateProvider",
            "setPermissionStateProvider(Lcom/yandex/quark/permissions/PermissionStateProvider;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2) {
        final PermissionStateConsumer builder = (PermissionStateConsumer) p1;
        builder.setPermissionStateProvider((PermissionStateProvider) p2);
        return Unit.INSTANCE;
    }

    public SetPermissionStateProviderFunction(int arity,
                                              Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);

    }

}
