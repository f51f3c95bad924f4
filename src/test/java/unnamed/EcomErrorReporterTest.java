/*
 * Drives EcomErrorReporter.onError with a user provider that holds a uid. It then reads
 * Robolectric's captured log under the tag "ecom" and checks the single error line: its message
 * prefix, the extras map, the user's uid and the throwable attached to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EcomErrorReporterTest {

    @Test
    public void errorIsReportedUnderEcomWithParameterUidAndExtras() {
        EcomErrorReporter reporter = new EcomErrorReporter();
        reporter.userProvider = new ActionHolder3();
        UserInfo user = new UserInfo();
        user.uid = "42";
        reporter.userProvider.value = user;
        RuntimeException cause = new RuntimeException("boom");
        // ShadowLog keeps entries across calls, so it is cleared first to make the count of one
        // exact.
        ShadowLog.clear();

        reporter.onError("loadCart", "cart_id", cause, Collections.singletonMap("status", 500));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ecom");
        assertEquals(1, logs.size());
        ShadowLog.LogItem item = logs.get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg, item.msg.startsWith("ecom/ecom_error: cart_id"));
        assertTrue(item.msg, item.msg.contains("status=500"));
        // The uid "42" set on the provider appears under the key orchestrator_version.
        assertTrue(item.msg, item.msg.contains("orchestrator_version=42"));
        // assertSame shows that the exception passed in is logged as is, not wrapped.
        assertSame(cause, item.throwable);
    }
}
