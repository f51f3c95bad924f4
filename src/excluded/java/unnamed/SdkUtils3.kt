/*
 * Helpers for an ads and push SDK: picking a location fix, converting ad settings to and from
 * JSON, reading locale strings, reflective static calls, building provider lists, reading the
 * advertising id, and checking whether the user id changed. parseAdsConfig and toJson use the same
 * key names, so a string written by one can be read back by the other. Two lazily created
 * singletons are shared between callers, LocationServicesHolder.instance and UserIdStore.instance,
 * and each is created under its own lock. Most readers catch their failures and return null rather
 * than throwing.
 */
package unnamed

import android.app.LocaleManager
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.IBinder
import com.monetization.ads.core.identifiers.ad.gms.service.GmsServiceAdvertisingInfoReader
import com.vk.push.core.filedatastore.JsonDeserializer
import java.io.File
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Serves two roles: a provider of Long-valued maps keyed by a profile id, and a deserializer that
 * turns a JSON object into a NotificationIdHolder.
 */
class SdkUtils3 : LongKeyedMapProvider, JsonDeserializer {
    /**
     * The id is not used as a lookup key; it becomes the single value, so 42 yields {duration=42}.
     */
    override fun getMapFor(profileId: Long): Map<String, Long> = mapOf("duration" to profileId)

    /**
     * A missing key yields 0 through optInt.
     */
    override fun fromJson(json: JSONObject): Any? = NotificationIdHolder(json.optInt("notification_id_key"))

