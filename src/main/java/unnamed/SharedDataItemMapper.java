/*
 * Function reference to the SharedDataEntry constructor: invoke casts its argument to
 * SharedDataItem and wraps it in a new entry. INSTANCE is the shared reference object, carrying
 * arity 1 and the constructor signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedDataItemMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public final static SharedDataItemMapper INSTANCE = new SharedDataItemMapper(1, SharedDataEntry.class, "<init>", "<init>(Lcom/yandex/feed/DivSharedDataItem;)V", 0);

    @Override
    public final Object invoke(Object p1) {
        SharedDataItem item = (SharedDataItem) p1;
        return new SharedDataEntry(item);
    }

    public SharedDataItemMapper(int i, Class klass, String name, String signature, int i3) {
        super(i, klass, name, signature, i3);
    }
}
