/*
 * Continuation for AccountRequester.fetch: on resume it keeps the result in lastResult, sets the
 * top bit of resumeFlags and calls fetch again with a null first argument and itself. The other
 * fields are not used here.
 */
package unnamed;

import com.yandex.auth.browser.api.account.PassportAccountInfo;

import java.util.Set;

public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public RequestState step;
   public PassportAccountInfo accountInfo;
   public Object result;
   public Set scopes;
   public AccountRequester client;
   public int stepIndex;
   public Object lastResult;
   public int resumeFlags;
   public final AccountRequester requester;

   public RequestContinuation(AccountRequester requester, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.requester = requester;
   }

   @Override
   public final Object invokeSuspend(Object lastResult) {
      this.lastResult = lastResult;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.requester.fetch(null, this);
   }
}
