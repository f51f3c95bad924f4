/*
 * Draws the background of only one key, currentKey, and only while it is active. It chooses the
 * config by type the same way KeyBackgroundView does, but passes true as the last drawKey
 * argument. Unlike that view, assigning the drawer registers no configs, and assigning currentKey
 * does not invalidate, so the caller has to trigger a redraw.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import unnamed.AnimationConfig
import unnamed.Key
import unnamed.KeyboardInfoHolder
import unnamed.KeyboardProximityLayout

class KeyDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    var keyBackgroundDefault: AnimationConfig? = null
    var keyBackgroundType2: AnimationConfig? = null
    var keyBackgroundType5: AnimationConfig? = null
    var keyBackgroundType6: AnimationConfig? = null
    var keyBackgroundType7: AnimationConfig? = null
    
    /**
     * Null means nothing is drawn.
     */
    var currentKey: Key? = null
    var keyBackgroundDrawer: KeyboardInfoHolder? = null
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        currentKey?.let { key ->
            if (key.isActive) {
                keyBackgroundDrawer?.drawKey(
                    canvas, 
                    key,
                    when (key.keyType) {
                        // Types outside 2, 5, 6 and 7 use the default config.
                        2 -> keyBackgroundType2
                        5 -> keyBackgroundType5
                        6 -> keyBackgroundType6
                        7 -> keyBackgroundType7
                        else -> keyBackgroundDefault
                    },
                    paddingLeft, 
                    paddingTop, 
                    true
                )
            }
        }
    }
    
    // Setters
    fun setKeyboard(keyboard: KeyboardProximityLayout) {
    }
}
