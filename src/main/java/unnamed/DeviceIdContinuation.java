/*
 * Resumes a suspended device-id lookup on a remote data source. Each resume stores the result,
 * sets the label's sign bit and re-enters getDeviceId_IoAF18A with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource;

import java.util.Iterator;

public final class DeviceIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final DeviceIdRemoteDataSource repository;
   public Iterator iterator;
   public DeviceIdRemoteDataSource source;
   public Object result;
   public int label;

   public DeviceIdContinuation(DeviceIdRemoteDataSource repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object deviceId = this.repository.getDeviceId_IoAF18A(this);
      // Comparing by identity with COROUTINE_SUSPENDED separates a real suspension, which is
      // returned as is, from a completed value, which is boxed through ResultHolder.
      if (deviceId == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return deviceId;
      } else {
         return ResultHolder.box(deviceId);
      }
   }
}
