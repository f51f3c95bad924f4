package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material's Icon under the name the renaming gave it. Java callers can't call Icon itself, whose
 * JVM name is mangled because its tint is a Color; here the tint comes as the Color's packed long.
 */
object Banner {
    /** Draws the painter tinted with the colour; a null modifier means none. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
