/*
 * Continuation state for a suspending call in SuspendOwner: on resume it stores the result and
 * re-enters suspendStep with itself.
 */
package unnamed;

public final class SuspendContinuation46 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final SuspendOwner owner;

	public SuspendContinuation46(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the label as resumed, so suspendStep can tell a resume from a
		// first call.
		this.label |= Integer.MIN_VALUE;
		return owner.suspendStep(null, null, this);
	}
}
