/*
 * Continuation for StringLoader.load. invokeSuspend records the resumed value, sets the sign bit
 * of label and re-enters load with this object, whose name and source fields can hold values
 * across suspension.
 */
package unnamed;

public final class SuspendStringAdapter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public String name;
    public ValueAdapter source;
    public final StringLoader owner;

    public SuspendStringAdapter(StringLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
