/*
 * Coroutine continuation that saves the resumed result, sets the sign bit of label, and re-enters
 * the host's handleStage with itself and a null first argument.
 */
package unnamed;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public TabGroupId owner;
	public final TabGroupHost host;
	public Object result;
	public int label;

	public Integer stage;

	public InvokeSuspendContinuation(TabGroupHost host, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;

		return host.handleStage(null, this);
	}
}
