// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the tracker; its
// work is native, and the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class TTracker {
    public final TTrackerParams params;

    public TTracker(TTrackerParams params) {
        this.params = params;
    }

    /** Tracks one frame: its size, pixels and rotation, and the three tracking switches. */
    public native TTrackerResult a(int width, int height, byte[] pixels, int rotation, boolean reset, boolean withMatrix, boolean withKeyPoints);
}
