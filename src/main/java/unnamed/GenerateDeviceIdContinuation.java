/*
 * Continuation that carries the resume state for DeviceIdRepositoryImpl's generateDeviceId: the
 * label, the latest result and a generated id. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls generateDeviceId again with this continuation.
 */
package unnamed;

import com.vk.push.core.deviceid.DeviceIdRepositoryImpl;

public final class GenerateDeviceIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String generatedId;
    public Object result;
    public int label;
    public final DeviceIdRepositoryImpl repository;

    public GenerateDeviceIdContinuation(DeviceIdRepositoryImpl deviceIdRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = deviceIdRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceIdRepositoryImpl._access$generateDeviceId(this.repository, this);
    }
}
