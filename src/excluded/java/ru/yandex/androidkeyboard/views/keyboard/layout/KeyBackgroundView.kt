/*
 * Draws the background of every key of one keyboard in a single pass. setKeyboard caches the
 * layout and its row grid and invalidates. onDraw walks each key, outlines its bounds when the
 * keyboard config's drawKeyRects is set, and hands the key to keyBackgroundDrawer with the config
 * chosen by key type. The five configs reach the drawer through setTypeDrawable only when the
 * drawer is assigned or refreshDrawers is called, so configs changed later need another
 * refreshDrawers call.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.AnimationConfig
import unnamed.Key
import unnamed.KeyboardInfoHolder
import unnamed.KeyboardProximityLayout

class KeyBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    private var keyboard: KeyboardProximityLayout? = null
    private var keys: Array<Array<Key>>? = null
    /**
     * Reused for every key, so drawing allocates no rectangles.
     */
    private val keyRect = RectF()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0xFFFF0000.toInt()
    }
    
    var keyBackgroundDefault: AnimationConfig? = null
    var keyBackgroundType2: AnimationConfig? = null
    var keyBackgroundType5: AnimationConfig? = null
    var keyBackgroundType6: AnimationConfig? = null
    var keyBackgroundType7: AnimationConfig? = null
    
    var keyBackgroundDrawer: KeyboardInfoHolder? = null
        set(value) {
            field = value
            refreshDrawers()
        }
    
    /**
     * The default config is registered under type 1, and null configs make no call.
     */
    fun refreshDrawers() {
        keyBackgroundDrawer?.apply {
            keyBackgroundType7?.let { setTypeDrawable(7, it) }
            keyBackgroundDefault?.let { setTypeDrawable(1, it) }
            keyBackgroundType6?.let { setTypeDrawable(6, it) }
            keyBackgroundType5?.let { setTypeDrawable(5, it) }
            keyBackgroundType2?.let { setTypeDrawable(2, it) }
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Nothing is drawn until setKeyboard receives a non-null layout.
        val kb = keyboard ?: return
        val keysArray = keys ?: return
        
        // Restoring in finally keeps canvas saves balanced even if drawKey throws.
        val save = canvas.save()
        try {
            for (row in keysArray) {
                for (key in row) {
                    // Отрисовка прямоугольников
                    if (kb.keyboardConfig.drawKeyRects) {
                        val bounds = key.bounds
                        keyRect.apply {
                            // Only the horizontal edges are shifted by paddingLeft, so bounds.left
                            // 10 with paddingLeft 8 gives 18, while top and bottom stay as in
                            // bounds.
                            left = bounds.left.toFloat() + paddingLeft
                            top = bounds.top.toFloat()
                            right = bounds.right.toFloat() + paddingLeft
                            bottom = bounds.bottom.toFloat()
                        }
                        canvas.drawRect(keyRect, strokePaint)
                    }
                    
                    // Отрисовка через KeyboardInfoHolder
                    keyBackgroundDrawer?.drawKey(
                        canvas, 
                        key,
                        when (key.keyType) {
                            // Any type other than 2, 5, 6 or 7, type 1 included, falls back to the
                            // default config.
                            2 -> keyBackgroundType2
                            5 -> keyBackgroundType5
                            6 -> keyBackgroundType6
                            7 -> keyBackgroundType7
                            else -> keyBackgroundDefault
                        },
                        paddingLeft, 
                        paddingTop, 
                        false
                    )
                }
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }
    
    // Setters
    fun setKeyboard(keyboard: KeyboardProximityLayout?) {
        this.keyboard = keyboard
        // A null layout also clears keys, so onDraw returns early.
        this.keys = keyboard?.getRows()
        invalidate()
    }
}
