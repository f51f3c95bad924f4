// Replaces media3's RTSP module (not served).
package androidx.media3.exoplayer.rtsp;

public class RtspMediaSource {
    public static class Factory {
    }
}
