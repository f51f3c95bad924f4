/*
 * Holds a reference to a ListenersCountApi in a mutable public field.
 */
package unnamed;

import com.yandex.music.shared.radio.station.listener.count.data.ListenersCountApi;

public final class ListenersCountHolder {
    public ListenersCountApi api;
}
