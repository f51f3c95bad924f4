/*
 * Keeps the suspended state of AdPipeline.run as a Kotlin coroutine continuation. The three typed
 * fields hold run's locals across a suspension, result holds the value it resumes with, and label
 * selects the resume point; invokeSuspend stores the result and re-enters run with this same
 * object.
 */
package unnamed;

public final class ContinuationState7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public ImageLoader first;
  public ExecutorHolder second;
  public Tracker third;
  public Object result;
  public int label;
  public final AdPipeline owner;

  public ContinuationState7(AdPipeline adPipeline, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
    super(continuationBase2);
    this.owner = adPipeline;
  }

  @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks the label, so run can tell it is being resumed with an existing
    // continuation rather than called fresh.
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, null, this);
  }
}
