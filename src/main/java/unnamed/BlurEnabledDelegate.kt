package unnamed

import com.yandex.browser.neuro.commons.view.BlurredImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Whether a BlurredImageView blurs its image (off at first); a change re-applies the image.
 */
internal class BlurEnabledDelegate(private val view: BlurredImageView) : ReadWriteProperty<Any?, Boolean> {
    private var enabled = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = enabled

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        if (enabled != value) {
            enabled = value
            view.refreshImage()
        }
    }
}
