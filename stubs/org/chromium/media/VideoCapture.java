// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.media;

/** A camera capture of the engine's media. */
public class VideoCapture {
    /** Whether the capture is paused. */
    public boolean paused;

    /** Pauses or resumes the capture. */
    public void i(boolean pause) {
        paused = pause;
    }
}
