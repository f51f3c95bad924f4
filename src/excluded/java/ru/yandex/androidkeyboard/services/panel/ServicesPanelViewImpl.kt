/*
 * Hosts a SuggestModeListView of services panel items and shows or hides it, either at once or by
 * animating its layout height between 0 and a maximum read from the context. Two lazily built
 * ValueAnimators drive setHeight from their update callbacks: show takes 200 ms and hide takes 150
 * ms. Starting either animator first cancels the other, so only one animation changes the height
 * at a time. Only the hide animator carries lifecycle callbacks and a ServicesPanelHideListener,
 * which take over completion of an animated hide. The non-animated hide switches the list mode and
 * sets GONE directly. The theme supplies only the background color.
 */
package ru.yandex.androidkeyboard.services.panel

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import unnamed.AnimatorBuilder
import unnamed.IconsCache
import unnamed.KeyboardTheme
import unnamed.QuadInterpolator
import unnamed.ServicesPanelAnimatorCallback
import unnamed.ServicesPanelHideListener
import unnamed.ServicesPanelItem
import unnamed.ServicesPanelListener
import unnamed.ServicesPanelPresenter
import unnamed.ServicesPanelView
import unnamed.Themable

class ServicesPanelViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ServicesPanelView, Themable {

    init {
        LayoutInflater.from(context).inflate(R.layout.suggest_panel_container, this, true)
    }

    private val suggestList = ViewCompat.requireViewById<SuggestModeListView>(this, R.id.container)

    /**
     * The value is computed on first access and then fixed. Both animators read it once, when they
     * are built, to set their ranges, so a later change in the context's value does not resize
     * them. NONE skips synchronization.
     */
    private val maxHeight: Int by lazy(LazyThreadSafetyMode.NONE) { context.getHeightServicesPanelToolstrip() }
    private val startPadding = paddingLeft
    /**
     * Grows the panel from 0 to maxHeight. Its values are Ints, which is why onShowAnimationUpdate
     * can cast animatedValue to Int.
     */
    private val showAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        val builder = AnimatorBuilder()
        val showAnimator = builder.animator as ValueAnimator
        showAnimator.setIntValues(*intArrayOf(0, maxHeight))
        showAnimator.duration = 200L
        showAnimator.interpolator = QuadInterpolator(1)
        builder.onUpdate = ::onShowAnimationUpdate
        showAnimator
    }
    /**
     * Shrinks the panel from maxHeight to 0. The callbacks and the hide listener are attached only
     * here, so whatever follows an animated hide is handled through them rather than in
     * hideWithAnimation.
     */
    private val hideAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        val builder = AnimatorBuilder()
        val hideAnimator = builder.animator as ValueAnimator
        hideAnimator.setIntValues(*intArrayOf(maxHeight, 0))
        hideAnimator.duration = 150L
        hideAnimator.interpolator = QuadInterpolator(0)
        builder.onUpdate = ::onHideAnimationUpdate
        builder.onStart = ServicesPanelAnimatorCallback(this@ServicesPanelViewImpl, 2)
        builder.onEnd = ServicesPanelAnimatorCallback(this@ServicesPanelViewImpl, 3)
        builder.onCancel = ServicesPanelAnimatorCallback(this@ServicesPanelViewImpl, 4)
        builder.onRepeat = ServicesPanelAnimatorCallback(this@ServicesPanelViewImpl, 5)
        hideAnimator.addListener(ServicesPanelHideListener(this@ServicesPanelViewImpl, true))
        hideAnimator
    }

    private var isShowing: Boolean = false

    private var presenter: ServicesPanelPresenter? = null

    override val view: View get() = this

    init {
        suggestList.setListener(ServicesPanelListener(this@ServicesPanelViewImpl, 0))
    }

    /**
     * Touching showAnimator and hideAnimator forces the lazy properties, so destroy builds any
     * animator that was never used before cancelling it.
     */
    fun destroy() {
        showAnimator.cancel()
        hideAnimator.cancel()
        suggestList.destroy()
    }

    fun setIconsCache(iconsCache: IconsCache) {
        suggestList.setIconsCache(iconsCache)
    }

    override fun setIsIconsFromCache(isIconsFromCache: Boolean) {
        suggestList.setIsIconsFromCache(isIconsFromCache)
    }

    override fun setItems(items: List<ServicesPanelItem>) {
        suggestList.setItems(items)
    }

    fun setPresenter(presenter: ServicesPanelPresenter) {
        this.presenter = presenter
    }

    /**
     * The list mode is switched before the animation starts. With animation, the height is reset
     * to 0 so the panel grows from collapsed, and any running hide is cancelled. Without
     * animation, the height stays at whatever layoutParams value was last set.
     */
    fun show(withAnimation: Boolean) {
        visibility = View.VISIBLE
        suggestList.updateMode(limitMaxLines = true, offsetEnabled = false, applyImmediately = withAnimation)
        if (withAnimation) {
            setHeight(0)
            hideAnimator.cancel()
            showAnimator.start()
        }
    }

    /**
     * An animated hide leaves the list mode and visibility alone here; hideAnimator's listeners
     * handle the end of the hide.
     */
    fun hideWithAnimation(withAnimation: Boolean) {
        if (withAnimation) {
            showAnimator.cancel()
            hideAnimator.start()
        } else {
            suggestList.updateMode(limitMaxLines = false, offsetEnabled = false, applyImmediately = withAnimation)
            visibility = View.GONE
        }
    }

    override fun applyTheme(state: KeyboardTheme) {
        val background = state.servicesPanelColors.background
        setBackgroundColor(background.toArgb())
    }

    override fun hasOwnBackground(): Boolean = true

    override fun updateTheme(state: KeyboardTheme) {}

    private fun onShowAnimationUpdate(animator: ValueAnimator) {
        setHeight(animator.animatedValue as Int)
    }

    private fun onHideAnimationUpdate(animator: ValueAnimator) {
        setHeight(animator.animatedValue as Int)
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the new height. This needs
     * the view to already have layout params from a parent, because a null value would fail on the
     * height assignment.
     */
    private fun setHeight(height: Int) {
        val layoutParams = layoutParams
        layoutParams.height = height
        this@ServicesPanelViewImpl.layoutParams = layoutParams
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
