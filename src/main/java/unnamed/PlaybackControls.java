/*
 * Extends BaseControls with clearing, closing, and position and size queries.
 */
package unnamed;

public interface PlaybackControls extends BaseControls {
    void clear();
    void close();
    int getPosition();
    int getSize();
}
