/*
 * Launches MarketPopupActivity under Robolectric with a target link and an optional fallback link,
 * then reads which activity it started, whether it is finishing and which AppMetrica events it
 * reported. Whether a target counts as whitelisted is decided by the activity from the whitelist
 * stored in setUp, and each case pairs a host with the outcome the activity gives for it.
 */
package ru.yandex.searchplugin.marketpopup

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WhitelistCache

@RunWith(RobolectricTestRunner::class)
class MarketPopupActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clearing the cached patterns, then writing the whitelist value with commit, which stores
        // it before returning, makes the activity read this value and not patterns left over from
        // an earlier test.
        WhitelistCache.patterns = null
        app.getSharedPreferences("MarketPopupFromExternalCallerFeature", 0).edit()
            .putString("whitelist", "default").commit()
    }

    /**
     * Extras are added only for non-null arguments, so launch(null) gives an intent with no target
     * link at all. Only create runs, so the checks see what onCreate decided.
     */
    private fun launch(target: String?, fallback: String? = null): MarketPopupActivity {
        val intent = Intent(app, MarketPopupActivity::class.java)
        target?.let { intent.putExtra("targetUrl", it) }
        fallback?.let { intent.putExtra("fallbackUrl", it) }
        return Robolectric.buildActivity(MarketPopupActivity::class.java, intent).create().get()
    }

    /**
     * Each recorded event is joined into one string, so a test can find an event name with a
     * substring check.
     */
    private fun events() = AppMetrica.mainReporter().events.map { it.joinToString() }

    @Test
    fun opensAWhitelistedStoreLink() {
        // A store app that opens https links.
        val store = ComponentName("com.example.store", "com.example.store.Open")
        // Registering an activity that answers VIEW intents for https gives the package manager a
        // handler for the target. The second test registers none, and that is what sends its
        // whitelisted link to the fallback.
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            store,
            IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            },
        )
        val activity = launch("https://an.yandex.ru/count/abc")

        // Started for result: the popup finishes when the store returns (request 1033).
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1033, forResult.requestCode)
        val started = forResult.intent
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://an.yandex.ru/count/abc", started.dataString)
        assertTrue(events().any { "adsk_store_intent_received" in it })
    }

    @Test
    fun otherLinksGoToTheFallbackAndEmptyOnesClose() {
        val activity = launch("https://example.com/app", "https://example.com/fallback")
        assertEquals("https://example.com/fallback", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
        assertTrue(events().any { "adsk_store_url_not_in_whitelist" in it })

        // A whitelisted link that no app opens goes to the fallback too.
        val unhandled = launch("https://bs.yandex.ru/x", "https://example.com/fallback")
        assertEquals("https://example.com/fallback", shadowOf(unhandled).nextStartedActivity.dataString)
        assertTrue(events().any { "adsk_store_intent_not_handled" in it })

        val empty = launch(null, "https://example.com/fallback")
        assertNull(shadowOf(empty).nextStartedActivity)
        assertTrue(empty.isFinishing)
    }
}
