package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The rules of the files that the seventh round's sixth helper brought in. */
public class R7H6CausesTest {
    @Test
    public void wifiSsidReadsBackAndNeedsEveryField() {
        WifiSsid wifi = new WifiSsid();
        wifi.level = 3;
        wifi.secure = true;
        wifi.ssid = "home";
        String text = Json.Default.encodeToString(WifiSsidSerializer.INSTANCE, wifi);
        assertEquals("{\"level\":3,\"secure\":true,\"ssid\":\"home\"}", text);
        WifiSsid read = (WifiSsid) Json.Default.decodeFromString(WifiSsidSerializer.INSTANCE, text);
        assertEquals(3, read.level);
        assertTrue(read.secure);
        assertEquals("home", read.ssid);
        try {
            Json.Default.decodeFromString(WifiSsidSerializer.INSTANCE, "{\"level\":3,\"secure\":true}");
            fail("ssid is required");
        } catch (MissingFieldException expected) {
        }
    }

    @Test
    public void doubleCheckAsksItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        Provider5 provider = DoubleCheck.provider(() -> "value" + calls.incrementAndGet());
        assertEquals("value1", provider.get());
        assertEquals("value1", provider.get());
        assertEquals(1, calls.get());
        assertSame(provider, DoubleCheck.provider(provider));
        assertEquals("v", DoubleCheck.lazy((Provider6) () -> "v").get());
    }

    @Test
    public void paymentUrlsTakeTheOverrideThenTheEnvironment() {
        UrlOverride override = new UrlOverride();
        PaymentBaseUrlProvider provider = new PaymentBaseUrlProvider(override, PaymentEnvironment.SANDBOX);
        assertEquals("https://sandbox.payments.example", provider.getBaseUrl());
        override.url = "https://override.example/";
        assertEquals("https://override.example/", provider.getBaseUrl());

        PaymentUrlProvider urls = new PaymentUrlProvider();
        urls.override = new OverrideSource();
        urls.environment = PaymentEnvironment.PRODUCTION;
        assertEquals("https://pay.yandex.ru/", urls.getBaseUrl());
    }

    @Test
    public void percentCornerIsAShareOfTheSmallerSide() {
        PercentCornerSize corner = new PercentCornerSize();
        corner.percent = 50f;
        long size = ((long) Float.floatToRawIntBits(400f) << 32) | (Float.floatToRawIntBits(200f) & 0xffffffffL);
        assertEquals(100f, corner.toPx(size, null), 0f);
    }

    @Test
    public void radioSelectionKeepsTheLastCheckedIdWhenCleared() {
        RadioSelectionListener listener = new RadioSelectionListener();
        listener.target = new RadioSelectionState();
        AtomicInteger told = new AtomicInteger();
        listener.callback = told::incrementAndGet;
        listener.onCheckedChanged(null, 7);
        listener.onCheckedChanged(null, View.NO_ID);
        assertEquals(7, listener.target.checkedId);
        assertEquals(1, told.get());
    }

    @Test
    public void mapKeySetReadsTheMapOnEachCall() {
        MapStorage storage = new MapStorage();
        MapKeySet keys = new MapKeySet(storage);
        storage.entries.put("a", 1);
        storage.entries.put("b", 2);
        assertEquals(2, keys.size());
        assertTrue(keys.contains("b"));
        StringBuilder seen = new StringBuilder();
        for (Object key : keys) {
            seen.append(key);
        }
        assertEquals("ab", seen.toString());
    }

    @Test
    public void seekPointsBracketTheRequestedTime() {
        SeekableInterpolation index = new SeekableInterpolation(3000L, new long[] {100L, 200L}, new long[] {1000L, 2000L});
        SeekPointPair between = index.getSeekPoints(1500L);
        assertEquals(new SeekPosition(1000L, 100L), between.first);
        assertEquals(new SeekPosition(2000L, 200L), between.second);
        SeekPointPair before = index.getSeekPoints(500L);
        assertEquals(new SeekPosition(0L, 0L), before.first);
        SeekPointPair past = index.getSeekPoints(2500L);
        assertSame(past.first, past.second);
        assertEquals(2000L, past.first.timeUs);
        assertTrue(index.isSeekable());
    }
}
