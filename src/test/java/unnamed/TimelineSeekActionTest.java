/*
 * Builds a real ExoPlayer with four media items, a to d, sets up a TimelineSeekAction with start
 * 0, end 2 and step 2, and invokes it on the player. The resulting order c, d, a, b shows the
 * range has been moved within the playlist. The player is released in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deferred move of playlist items, applied to a real player. */
@RunWith(RobolectricTestRunner.class)
public class TimelineSeekActionTest {
    @Test
    public void movesTheItemRangeToItsNewPlaceInThePlaylist() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        try {
            player.setMediaItems(Arrays.asList(item("a"), item("b"), item("c"), item("d")));
            TimelineSeekAction action = new TimelineSeekAction();
            action.startIndex = 0;
            action.endIndex = 2;
            action.step = 2;

            // invoke returns Unit.INSTANCE, and the move is already visible in the playlist when
            // it returns.
            assertSame(Unit.INSTANCE, action.invoke(player));

            // a and b (indices 0 up to 2) now start at index 2.
            assertEquals("c", player.getMediaItemAt(0).mediaId);
            // Trace: taking a and b out leaves c, d; putting them back at index 2 gives c, d, a,
            // b.
            assertEquals("d", player.getMediaItemAt(1).mediaId);
            // The moved items keep their order within the range, so a still precedes b.
            assertEquals("a", player.getMediaItemAt(2).mediaId);
            assertEquals("b", player.getMediaItemAt(3).mediaId);
        } finally {
            player.release();
        }
    }

    /**
     * Only the media id is read back; the URI just gives each item a source.
     */
    private static MediaItem item(String id) {
        return new MediaItem.Builder().setMediaId(id).setUri("https://example.com/" + id + ".mp4").build();
    }
}
