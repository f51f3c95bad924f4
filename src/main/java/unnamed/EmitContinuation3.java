/*
 * Continuation that resumes a suspended emit on its owning collector.
 */
package unnamed;

public final class EmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object state;
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation3(kotlinx.coroutines.flow.FlowCollector map, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = map;
    }

	public final Object invokeSuspend(Object result) {
	    this.result = result;
	    // Setting the sign bit marks a resumption, so emit continues from its saved label instead
	    // of starting afresh.
	    this.label |= 0x80000000;
	    return this.owner.emit(null, this);
	}

}
