package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.yandex.passport.internal.methods.GetInvalidCookiesFactory;
import com.yandex.passport.internal.methods.GetInvalidCookiesMethod;
import com.yandex.passport.internal.methods.ListKey;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The files that r10-c4 brought in: the invalid-cookies call and its list key, the playlist position update, the stack-trace-free interruption, the coroutine error logger. */
@RunWith(RobolectricTestRunner.class)
public class R10C4CausesTest {
    @Test
    public void invalidCookiesCallNeedsAHostAndAnswersWithTheCookieList() {
        Bundle bundle = new Bundle();
        bundle.putLong("passport-uid", 7L);
        assertNull(GetInvalidCookiesFactory.instance.invoke(bundle));

        bundle.putString("host", "example.org");
        GetInvalidCookiesMethod method = (GetInvalidCookiesMethod) GetInvalidCookiesFactory.instance.invoke(bundle);
        assertEquals(Arrays.asList(method.uid, method.host), method.getParams());
        assertSame(ListKey.authCookieList, method.getMethodType());

        Bundle result = new Bundle();
        assertNull(method.getMethodType().read(result));
        ArrayList<Parcelable> cookies = new ArrayList<>(Arrays.asList(new Bundle()));
        result.putParcelableArrayList("auth_cookie_list", cookies);
        assertEquals(cookies, method.getMethodType().read(result));
    }

    @Test
    public void playlistPositionUpdateCountsTheRowsItMoves() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        try {
            SQLite.execSQL(connection, "CREATE TABLE playlist (uid TEXT, original_id TEXT, position INTEGER)");
            SQLite.execSQL(connection, "INSERT INTO playlist VALUES ('u', 'a', 3), ('u', 'a', 5), ('u', 'b', 5)");
            PlaylistPositionUpdater checked = new PlaylistPositionUpdater((byte) 0);
            checked.uid = "u";
            checked.originalId = "a";
            checked.position = 5L;
            // Variant 0 leaves the row that is already at the position alone.
            assertEquals(1, checked.invoke(connection));
            assertEquals(0, checked.invoke(connection));

            PlaylistPositionUpdater unchecked = new PlaylistPositionUpdater((byte) 1);
            unchecked.uid = "u";
            unchecked.originalId = "a";
            unchecked.position = 5L;
            assertEquals(2, unchecked.invoke(connection));
        } finally {
            connection.close();
        }
    }

    @Test
    public void mutationInterruptionCarriesNoStackTrace() {
        assertEquals(0, new MutationInterruptedException().getStackTrace().length);
        assertEquals(true, new MutationInterruptedException((byte) 0, "other").getStackTrace().length > 0);
    }

    @Test
    public void coroutineFailuresAreLoggedByKind() {
        RuntimeException failure = new RuntimeException("boom");
        new LoggingExceptionHandler(new PageLoader2()).handleException(EmptyCoroutineContext.INSTANCE, failure);
        assertEquals(0, ShadowLog.getLogsForTag("Passport").size());

        new LoggingExceptionHandler(CoroutineExceptionHandler.Key, (byte) 2).handleException(EmptyCoroutineContext.INSTANCE, failure);
        new LoggingExceptionHandler(CoroutineExceptionHandler.Key, (byte) 5).handleException(EmptyCoroutineContext.INSTANCE, failure);
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Passport");
        assertEquals(2, logs.size());
        assertEquals(true, logs.get(0).msg.startsWith("ForegroundDetector in passport process failed"));
        assertEquals(true, logs.get(1).msg.startsWith("Error in push registration"));
        assertEquals(android.util.Log.ERROR, logs.get(1).type);
    }
}
