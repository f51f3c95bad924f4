/*
 * A layout that hands every div holder duty to one DivHolderDelegate: the bound div block,
 * expression subscriptions, borders, transition tracking, size changes and release. Drawing is
 * split so the content is clipped to the border shape, while the border itself is painted
 * afterwards, unclipped, on top. Each visible child also gets its own border drawn before the
 * child itself is drawn.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.yandex.div.core.view2.Div2View

class DivWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDivLayout(context, attrs), DivHolderSupport<DivBlockModel>, TransientViewSupport {

    @JvmField
    val delegate: DivHolderDelegate = DivHolderDelegate()

    override var divBlock: DivBlockModel?
        get() = delegate.divBlock as DivBlockModel?
        set(div) {
            delegate.divBlock = div
        }

    override fun transitionStarted(child: View) {
        delegate.transitionStarted(child)
    }

    override fun transitionFinished(child: View) {
        delegate.transitionFinished(child)
    }

    override fun clearSubscriptions() {
        delegate.clearSubscriptions()
    }

    override fun addSubscription(subscription: ExpressionSubscription) {
        delegate.addSubscription(subscription)
    }

    override fun bindBorder(
        border: BorderModel?,
        resolver: ValueResolver,
        child: View,
        divView: Div2View
    ) {
        delegate.bindBorder(border, resolver, child, divView)
    }

    /**
     * Without a border drawer, the view draws normally. Otherwise the clip is applied between save
     * and restoreToCount, with the restore in finally, so the clip cannot outlast this call even
     * if drawing throws. The border is drawn only after the restore, so its own clip does not cut
     * it.
     */
    override fun draw(canvas: Canvas) {
        val borderDrawer = divBorderDrawer
        if (borderDrawer == null) {
            super.draw(canvas)
            return
        }
        val save = canvas.save()
        try {
            borderDrawer.clipCanvas(canvas)
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
        borderDrawer.drawBorder(canvas)
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        if (child != null && child.visibility == View.VISIBLE) {
            AliceUtils.drawViewBorder(child, canvas)
        }
        return super.drawChild(canvas, child, drawingTime)
    }

    override val divBorderDrawer: BorderDrawer?
        get() = delegate.div2BorderSupports.divBorderDrawer

    override var needClipping: Boolean
        get() = delegate.div2BorderSupports.needClipping
        set(needClipping) {
            delegate.needClipping = needClipping
        }

    override val subscriptions: List<ExpressionSubscription>
        get() = delegate.subscriptions

    /**
     * The base class updates first, then the delegate receives the new width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        delegate.onSizeChanged(w, h)
    }

    override fun isTransient(): Boolean {
        return delegate.transientSupport.isTransient()
    }

    override fun release() {
        delegate.release()
    }

    override fun invalidateBorder() {
        delegate.invalidateBorder()
    }

    override fun resetBorder() {
        delegate.resetBorder()
    }
}
