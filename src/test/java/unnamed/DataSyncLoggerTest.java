/*
 * Logs one debug line and one error line through a DataSyncLogger made for this class and reads
 * them back from Robolectric's ShadowLog under the class's simple name. Every logger shares the
 * static level, so each case sets it and an @After step puts it back to NONE for later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import com.yandex.datasync.LogLevel;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The data-sync log: nothing at NONE, errors only at ERROR, debug lines too at DEBUG, under the class's name. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncLoggerTest {
    @After
    public void resetLevel() {
        DataSyncLogger.level = LogLevel.NONE;
    }

    /**
     * Returns a bit mask of the priorities seen, with 1 for debug, 2 for error and 4 for anything
     * else, so 3 means both lines and 0 means none.
     */
    private static int logged(DataSyncLogger logger) {
        // Clearing first keeps lines logged at an earlier level out of this count.
        ShadowLog.clear();
        logger.debug("d");
        logger.error("e", new IllegalStateException());
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("DataSyncLoggerTest");
        int mask = 0;
        for (ShadowLog.LogItem item : items) {
            mask |= item.type == Log.DEBUG ? 1 : item.type == Log.ERROR ? 2 : 4;
        }
        return mask;
    }

    @Test
    public void levelDecidesWhatIsLogged() {
        DataSyncLogger logger = DataSyncLogger.forClass(DataSyncLoggerTest.class);
        assertEquals(0, logged(logger));
        DataSyncLogger.level = LogLevel.ERROR;
        assertEquals(2, logged(logger));
        DataSyncLogger.level = LogLevel.DEBUG;
        assertEquals(3, logged(logger));
    }
}
