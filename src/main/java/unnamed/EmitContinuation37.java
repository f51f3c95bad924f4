/*
 * Resumes a suspended emit. invokeSuspend stores the result and sets the sign bit of state while
 * keeping its low bits, so 2 becomes 0x80000002. It then calls flow.emit again with this same
 * continuation.
 */
package unnamed;

// Continuation for a suspended emit call.
public final class EmitContinuation37 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;

	public final EmitFlow2 flow;
	
	public EmitContinuation37(EmitFlow2 flow, kotlin.coroutines.Continuation IndexerContinuation) {
		super(IndexerContinuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		EmitContinuation37 continuation37 = this;
		continuation37.result = result;
		
		var a = continuation37.state;
		int PlayerView2 = a | 0x80000000;
		continuation37.state = PlayerView2;
		return continuation37.flow.emit(null, continuation37);
	}
}
