package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The snapshot state's writes, the single-delivery live data and the default-handler lookup. */
@RunWith(RobolectricTestRunner.class)
public class R9H3CausesTest {
    @Test
    public void anEquivalentWriteIsNoChangeAndADifferentOneIsSeenAndReported() {
        List<Object> written = new ArrayList<>();
        ListenerRegistry6.globalSnapshot.writeObserver = state -> {
            written.add(state);
            return Unit.INSTANCE;
        };
        try {
            ValueSource state = new ValueSource("a", Objects::equals) {
            };
            state.setValue("a");
            assertTrue(written.isEmpty());
            state.setValue("b");
            assertEquals("b", state.getValue());
            assertEquals(1, written.size());
        } finally {
            ListenerRegistry6.globalSnapshot.writeObserver = null;
        }
    }

    @Test
    public void aSetValueReachesOneObserverOnce() {
        TrackedLiveData data = new TrackedLiveData();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        Observer firstObserver = first::add;
        data.observeForever(firstObserver);
        data.setValue("event");
        data.observeForever((Observer) second::add);
        assertEquals(List.of("event"), first);
        assertTrue(second.isEmpty());
        data.removeObserver(firstObserver);
        data.setValue("next");
        assertEquals(List.of("event"), first);
        assertEquals(List.of("next"), second);
    }

    private static ResolveInfo handler(String packageName, String className) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = className;
        return info;
    }

    @Test
    public void aChooserIsNoDefaultHandlerAndThisAppIsFlagged() {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"));
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:someone@example.com"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, handler(app.getPackageName(), "Main"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(other, handler("android", "com.android.internal.app.ResolverActivity"));
        ResolverInfoLoader loader = new ResolverInfoLoader();
        loader.application = app;
        loader.intentFactory = (index, always) -> index == 0 ? view : other;
        loader.resolverHolder = new ResolverHolder();
        loader.resolverHolder.context = app;
        List<Object> delivered = new ArrayList<>();
        loader.callback = new ChainedCallback<>(delivered::add, null);
        loader.run();
        ShadowLooper.idleMainLooper();
        PopupRequest request = (PopupRequest) delivered.get(0);
        assertTrue(request.isFirstSelf);
        assertEquals(app.getPackageName(), request.first.second);
        assertNull(request.second.first);
        assertFalse(request.isSecondSelf);
    }

    @Test
    public void onlyATraceThroughAWatchedPackageIsReportedAndThePreviousHandlerStillRuns() {
        List<Throwable> reported = new ArrayList<>();
        List<Throwable> passedOn = new ArrayList<>();
        NetworkSource client = new NetworkSource() {
            @Override
            public void reportError(String message, Throwable error) {
            }

            @Override
            public void reportUnhandledException(Throwable error) {
                reported.add(error);
            }
        };
        ReportingConfig config = new ReportingConfig();
        config.reportPackages = Set.of("com.example.sdk");
        ExceptionReportingHandler handler = new ExceptionReportingHandler(client, (thread, error) -> passedOn.add(error), config);
        Throwable ours = new IllegalStateException();
        ours.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.example.sdk.Worker", "run", null, 1)});
        Throwable other = new IllegalStateException();
        other.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.example.sdkother.Worker", "run", null, 1)});
        handler.uncaughtException(Thread.currentThread(), ours);
        handler.uncaughtException(Thread.currentThread(), other);
        assertEquals(List.of(ours), reported);
        assertEquals(List.of(ours, other), passedOn);
    }

    @Test
    public void decimalFormatAppliesThePatternToTheNumber() {
        assertEquals("1,234.5", DecimalFormatFunction.INSTANCE.evaluate(null, null, List.of(1234.5, "#,##0.0")));
    }

    @Test
    public void aFailedCheckSkipsLaterChecksAndItsResultThrowsWithTheValue() {
        ValueCheck check = new ValueCheck();
        check.value = -3;
        kotlin.jvm.functions.Function1<Object, Boolean> isNumber = value -> value instanceof Integer;
        kotlin.jvm.functions.Function1<Object, Boolean> isPositive = value -> (Integer) value > 0;
        assertEquals(check, check.withListener("is a number", isNumber));
        ValueSpec2 failed = check.withListener("must be positive", isPositive).withListener("is a number", isNumber);
        try {
            failed.createResult();
            throw new AssertionError("the failed check gave a result");
        } catch (ValueCheckException e) {
            assertEquals("must be positive value: -3", e.getMessage());
        }
    }
}
