/*
 * Serializes the min and max time-of-day values into a JSON object under the keys min_time_of_day
 * and max_time_of_day.
 */
package unnamed;

import org.json.JSONObject;

public final class TimeRange implements JsonConvertible {

    public static final SwitchFunction2 EMPTY = new SwitchFunction2((byte) 6);
    public long minTimeOfDay, maxTimeOfDay;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("max_time_of_day", Long.valueOf(this.maxTimeOfDay));
            jSONObject.put("min_time_of_day", Long.valueOf(this.minTimeOfDay));
            return jSONObject;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    /**
     * Type erasure makes the cast unchecked, so the original exception, a checked JSONException
     * included, propagates without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
