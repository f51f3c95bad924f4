/*
 * Resumes a suspended template JSON fetch. The stored result, together with label and its sign bit
 * set as the resume marker, lets fetchTemplateJson continue from where it stopped.
 */
package unnamed;

public final class TemplateFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final MultiTypeHolder4 owner;
   public Object result;
   public int label;

   public TemplateFetchContinuation(MultiTypeHolder4 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchTemplateJson(null, this);
   }
}
