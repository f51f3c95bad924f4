/*
 * Parses a block with Gson and checks that its id is read. The data's bookshelf and lastPlayed,
 * given as empty objects, must come back non-null, while newEpisodes, absent from the JSON, must
 * stay null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** ContinueListenBlockDto: read by Gson, its entities taken from its data. */
public class ContinueListenBlockDtoTest {
    @Test
    public void continueListenBlockReadsItsEntitiesFromData() {
        ContinueListenBlockDto block = new com.google.gson.Gson().fromJson(
                "{\"id\":\"b1\",\"type\":\"continue_listen\",\"data\":{\"bookshelf\":{},\"lastPlayed\":{}}}",
                ContinueListenBlockDto.class);
        assertEquals("b1", block.getId());
        assertNotNull(block.getData().getBookshelf());
        assertNotNull(block.getData().getLastPlayed());
        assertNull(block.getData().getNewEpisodes());
    }
}
