/*
 * Provides app-level helpers around notifications and identity, all built on a context that must
 * be set first. It reports whether notifications are enabled, opens the system notification
 * settings and fetches the AppSet id within a timeout. It also builds analytics parameters, clears
 * a data sync folder and picks a supported summarization language from stored preferences and
 * locales.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.appset.AppSet
import java.io.File
import java.io.IOException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class PushSettingsHelper : Refreshable2 {

    /**
     * Must be assigned before any instance method is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun pushSystemSettings(host: ComponentHost) {
        val holder = host.getDelegate() as ServiceHolder9
        holder.setName("push_system_settings")
        holder.setEnabled(androidx.core.app.o0.e(context).b.areNotificationsEnabled())
        holder.commit()
    }

    /**
     * The uri is not read; the answer depends only on the app-wide notification setting.
     */
    override fun areNotificationsDisabled(uri: Uri): Boolean =
        !androidx.core.app.o0.e(context).b.areNotificationsEnabled()

    /**
     * Returns HANDLED_IN_FOREIGN_ACTIVITY when tryStart reports the settings screen launched,
     * otherwise NOT_HANDLED. FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-activity
     * context.
     */
    override fun openNotificationSettings(uri: Uri?): UriResult =
        if (ActivityLauncher.tryStart(
                context,
                Intent()
                    .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                true,
            )
        ) UriResult.HANDLED_IN_FOREIGN_ACTIVITY else UriResult.NOT_HANDLED

    /**
     * Returns null when the timeout expires, when the client call throws, or when the id is null
     * or blank. Otherwise it returns the id as given.
     */
    suspend fun fetchAppSetId(timeout: Long): String? {
        val info = try {
            withTimeoutOrNull(timeout) {
                AppSet.getClient(context).appSetIdInfo.await()
            }
        } catch (e: Throwable) {
            return null
        }
        try {
            if (info != null) {
                val id = info.id
                if (id != null && !id.isBlank()) {
                    return id
                }
            }
        } catch (e: Throwable) {
            // The id is optional; any failure yields null.
        }
        return null
    }

    fun getAnalyticsParams(): Map<String, String> {
        val sdkVersionPair = "sdk_version" to "8.6.0"
        val sdkPlugin = when (PluginRegistry.pluginType.value) {
            null -> "native"
            PluginType.FLUTTER -> "flutter"
            PluginType.REACT_NATIVE -> "react-native"
            PluginType.UNITY -> "unity"
            PluginType.KMP -> "kmp"
        }.let { "plugin" to it }
        // Reports main when this process name equals the application's process name, other when it
        // differs, and unknown when the platform returns null.
        val androidProcessPair = "process" to when (Application.getProcessName()) {
            null -> "unknown"
            context.applicationInfo.processName -> "main"
            else -> "other"
        }
        val targetSdk = context.applicationInfo.targetSdkVersion.toString()
        val targetSdkPair = "target_sdk" to targetSdk
        return mapOf(
            sdkVersionPair,
            sdkPlugin,
            androidProcessPair,
            targetSdkPair,
        )
    }

    companion object {
        @JvmStatic
        fun clearDataSync(filesDir: File?) {
            // A null directory does nothing, and an IOException while clearing is swallowed, so
            // this call never throws that exception.
            filesDir ?: return
            val syncDir = File("$filesDir/datasync")
            try {
                syncDir.safelyClearContainingFolder()
            } catch (e: IOException) {
                // Ignore.
            }
        }

        @JvmStatic
        fun resolveLanguage(pd: PushSettingsHelper): String? {
            // Checks candidates in order: the stored summarization language, then the confirmed
            // preference, the first configuration locale and the current default locale. It
            // returns the first one isSupported accepts, or null if none is accepted.
            val isSupported = DispatchingFunction(20.toByte())

            val currentLanguage: String? = AppPreferences.getString("summarization_language", null)

            if (currentLanguage != null) {
                val supportedLanguage = currentLanguage.takeIf { isSupported.invoke(it) as Boolean }
                if (supportedLanguage != null) {
                    return supportedLanguage
                }
            }

            val confirmedLanguage: String? = AppPreferences.getString("preferred language confirmed", null)

            val configurationLanguage = pd.context.applicationContext.resources
                ?.configuration?.locales?.get(0)?.language

            // Null entries stay in the list and are passed to isSupported as they are.
            val candidates = ArrayHelpers.toArrayList(
                arrayOf(
                    confirmedLanguage,
                    configurationLanguage,
                    LocaleProvider.current().language,
                ),
            )

            for (candidate in candidates) {
                if (isSupported.invoke(candidate) as Boolean) {
                    return candidate as String?
                }
            }

            return null
        }
    }
}
