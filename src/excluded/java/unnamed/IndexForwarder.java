/*
 * Function that takes an Integer index, maps it through the navigator and passes the mapped value
 * to a stored callback, then returns Unit. Kinds 0 to 2 map through the navigator's mapper
 * function, and every other kind maps through invokeIndexed. Within each group the branches are
 * identical.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexForwarder implements Function1 {
    public Function1 callback;
    public PreferenceFragmentNavigator source;
    public final byte kind;

    public IndexForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    Function1 callback = this.callback;
                    PreferenceFragmentNavigator source = this.source;
                    // A non-Integer argument fails the cast, and a null index throws at intValue
                    // before the callback runs.
                    Integer index = (Integer) p1;
                    index.intValue();
                    // mapper must hold a Function1 that accepts the index; its result goes to the
                    // callback unchanged.
                    callback.invoke(((Function1) source.mapper).invoke(index));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 callback = this.callback;
                    PreferenceFragmentNavigator source = this.source;
                    Integer index = (Integer) p1;
                    index.intValue();
                    callback.invoke(((Function1) source.mapper).invoke(index));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 callback = this.callback;
                    PreferenceFragmentNavigator source = this.source;
                    Integer index = (Integer) p1;
                    index.intValue();
                    callback.invoke(((Function1) source.mapper).invoke(index));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Negative kinds also reach the default branch, so every kind outside 0 to 2
                    // uses invokeIndexed.
                    this.callback.invoke(this.source.invokeIndexed((Integer) p1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.source.invokeIndexed((Integer) p1));
                    return Unit.INSTANCE;
                }
        }
    }
}
