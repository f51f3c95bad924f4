/*
 * Adapts an AdAssetsModel to the native-ads library's NativeAdAssets interface by wrapping its
 * icon, image and warning on each call. The assets must be assigned before any getter, equals,
 * hashCode or toString runs.
 */
package unnamed

import com.yandex.mobile.ads.nativeads.NativeAdAssets
import com.yandex.mobile.ads.nativeads.NativeAdImage
import com.yandex.mobile.ads.nativeads.NativeAdWarning

internal class YandexNativeAdAssetsAdapter : NativeAdAssets {

    /**
     * Must be set right after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assets: AdAssetsModel

    override fun getIcon(): NativeAdImage? {
        val icon = assets.icon
        // Creates a new image wrapper on every call, or returns null when the model has no icon.
        return icon?.let(::NativeAdImageAdapter)
    }

    override fun getImage(): NativeAdImage? {
        val media = assets.image
        return media?.let(::NativeAdImageAdapter)
    }

    override fun getWarning(): NativeAdWarning? {
        val warning = assets.warning
        if (warning != null) {
            // Copies the warning's text and minimum area into a new library warning object.
            return NativeAdWarning(
                warning.value,
                warning.minimumRequiredArea
            )
        } else {
            return null
        }
    }

    /**
     * Two adapters are equal when their wrapped models are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YandexNativeAdAssetsAdapter) return false
        if (assets != other.assets) return false
        return true
    }

    override fun hashCode(): Int {
        return assets.hashCode()
    }

    override fun toString(): String {
        return "YandexNativeAdAssetsAdapter(assets=$assets)"
    }
}