    companion object {
        // Null extras become an empty map, so the holder never receives null extras, while id and
        // value are passed through unchanged.
        @JvmStatic
        fun createConfig(rawConfig: RawConfig): ViewModelHolder2 = ViewModelHolder2(rawConfig.id, ConfigWrapper(rawConfig.value), rawConfig.extras ?: emptyMap())

        // Walks the list once in order and keeps a running best, which a later candidate replaces
        // only if it passes the test below. An empty list returns null. A candidate with the same
        // time and accuracy as the current best never replaces it, because both deltas are 0.
        @JvmStatic
        fun pickBestLocation(locations: List<Location>): Location? {
            var bestLocation: Location? = null
            for (location in locations) {
                if (bestLocation == null) {
                    bestLocation = location
                } else {
                    // Positive means the candidate is newer than the current best; Location.time
                    // is in milliseconds.
                    val timeDelta = location.time - bestLocation.time
                    // A fix more than 120000 ms (two minutes) newer always wins, whatever its
                    // accuracy. One more than two minutes older never wins.
                    val isSignificantlyNewer = timeDelta > 120000L
                    val isSignificantlyOlder = timeDelta < -120000L
                    val isNewer = timeDelta > 0

                    // Accuracy is a radius, so a positive delta means a worse fix. The float
                    // difference is truncated: 15.9 - 10.2 = 5.7 becomes 5.
                    val accuracyDelta = (location.accuracy - bestLocation.accuracy).toInt()
                    val isLessAccurate = accuracyDelta > 0
                    val isMoreAccurate = accuracyDelta < 0
                    // From the same provider, a newer fix that is worse by up to 200 still wins.
                    // Beyond 200 it needs to be two minutes newer.
                    val isSignificantlyLessAccurate = accuracyDelta > 200
                    // Determine location quality using a combination of timeliness and accuracy
                    if (isSignificantlyNewer || (!isSignificantlyOlder && (isMoreAccurate ||
                        (isNewer && !isLessAccurate) || (isNewer && !isSignificantlyLessAccurate && location.provider == bestLocation.provider)))
                    ) {
                        // Example: the best fix has t=0 and accuracy 10, and the candidate has
                        // t=60000 and accuracy 50. The delta is 40, so the candidate is less
                        // accurate but newer, and it is not two minutes newer. It wins only if
                        // both fixes come from the same provider.
                        bestLocation = location
                    }
                }
            }
            // This is non-null whenever the list has at least one element, since the first element
            // is always taken.
            return bestLocation
        }

        // A null input returns null. Inside runCatching, a missing or mistyped required key
        // throws, and the whole call then returns null instead of a partial AdsSettings. The
        // required keys are isEnabled, isInDebug, apiKey, validationTimeoutInSec, usagePercent and
        // willBlockAdOnInternalError. The two collection keys may be absent and then default to
        // empty.
        @JvmStatic
        fun parseAdsConfig(json: JSONObject?): AdsSettings? {
            return if (json == null) {
                null
            } else {
                runCatching {
                    val enabled = json.getBoolean("isEnabled")
                    val inDebug = json.getBoolean("isInDebug")
                    val apiKey = json.getString("apiKey")
                    val validationTimeout = json.getLong("validationTimeoutInSec")
                    val usagePercent = json.getInt("usagePercent")
                    val blockOnInternalError = json.getBoolean("willBlockAdOnInternalError")
                    val enabledAdUnitsJsonArray = json.optJSONArray("enabledAdUnits")

                    // The enabledAdUnits key is optional. Empty names are dropped and repeated
                    // names collapse in the set.
                    val enabledAdUnits = if (enabledAdUnitsJsonArray != null) {
                        buildSet {
                            for (i in 0 until enabledAdUnitsJsonArray.length()) {
                                val adUnitName = enabledAdUnitsJsonArray.getString(i)
                                if (adUnitName.isNotEmpty()) {
                                    add(adUnitName)
                                }
                            }
                        }
                    } else {
                        emptySet()
                    }
                    // Because of the elvis fallback, a missing adNetworksCustomParameters key or a
                    // non-object value gives an empty map rather than a failure.
                    val adNetworksCustomParameters = json.optJSONObject("adNetworksCustomParameters")?.let {
                        buildMap<String, NetworkParam> {
                            val keysIterator = it.keys()
                            while (keysIterator.hasNext()) {
                                val key = keysIterator.next()
                                // Every network entry must be an object holding usagePercent and
                                // isDisabled. One malformed entry makes the whole config null.
                                val subJson = it.getJSONObject(key)
                                val networkUsagePercent = subJson.getInt("usagePercent")
                                val networkIsDisabled = subJson.getBoolean("isDisabled")
                                put(key, NetworkParam(usagePercent = networkUsagePercent, isDisabled = networkIsDisabled))
                            }
                        }
                    } ?: emptyMap()
                    AdsSettings(
                        enabled = enabled,
                        inDebug = inDebug,
                        apiKey = apiKey,
                        validationTimeout = validationTimeout,
                        usagePercent = usagePercent,
                        blockOnInternalError = blockOnInternalError,
                        enabledAdUnits = enabledAdUnits,
                        adNetworksCustomParameters = adNetworksCustomParameters
                    )
                }.onFailure {
                    json.toString()
                }.getOrNull()
            }
        }

        // Only the path is built; no file or directory is created or checked.
        @JvmStatic
        fun getCacheFile(context: Context, name: String): File {
            // The name is appended unchanged, so a name containing separators resolves inside a
            // subdirectory of the cache dir.
            return File(context.cacheDir.path + File.separator + name)
        }

        // Passes null as the receiver to callMethod, so the target is looked up on clazz alone. A
        // null argument adds no entry to the type list. For example, ("a", null) gives the types
        // [String] while both arguments are still passed on.
        @JvmStatic
        fun invokeMethod(clazz: Class<*>, name: String, vararg args: Any?): Any? {
            val argumentTypes = mutableListOf<Class<*>?>()
            for (argument in args) {
                // Types come from each argument's runtime class, so a boxed Int argument
                // contributes Integer, not the primitive int.
                val argumentType = argument?.javaClass
                if (argumentType != null) {
                    argumentTypes.add(argumentType)
                }
            }
            return callMethod(null, clazz, name, argumentTypes.toTypedArray(), *args)
        }

        // On API 33 and above, the first per-app locale from LocaleManager wins. When none is set,
        // and on older versions, it uses the configuration's primary locale. Any exception,
        // including a failed cast of the system service, returns null. The string form comes from
        // toDash.
        @JvmStatic
        fun getAppLocale(context: Context): String? {
            return runCatching {
                if (Build.VERSION.SDK_INT >= 33) {
                    val localeManager = context.getSystemService("locale") as LocaleManager
                    val appLocales = localeManager.applicationLocales
                    if (appLocales.isEmpty) {
                        context.resources.configuration.locale.toDash()
                    } else {
                        appLocales.get(0).toDash()
                    }
                } else {
                    context.resources.configuration.locale.toDash()
                }
            }.getOrNull()
        }

        // Writes exactly the keys that parseAdsConfig reads, with the same names, so parsing the
        // output rebuilds equal settings. Null settings give null rather than an empty object.
        @JvmStatic
        fun toJson(settings: AdsSettings?): String? {
            return if (settings != null) {
                buildObject {
                    putBoolean("isEnabled", settings.enabled)
                    putBoolean("isInDebug", settings.inDebug)
                    putString("apiKey", settings.apiKey)
                    putNumber("validationTimeoutInSec", settings.validationTimeout)
                    putNumber("usagePercent", settings.usagePercent)
                    putBoolean("willBlockAdOnInternalError", settings.blockOnInternalError)
                    putArray("enabledAdUnits") {
                        settings.enabledAdUnits.forEach { add(it) }
                    }
                    putObject("adNetworksCustomParameters") {
                        // Each network becomes a nested object keyed by the network name, the
                        // shape parseAdsConfig requires for every entry.
                        settings.adNetworksCustomParameters.forEach { (network, params) ->
                            putObject(network) {
                                putNumber("usagePercent", params.usagePercent)
                                putBoolean("isDisabled", params.isDisabled)
                            }
                        }
                    }
                }.toString()
            } else {
                null
            }
        }

        @JvmStatic
        fun formatVersion(pattern: String): String {
            // Missing or non-numeric parts become 0. The pattern receives major, minor and patch
            // in that order: "%d.%d" gives "8.6". Locale.US keeps the digits ASCII.
            val versions = "8.6.0".split(".")
            val major = if (versions.size > 0) versions[0].toIntOrNull() ?: 0 else 0
            val minor = if (versions.size > 1) versions[1].toIntOrNull() ?: 0 else 0
            val patch = if (versions.size > 2) versions[2].toIntOrNull() ?: 0 else 0
            // String.format ignores unused arguments, so "%d" gives "8". A pattern with more than
            // three specifiers throws MissingFormatArgumentException.
            return String.format(Locale.US, pattern, major, minor, patch)
        }

        // The result always starts with a plain ServiceProvider. When the stored network info has
        // a nonzero locationRefreshMs and is not disabled, the shared location services provider
        // and a location client are appended, giving three entries. Otherwise the list holds only
        // the first.
        @JvmStatic
        fun createProviders(context: Context): ArrayList<Any> {
            val list = ArrayList<Any>()
            list.add(ServiceProvider(context))
            val stateProvider = NetworkStateProvider(context)
            val info = stateProvider.store.read(stateProvider.key)
            // Both conditions come from one read of the store, taken before any location object is
            // created.
            if (info.locationRefreshMs != 0L && !info.isDisabled) {
                // Lazily creates the shared location services provider
                if (LocationServicesHolder.instance == null) {
                    // The second null check under the lock lets concurrent callers share one
                    // instance.
                    synchronized(LocationServicesHolder.lock) {
                        if (LocationServicesHolder.instance == null) {
                            LocationServicesHolder.instance = ServiceProvider(context, "com.google.android.gms.location.LocationServices")
                        }
                    }
                }
                // The checked value is the shared instance, so every call that reaches here adds
                // the same provider object.
                list.add(checkNotNull(LocationServicesHolder.instance))
                list.add(LocationClientFactory.create(context))
            }
            return list
        }

        // Blocks the caller for up to five seconds while waiting for a binder to appear in the
        // holder's queue. It returns null on timeout, on interruption, or when either the id or
        // the tracking flag reads as null. Otherwise both values are returned together.
        @JvmStatic
        fun fetchAdvertisingId(holder: AdIdHolder): NamedFlag? {
            try {
                val binder = (holder.queue as LinkedBlockingQueue<*>).poll(5, TimeUnit.SECONDS) as IBinder?
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    // An in-process implementation is used directly; otherwise the reader wraps
                    // the remote binder.
                    val info = localInterface as? GmsServiceAdvertisingInfoReader ?: GmsServiceAdvertisingInfoReader(binder)
                    val adId = info.readAdvertisingId()
                    val isAdTrackingLimited = info.readAdTrackingLimited()
                    if (isAdTrackingLimited != null && adId != null) {
                        return NamedFlag(adId, isAdTrackingLimited)
                    }
                }
            } catch (e: InterruptedException) {
            }
            return null
        }

        @JvmStatic
        fun hasUserIdChanged(state: AdConfigState): Boolean {
            // The store is created lazily once, under the lock, so every caller compares against
            // the same instance.
            val store = UserIdStore.instance ?: synchronized(UserIdStore.lock) {
                UserIdStore.instance ?: UserIdStore().also { UserIdStore.instance = it }
            }
            // Kotlin's != compares with equals, so the result is false when both ids are equal
            // strings or both are null.
            return store.getUserId() != state.userId
        }

        // Returns every configured locale in the configuration's preference order, converted with
        // toDash. An empty locale list gives an empty list, and any failure while reading gives
        // null.
        @JvmStatic
        fun getLocales2(context: Context): List<String>? {
            return runCatching {
                buildList {
                    val localeList = context.resources.configuration.locales
                    for (i in 0 until localeList.size()) {
                        add(localeList.get(i).toDash())
                    }
                }
            }.getOrNull()
        }
    }
}
