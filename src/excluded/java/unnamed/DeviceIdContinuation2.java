package unnamed;

import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource;

public final class DeviceIdContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceIdRemoteDataSource dataSource;
    public int flags;
    public final DeviceIdRemoteDataSource source;
    public Object result;

    public DeviceIdContinuation2(DeviceIdRemoteDataSource deviceIdRemoteDataSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.source = deviceIdRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets bit 31 of flags, leaving the other bits, before
        // calling source again with this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
