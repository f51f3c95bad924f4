/*
 * Continuation for EmitForwarder.emit that stores the resumed result and re-enters emit with
 * itself.
 */
package unnamed;

public final class EmitContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public ItemCollector collector;
	public Object state;
	public int label;
	public final EmitForwarder owner;

	public EmitContinuation14(EmitForwarder forwarder, ParentContinuation completion) {
		super(completion);
		this.owner = forwarder;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.state = obj;
		// Setting the high bit of label tells emit that this call is a resumption.
		this.label |= 0x80000000;
		return this.owner.emit(null, this);
	}
}
