/*
 * Builds a RequestBuilder whose context header carries a semicolon-joined list of feature flags.
 * The flags are added in a fixed order: per-app flags, then flagsSource.extraFlags, then
 * "no_flex", then "no_lottie" when lottieSupport is null. Per-app flags are computed only for one
 * host, and once computed they are cached on request.extraPackages. flagsSource and request are
 * lateinit and must be set before build() runs.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

class DivProFlagsHeaders {
    var lottieSupport: LottieSupport? = null
    lateinit var flagsSource: FlagsSource
    lateinit var request: DivProRequest

    fun build(): RequestBuilder {
        val request = request
        val flagsSource = flagsSource
        val lottieSupport = lottieSupport

        val builder = RequestBuilder()
        val flags = mutableListOf<String>()

        val installedFlags: Array<String>
        if (Uri.parse(request.address.url).host == "api.cards.example") {
            val extraPackages = request.extraPackages
            var cached = extraPackages.cachedFlags
            if (cached == null) {
                // Only apps that can open their link on this device add a flag; the result is cached.
                val available = ArrayList<AppFlag>()
                for (app in AppFlag.values()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.uri))
                    val packageManager = extraPackages.packageManager
                    // The ResolveInfoFlags overload exists from API 33; older versions take a
                    // plain int flags value.
                    val resolved = if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0L))
                    } else {
                        packageManager.resolveActivity(intent, 0)
                    }
                    if (resolved != null) {
                        available.add(app)
                    }
                }
                // An empty array is cached too, so a device with none of the apps is not queried
                // again.
                cached = available.map { it.flag }.toTypedArray()
                extraPackages.cachedFlags = cached
            }
            installedFlags = cached
        } else {
            installedFlags = emptyArray()
        }
        flags.addAll(installedFlags)

        flagsSource.extraFlags?.let { flags.addAll(it) }

        flags.add("no_flex")

        if (lottieSupport == null) {
            flags.add("no_lottie")
        }

        if (flags.isNotEmpty()) {
            // Example: apps with flags a and b, extraFlags [x] and no lottieSupport give
            // "a;b;x;no_flex;no_lottie".
            builder.withContextHeader("X-DIVPRO-FLAGS", flags.joinToString(";"))
        }

        return builder
    }
}
