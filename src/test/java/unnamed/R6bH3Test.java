package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.loader.content.Loader;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paste span stripping, the suggest session cookie and the loader's live data. */
@RunWith(RobolectricTestRunner.class)
public class R6bH3Test {
    private static SpannableString bold(String text) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Test
    public void onlyTheFirstChangeAfterAPasteLosesItsStyling() {
        PasteAwareEditText edit = new PasteAwareEditText(RuntimeEnvironment.getApplication());
        edit.onTextContextMenuItem(android.R.id.paste);
        edit.setText(bold("pasted"));
        assertEquals(0, edit.getText().getSpans(0, edit.length(), StyleSpan.class).length);
        edit.setText(bold("typed"));
        assertEquals(1, edit.getText().getSpans(0, edit.length(), StyleSpan.class).length);
    }

    @Test
    public void suggestCookieCarriesMaxAgeUnlessNegative() {
        List<Object> sent = new ArrayList<>();
        CookieSetter setter = (url, values) -> { sent.add(url); sent.addAll(values); };
        new SuggestSessionCookieDecorator("abc", 60, setter, "yandex.test").run();
        new SuggestSessionCookieDecorator("abc", -1, setter, "yandex.test").run();
        assertEquals(List.of("yandex.test", "suggest_reqid=abc; Max-Age=60", "yandex.test", "suggest_reqid=abc"), sent);
    }

    @Test
    public void loaderResultReachesTheAttachedCallback() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        Loader<Object> loader = new Loader<>(RuntimeEnvironment.getApplication());
        LoaderLiveData data = new LoaderLiveData();
        data.loader = loader;
        loader.registerListener(0, data);
        List<Object> got = new ArrayList<>();
        data.attachLoader(owner, (l, value) -> got.add(value));
        assertTrue(loader.isStarted());
        loader.deliverResult("page");
        assertEquals(Collections.singletonList("page"), got);
        assertTrue(data.observerInfo.active);
    }

    @Test
    public void encryptedPreferencesStoreHashedKeysAndSignedValues() {
        SharedPreferences raw = RuntimeEnvironment.getApplication().getSharedPreferences("enc", Context.MODE_PRIVATE);
        EncryptedPreferences prefs = new EncryptedPreferences();
        prefs.prefs = raw;
        prefs.keyset = new KeysetHolder(new SecretKeySpec(new byte[16], "AES"), new SecretKeySpec(new byte[32], "HmacSHA256"));
        prefs.edit().putInt("count", 42).commit();
        assertEquals(42, prefs.getInt("count", 0));
        String stored = raw.getString(EncryptedPreferences.hashKey("count"), null);
        // the stored text is Base64 with a random IV, which may hold "42" by chance: check it is not the plain value
        assertTrue(!raw.contains("count") && !stored.equals("42") && stored.split(":").length == 3);
        String[] parts = stored.split(":");
        raw.edit().putString(EncryptedPreferences.hashKey("count"), parts[0] + ":" + parts[0] + ":" + parts[2]).commit();
        assertEquals("none", prefs.getString("count", "none"));
    }
}
