package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The first-commit holders that came in with branch r5-h7: their parsing, filters, patterns and results. */
@RunWith(RobolectricTestRunner.class)
public class R5H7HoldersTest {
    private static LogResponse parse(String json) throws IOException {
        return LogResponse.parse(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void logResponseReadsTheWaitAsNumberOrStringAndFailsWithoutIt() throws IOException {
        assertEquals(1500L, parse("{\"other\":[1,2],\"nextRequestWaitMillis\":1500}").nextRequestWaitMillis);
        assertEquals(42L, parse("{\"nextRequestWaitMillis\":\"42\"}").nextRequestWaitMillis);
        assertEquals("LogResponse{nextRequestWaitMillis=42}", parse("{\"nextRequestWaitMillis\":42}").toString());
        try {
            parse("{\"other\":1}");
            fail();
        } catch (IOException expected) {
            assertEquals("Response is missing nextRequestWaitMillis field.", expected.getMessage());
        }
    }

    @Test
    public void featureFlagIsAllowedOnlyWhereItsKeyIsListed() {
        FeatureFlag2 flag = new FeatureFlag2("Sample", "sample_key") {};
        assertFalse(flag.isAllowed());
        FlagOverrides.enabledKeys.add("sample_key:dev");
        try {
            assertFalse(flag.isAllowed());
            FlagOverrides.enabledKeys.add("sample_key");
            assertTrue(flag.isAllowed());
        } finally {
            FlagOverrides.enabledKeys.clear();
        }
    }

    @Test
    public void prefixFilterLeavesOutSyncFilesInItsFirstMode() {
        PrefixFileFilter filter = new PrefixFileFilter((byte) 0);
        filter.prefix = "crash_";
        assertTrue(filter.accept(null, "crash_1"));
        assertFalse(filter.accept(null, "crash_1.sync"));
        assertFalse(filter.accept(null, "log_1"));
        PrefixFileFilter any = new PrefixFileFilter((byte) 1);
        any.prefix = "crash_";
        assertTrue(any.accept(null, "crash_1.sync"));
    }

    @Test
    public void urlPatternsMatchTheSearchSitesOnly() {
        assertTrue(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("https://yandex.ru/?text=a").matches());
        assertTrue(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("http://m.news.yandex.com.tr").matches());
        assertFalse(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("https://yandex.example/").matches());
        assertTrue(SearchHostPatterns.SEARCH_HOST_PATTERN.matcher("www.ya.ru").matches());
        assertFalse(SearchHostPatterns.SEARCH_HOST_PATTERN.matcher("ya.example").matches());
    }

    @Test
    public void booleanCallbackReportsFalseForAnError() {
        PendingResult result = new PendingResult();
        ResultConsumer consumer = new ResultConsumer((byte) 0);
        consumer.target = result;
        BooleanResultCallback3 onError = new BooleanResultCallback3((byte) 1);
        onError.consumer = consumer;
        onError.onResult(new IllegalStateException("no network"));
        assertEquals(Boolean.FALSE, result.await());

        PendingResult failed = new PendingResult();
        ResultConsumer failure = new ResultConsumer((byte) 1);
        failure.target = failed;
        failure.accept(new IllegalStateException("closed"));
        assertEquals(null, failed.await());
    }

    @Test
    public void itemClicksWithinASecondAreDropped() {
        AtomicInteger clicks = new AtomicInteger();
        DebouncedItemClickListener listener = new DebouncedItemClickListener();
        listener.delegate = (parent, view, position, id) -> clicks.incrementAndGet();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        listener.onItemClick(null, null, 0, 0L);
        listener.onItemClick(null, null, 1, 1L);
        assertEquals(1, clicks.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        listener.onItemClick(null, null, 2, 2L);
        assertEquals(2, clicks.get());
        assertTrue(SystemClock.elapsedRealtime() > 2000L);
    }

    @Test
    public void builtMessagesReadBackTheirField() throws Exception {
        MessageBuilder4 timestamp = (MessageBuilder4) new TimestampBuilder().newBuilderForType();
        timestamp.setTimeMillis(1234L);
        TimestampBuilder built = (TimestampBuilder) timestamp.build();
        assertEquals(1234L, ((TimestampBuilder) built.getParserForType().parseFrom(built.toByteArray())).getMillis());

        ValueBuilder value = (ValueBuilder) new ValueMessage().newBuilderForType();
        value.setValue("on");
        ValueMessage message = (ValueMessage) value.build();
        assertEquals("on", ((ValueMessage) message.getParserForType().parseFrom(message.toByteArray())).getValue());
    }
}
