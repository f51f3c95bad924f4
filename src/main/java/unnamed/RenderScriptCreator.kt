package unnamed

import android.content.Context
import android.renderscript.RenderScript

/**
 * Creates the RenderScript context that blurs images below Android 12, on first need.
 */
class RenderScriptCreator(private val context: Context) : () -> RenderScript {
    override fun invoke(): RenderScript = RenderScript.create(context)
}
