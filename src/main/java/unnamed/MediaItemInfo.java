/*
 * Declares getters for a media item's id, start, end and duration times, live flag, buffered
 * position, chapters, source and quality.
 */
package unnamed;

import java.util.List;

public interface MediaItemInfo {

    Long getStartTime();

    ViewerSettings getSource();

    LogUrls getQuality();

    Long getEndTime();

    boolean isLive();

    long getBufferedPosition();

    List getChapters();

    String getId();

    Long getDuration();
}
