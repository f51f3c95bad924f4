package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.yandex.passport.internal.common.AppIdentity;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.LocaleOrTokenSupplier;
import com.yandex.passport.internal.network.RequestParamsProvider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the classes that r7b-h2 brought in. */
@RunWith(RobolectricTestRunner.class)
public class R7bH2CausesTest {
    @Test
    public void criticalSectionIsReportedOnceUnderItsPrefixedKey() {
        List<SectionRecord> reported = new ArrayList<>();
        CriticalSectionTracker tracker = new CriticalSectionTracker();
        tracker.entries = new LinkedHashMap();
        tracker.tracker = reported::add;
        tracker.end(7);
        tracker.begin(7);
        tracker.end(7);
        tracker.end(7);
        assertEquals(1, reported.size());
        assertEquals("ABRO.CriticalSection.SearchApp_7", reported.get(0).key);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr")
    public void requestParamsComeFromTokenLocaleAndAppIdentity() {
        Context context = RuntimeEnvironment.getApplication();
        TokenHolder token = new TokenHolder();
        RequestParamsProvider host = new RequestParamsProvider(context, token, new LocaleHelper(), new AppIdentity(context));
        LocaleOrTokenSupplier masterToken = new LocaleOrTokenSupplier((byte) 0);
        masterToken.host = host;
        assertEquals("", masterToken.invoke());
        token.token = "master";
        assertEquals("master", masterToken.invoke());
        LocaleOrTokenSupplier language = new LocaleOrTokenSupplier((byte) 5);
        language.host = host;
        assertEquals("fr", language.invoke());
        LocaleOrTokenSupplier applicationId = new LocaleOrTokenSupplier((byte) 6);
        applicationId.host = host;
        assertEquals(context.getPackageName(), applicationId.invoke());
    }
}
