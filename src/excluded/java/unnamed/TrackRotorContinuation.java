/*
 * Resumes a suspended fetchTracks call. invokeSuspend saves the result, marks stateBits and calls
 * owner.fetchTracks again with null arguments and this continuation, so that method can continue
 * from the saved fields.
 */
package unnamed;

import com.yandex.music.shared.wave.data.network.TrackRotorApi;

public final class TrackRotorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final ControllerBridge owner;
   public TrackRotorApi api;
   public RotorRequest request;
   public Object result;
   public String sessionId;
   public int stateBits;

   public TrackRotorContinuation(ControllerBridge owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only bit 31 and leaves the lower bits unchanged.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.fetchTracks(null, null, null, null, this);
   }
}
