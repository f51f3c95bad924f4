/*
 * Suspension state for sendSessionRequest: the fields keep its working values between suspensions,
 * and invokeSuspend stores the resumed value, sets the sign bit of label, then re-enters
 * sendSessionRequest with this object, which carries that state.
 */
package unnamed;

import com.yandex.music.shared.wave.data.network.TrackRotorApi;

public final class TrackRotorFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public WaveState state;
    public boolean isFirstPage;
    public TrackRotorApi api;
    public final ControllerBridge outer;
    public Object rawResult;
    public int label;

    public TrackRotorFetchContinuation(ControllerBridge controllerBridge, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = controllerBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rawResult = obj;
        label |= Integer.MIN_VALUE;
        return outer.sendSessionRequest(null, null, false, null, null, this);
    }
}
