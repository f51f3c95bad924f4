/*
 * A read-only view of a media item: its id, tracks, effects, metadata, and start, end, offset and
 * duration times.
 */
package unnamed;

import java.util.List;

public interface TimedMedia {
    List getTracks();

    MediaMeta getMeta();

    MediaTime getStart();

    MediaTime getEnd();

    List getEffects();

    MediaTime getOffset();

    MediaTime getDuration();

    String getId();
}
