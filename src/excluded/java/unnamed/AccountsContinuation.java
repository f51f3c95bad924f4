/*
 * Resumes a suspended accounts fetch on the repository. Each resume stores the incoming result,
 * flags the label and re-enters getAccounts_gIAlu_s with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountsContinuation extends ContinuationImpl {
   public final PassportAccountsRepository repository;
   public Object result;
   public int label;

   public AccountsContinuation(PassportAccountsRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows Kotlin's convention for marking a continuation as resumed to
      // the method it re-enters.
      this.label |= Integer.MIN_VALUE;
      Object accounts = this.repository.getAccounts_gIAlu_s(null, this);
      // An identity match with the suspension marker is passed up unchanged; any finished value is
      // boxed through ResultHolder.
      if (accounts == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return accounts;
      } else {
         return ResultHolder.box(accounts);
      }
   }
}
