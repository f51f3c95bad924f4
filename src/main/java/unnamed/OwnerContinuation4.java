/*
 * Continuation for SuspendingLoader.load. Its saved fields hold the loader's locals across
 * suspension points.
 */
package unnamed;

public final class OwnerContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedA;

    public Object savedB;

    public Object savedC;

    public String savedKey;

    public Object savedE;

    public Object savedF;

    public Object savedG;

    public Object savedH;

    public ErrorNotifier savedFlow;

    public Object result;

    public int label;

    public final SuspendingLoader owner;

    public OwnerContinuation4(SuspendingLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks label as a resumption, following the Kotlin continuation
        // convention, before load is re-entered with this continuation and a null first argument.
        label |= 0x80000000;
        return owner.load(null, this);
    }
}
