/*
 * Mutable holder for latency data, a date-time string, a target buffer size and a session color,
 * with equality, hashing and a text form. equals compares the first three with equals and the
 * color by identity. This object's fields must be non-null, since equals and hashCode dereference
 * them.
 */
package unnamed;

import ru.yandex.video.m3.player.ui.debug.model.SessionColor;

public final class TimerData {
    public LatencyData latencyData;
    public String dateTime;
    public Long targetBufferSize;
    public SessionColor sessionColor;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimerData liveLatencyPipData) {
            if (latencyData.equals(liveLatencyPipData.latencyData) && dateTime.equals(liveLatencyPipData.dateTime) && targetBufferSize.equals(liveLatencyPipData.targetBufferSize) && sessionColor == liveLatencyPipData.sessionColor) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: combine folds latencyData's hash times 31 with dateTime. The buffer size hash
        // is added and the sum is multiplied by 31, then the color's hash is added.
        return sessionColor.hashCode() + ((targetBufferSize.hashCode() + HashUtils.combine(latencyData.hashCode() * 31, 31, dateTime)) * 31);
    }

    @Override
    public String toString() {
        return "TimerData(latencyData=" + latencyData + ", dateTime=" + dateTime + ", targetBufferSize=" + targetBufferSize + ", sessionColor=" + sessionColor + ")";
    }
}
