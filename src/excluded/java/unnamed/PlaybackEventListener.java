/*
 * Receives playback events. The volume, track and metadata callbacks default to doing nothing, so
 * an implementer must supply only the prepare, buffering, load, error, chunk and read-progress
 * callbacks.
 */
package unnamed;

import java.io.IOException;

public interface PlaybackEventListener {
   default void onVolumeChanged(int volume) {
   }

   void onPrepared(PreparedInfo info);

   default void onTrackChanged(TrackInfo track) {
   }

   default void onMetadata(MetadataInfo metadata) {
   }

   void onBufferingChanged(BufferingInfo info, int value);

   void onLoadStarted(LoadTask task, LoadSpec spec);

   void onLoadError(LoadSpec spec, IOException error);

   void onChunkReady(ChunkSource source, ChunkData chunk);

   void onReadingProgress(LoadTask task, int value, long position);
}
