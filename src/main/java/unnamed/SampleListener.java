/*
 * Callback receiving a sample together with its time in milliseconds.
 */
package unnamed;

public interface SampleListener {
    void onSample(long timeMs, Sample sample);
}
