// Stand-in for the maker's OEM caller-id service (com.yandex.oem).
package com.yandex.oem.callerid;

public interface ICallStatsResult {
    default void writeToParcel(android.os.Parcel p0, int p1) {
    }
}
