/*
 * A continuation that resumes ItemsLoader.load: invokeSuspend saves the incoming result, marks the
 * call as a resumption and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class LoadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemsLoader owner;
    public int state;
    public Object result;
    public Throwable error;

    public LoadContinuation3(ItemsLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state tells load that it is resuming with this continuation
        // rather than starting a new call.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A result returned without suspending is wrapped by ResultHolder.of.
        return ResultHolder.of(outcome);
    }
}
