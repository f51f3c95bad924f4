/*
 * Holds the suspended state of a call to ResultResolver.resolve and re-enters resolve when the
 * coroutine resumes.
 */
package unnamed;

public final class ResolveContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ThemeExporter entry;

    public Object result;

    public int label;

    public final ResultResolver resolver;

    public ResolveContinuation2(ResultResolver resultResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.resolver = resultResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the usual coroutine marker that this is a resumption and not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, this);
    }
}
