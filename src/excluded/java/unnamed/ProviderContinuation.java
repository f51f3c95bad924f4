/*
 * Continuation object for ProviderCollector.collect: resuming stores the result and calls collect
 * again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProviderCollector receiver;
    public List list;
    public ArrayList arrayList;
    public Collection collection;
    public Iterator iterator;
    public int position;
    public int size;
    public Object result;
    public int label;
    public final ProviderCollector collector;

    public ProviderContinuation(ProviderCollector providerCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = providerCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next collect call as a resumption rather than a
        // fresh start.
        this.label |= 0x80000000;
        return ProviderCollector.collect(this.collector, null, this);
    }
}
