package unnamed

import com.yandex.suggest.richview.adapters.ColorProvider

/**
 * The shared default highlight colour (ColorProvider.DEFAULT, kind 1): no colour, so highlighted
 * ranges are only set in bold.
 */
class DefaultColorProvider(private val kind: Byte) : ColorProvider {
    override fun getColor(): Int? = null
}
