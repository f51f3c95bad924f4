/*
 * Derives a StreamTransform from a given PlaybackCore.
 */
package unnamed;

public interface Transformer3
{
    StreamTransform transform(PlaybackCore core);
}
