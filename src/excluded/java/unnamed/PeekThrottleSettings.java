/*
 * Holds peek-throttling state as live data: a limit starting at 5, a count starting at 0, and a
 * controller set up with that count, the value 7, an interval read from flags, and a callback that
 * points back to these settings.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class PeekThrottleSettings {

    public final MutableLiveData peekState = new MutableLiveData();

    public final MutableLiveData peekLimit;

    public final SearchLibController peekThrottle;

    public final MutableLiveData peekCount;

    public PeekThrottleSettings() {
        Integer limit = 5;
        peekLimit = new MutableLiveData(limit);
        Integer initialCount = 0;
        // The interval comes from the flag source and falls back to 0 when the flag is unset.
        long rawInterval = AppUtils2.getLong(PeekFlags.SOURCE, "peek_throttle_interval_ms", 0);

        ClientHandle callback = new ClientHandle((byte) 0);
        callback.throttleSettings = this;
        // Makes the callback's back-reference visible before the callback is handed to the
        // controller.
        UnsafeAccess.fence();

        peekThrottle = new SearchLibController(initialCount, 7, rawInterval, callback);
        peekCount = new MutableLiveData(initialCount);
    }
}
