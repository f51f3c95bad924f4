/*
 * Hosts a player's video output inside an aspect-ratio frame, with a plain shutter view on top
 * that hides the video until it should show. The init block reads styled attributes. It then
 * builds the frame, the shutter and, unless surface type 0 is set, a SurfaceView or TextureView
 * beneath it. setPlayer moves the video output and componentListener from the old player to the
 * new one, then re-evaluates the shutter through maybeShowShutter. The frameRendered and
 * keepContentOnReset flags carry state from surface loss to the first-frame callback and to
 * aspect-ratio updates.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout

class ShutterPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerViewInterface {
    /**
     * Runs delayed shutter hides on the main thread; setShutterVisible clears every pending
     * message on it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val componentListener: ComponentListener = ComponentListener()
    private val contentFrame: AspectRatioFrameLayout?
    private val shutterView: View?
    private val surfaceView: View?
    private var shutterHidingDelay: Int = 0

    private var player: Player? = null
    private var surfaceCallbackAttached = false
    private var keepContentOnReset: Boolean = false
    private var useArtwork: Boolean = false
    private var frameRendered = false
    private var retainedFrameListener: RetainedFrameListener? = null
    private var hideShutterWhenPlayerReady: Boolean = false

    private fun setShutterVisible(visible: Boolean) {
        if (shutterHidingDelay <= 0) {
            setShutterVisibleImmediately(visible)
            return
        }
        // Cancels any earlier delayed hide, so the latest request wins.
        handler.removeCallbacksAndMessages(null)

        // If the shutter is already in the requested state, return; the pending hide stays
        // cancelled.
        if (shutterView != null && shutterView.visibility == (if (visible) View.VISIBLE else View.INVISIBLE)) return

        if (visible) {
            setShutterVisibleImmediately(true)
            return
        }

        // Example: with a delay of 300, the shutter stays visible for 300 ms unless another call
        // cancels the hide.
        val hideShutter = Runnable { setShutterVisibleImmediately(false) }
        ObjectTracker.onCreated()
        handler.postDelayed(hideShutter, shutterHidingDelay.toLong())
    }

    private fun setShutterVisibleImmediately(visible: Boolean) {
        shutterView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onSurfaceLost() {
        // Arms frameRendered from keepContentOnReset, then detaches the player; if no player is
        // set, setPlayer returns at once.
        frameRendered = keepContentOnReset
        setPlayer(null)
    }

    override fun onFirstFrameRendered(isContentDisplaying: Boolean) {
        // Consumes the armed flag once; the shutter reappears only if content is displaying and
        // artwork is off.
        if (!frameRendered) return

        frameRendered = false
        if (!isContentDisplaying || useArtwork) return

        keepContentOnReset = false
        setShutterVisible(true)
    }

    override fun isFrameRendered(): Boolean = frameRendered

    @Suppress("LocalVariableName")
    fun updateAspectRatio() {
        val player = player
        val videoSize: VideoDimensions = player?.getVideoSize() ?: VideoDimensions.UNKNOWN
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        // While frameRendered is set, an unknown size keeps the previous ratio instead of writing
        // 0.
        if (frameRendered && (videoWidth == 0 || videoHeight == 0)) return
        // Example: 1920 by 1080 with pixel ratio 1 gives about 1.78.
        val videoAspectRatio =
            if (videoHeight == 0 || videoWidth == 0) 0F else videoWidth * videoSize.pixelRatio / videoHeight
        contentFrame?.setAspectRatio(videoAspectRatio)
    }

    fun getPlayer(): Player? = player

    fun getResizeMode(): Int {
        // contentFrame is null in edit mode, so reading the resize mode fails there.
        Checks.checkStateNotNull(contentFrame)
        return contentFrame!!.resizeMode
    }

    override fun getView(): View = this

    fun maybeShowShutter(onError: Boolean) {
        val player = player
        val showArtwork = useArtwork
        when {
            // With no player, command 30 unavailable or no track groups, show the shutter unless
            // artwork is used or a frame is kept.
            player == null || !player.isCommandAvailable(30) || player.getCurrentTracks().groups.isEmpty() -> {
                if (showArtwork || frameRendered) return

                keepContentOnReset = false
                setShutterVisible(true)
            }

            else -> {
                when {
                    // onError matters only here, forcing the shutter on when neither artwork nor a
                    // kept frame applies.
                    onError && !showArtwork && !frameRendered -> {
                        keepContentOnReset = false
                        setShutterVisible(true)
                    }
                }

                when {
                    // Checked separately: tracks that contain no type 2 also show the shutter.
                    !player.getCurrentTracks().containsType(2) -> {
                        keepContentOnReset = false
                        setShutterVisible(true)
                    }
                }
            }
        }

    }

    override fun setHideShutterWhenPlayerReady(hideShutterWhenPlayerReady: Boolean) {
        this.hideShutterWhenPlayerReady = hideShutterWhenPlayerReady
    }

    override fun setPlayer(player: Player?) {
        // Both the caller and the player must run on the main looper.
        Checks.checkState(Looper.myLooper() == Looper.getMainLooper())
        Checks.checkArgument(player == null || player.getApplicationLooper() == Looper.getMainLooper())
        // Setting the same player again returns early, so the listener is not added twice.
        if (this.player === player) return

        val oldPlayer: Player? = this.player
        oldPlayer?.removeListener(componentListener)
        oldPlayer?.let {
            when {
                // The attach below is also gated on command 27, so without it there is nothing to
                // clear.
                !oldPlayer.isCommandAvailable(27) -> Unit
                surfaceView is TextureView -> oldPlayer.clearVideoTextureView(surfaceView)
                surfaceView is SurfaceView -> oldPlayer.clearVideoSurfaceView(surfaceView)
            }
        }
        this.player = player
        // Passing true lets the error branch show the shutter when no artwork or kept frame
        // applies.
        maybeShowShutter(true)
        when (player) {
            null -> return
            else -> {
                when {
                    !player.isCommandAvailable(27) -> Unit
                    else -> {
                        when {
                            surfaceView is TextureView -> player.setVideoTextureView(surfaceView)
                            surfaceView is SurfaceView -> player.setVideoSurfaceView(surfaceView)
                        }
                        // The ratio is refreshed only when command 27 is available; the listener
                        // is added either way.
                        updateAspectRatio()
                    }
                }
                player.addListener(componentListener)
            }
        }
    }

    override fun setResizeMode(resizeMode: Int) {
        Checks.checkStateNotNull(contentFrame)
        contentFrame!!.resizeMode = resizeMode
    }

    override fun setRetainedFrameListener(listener: RetainedFrameListener?) {
        retainedFrameListener = listener
        when {
            listener == null -> Unit
            // The surface-loss watcher is attached at most once; later calls only replace the
            // stored listener.
            surfaceCallbackAttached -> Unit
            else -> {
                surfaceCallbackAttached = true
                when {
                    surfaceView == null -> Unit

                    else -> SurfaceLossWatcher.watch(surfaceView, ::onSurfaceLost)

                }
            }
        }
    }

    override fun setShutterBackgroundColor(color: Int) = shutterView?.setBackgroundColor(color) ?: Unit

    override fun setShutterHidingDelay(delay: Int) {
        shutterHidingDelay = delay
    }

    override fun setVisibility(visibility: Int) {
        // A SurfaceView's own visibility is set to match; a TextureView is left to follow its
        // parent.
        super.setVisibility(visibility)
        (surfaceView as? SurfaceView)?.visibility = visibility
    }

    companion object {
        const val DEFAULT_SHUTTER_HIDING_DELAY = 0
    }

    init {
        componentListener.ownerView = this
        componentListener.period = TimelinePeriod()
        ObjectTracker.onCreated()

        if (isInEditMode) {
            contentFrame = null
            shutterView = null
            surfaceView = null
        } else {
            var shutterColorSet = false
            var shutterColor = 0
            var surfaceType = 1
            var resizeMode = 0
            if (attrs != null) {
                val playerConfig =
                    context.theme.obtainStyledAttributes(attrs, PlayerViewStyleable.ATTRS, defStyleAttr, 0)
                try {
                    shutterColorSet = playerConfig.hasValue(3)
                    shutterColor = playerConfig.getColor(3, 0)
                    shutterHidingDelay = playerConfig.getInt(4, shutterHidingDelay)
                    hideShutterWhenPlayerReady =
                        playerConfig.getBoolean(0, hideShutterWhenPlayerReady)
                    surfaceType = playerConfig.getInt(5, 1)
                    resizeMode = playerConfig.getInt(2, 0)
                    useArtwork = playerConfig.getBoolean(1, useArtwork)
                } finally {
                    // Recycled even if reading an attribute throws.
                    playerConfig.recycle()
                }
            }

            val frame = AspectRatioFrameLayout(context)
            frame.id = 2131430084
            // Match-parent in both directions, centered.
            addView(frame, FrameLayout.LayoutParams(-1, -1, 17))
            contentFrame = frame
            frame.resizeMode = resizeMode

            val shutter = View(context)
            shutter.id = 2131430118
            frame.addView(shutter, FrameLayout.LayoutParams(-1, -1))
            shutterView = shutter
            if (shutterColorSet) {
                shutter.setBackgroundColor(shutterColor)
            }

            // Surface type 0 means no surface, 2 a TextureView, anything else a SurfaceView.
            surfaceView = if (surfaceType != 0) {
                val view = if (surfaceType == 2) TextureView(context) else SurfaceView(context)
                // Index 0 places the video surface beneath the shutter.
                frame.addView(view, 0, ViewGroup.LayoutParams(-1, -1))
                view
            } else {
                null
            }

            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS)
        }
    }
}
