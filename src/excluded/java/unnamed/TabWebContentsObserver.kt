/*
 * Routes WebContents observer callbacks to one of three owners, chosen by a kind byte fixed at
 * construction: a media-session controller, a factory acting on render-process loss, or a
 * media-playback helper. Each callback switches on kind, casts target to that owner's type and
 * ignores events meant for other kinds. The session kind keeps the controller's title, URL,
 * metadata and notification in step with navigation, session creation and visibility. The playback
 * kind tracks audio-only players, the current URL and cleanup for the helper's active WebContents.
 */
package unnamed

import J.N
import android.text.TextUtils
import android.util.Pair
import java.util.Collections
import org.chromium.content_public.browser.MediaSession
import org.chromium.content_public.browser.NavigationController
import org.chromium.content_public.browser.NavigationHandle
import org.chromium.content_public.browser.Page
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

/** Shared observer for three owners; [kind] selects which callbacks react. */
class TabWebContentsObserver private constructor(
    val kind: Byte,
    val webContents: WebContents,
    val target: Any,
    observedWebContents: WebContents?,
) : WebContentsObserverBase(observedWebContents) {
    /**
     * Playback kind observes the same WebContents it reports to the helper.
     */
    constructor(
        webContents: WebContents,
        helper: ContextualSearchHelper,
    ) : this(
        kind = KIND_MEDIA_PLAYBACK,
        webContents = webContents,
        target = helper,
        observedWebContents = webContents,
    )

    /**
     * Session kind is the only one whose observed WebContents may differ from the one used in
     * callbacks, and may be null.
     */
    constructor(
        controller: MediaSessionController2,
        observedWebContents: WebContents?,
        webContents: WebContents,
    ) : this(
        kind = KIND_MEDIA_SESSION,
        webContents = webContents,
        target = controller,
        observedWebContents = observedWebContents,
    )

    /**
     * This kind observes the same WebContents it acts on.
     */
    constructor(
        factory: TabWebContentsFactory,
        webContents: WebContents,
    ) : this(
        kind = KIND_CRASH_RELOAD,
        webContents = webContents,
        target = factory,
        observedWebContents = webContents,
    )

    override fun titleWasSet(title: String) {
        when (kind) {
            KIND_MEDIA_SESSION -> {
                val controller = target as MediaSessionController2
                // Trims every character at or below space, including control characters, not only
                // whitespace.
                var trimmed = title.trim { it <= ' ' }
                // Drop a leading play symbol from the page title.
                if (trimmed.startsWith("\u25b6")) {
                    // Trims again after removing the symbol, so "▶  Song " becomes "Song".
                    trimmed = trimmed.substring(1).trim { it <= ' ' }
                }
                // Only a changed title is stored and announced, so a repeated identical title
                // fires onTitleChanged once.
                if (!TextUtils.equals(controller.title, trimmed)) {
                    controller.title = trimmed
                    controller.onTitleChanged()
                }
            }
        }
    }

    override fun didFinishNavigationInPrimaryMainFrame(navigationHandle: NavigationHandle) {
        when (kind) {
            KIND_MEDIA_SESSION -> {
                val controller = target as MediaSessionController2
                if (navigationHandle.i && !navigationHandle.d) {
                    controller.url = N.OO(97, webContents.Q().d().e()) as String
                    // Per-page metadata, images and actions are cleared, and mediaInfo is rebuilt
                    // after the clearing.
                    controller.metadata = null
                    controller.image = null
                    controller.pageImage = null
                    controller.mediaInfo = controller.buildMediaInfo()
                    controller.actions = Collections.emptySet()
                    // The notification receives the new values only while the controller is
                    // active; otherwise they are just stored on the controller.
                    if (!controller.isInactive()) {
                        controller.notificationState.setUrl(controller.url)
                        controller.notificationState.setMetadata(controller.metadata)
                        controller.notificationState.setImage(controller.image)
                        controller.notificationState.setMediaInfo(controller.mediaInfo)
                        controller.notificationState.setActions(controller.actions)
                        controller.updateNotification()
                    }
                }
            }
        }
    }

    override fun primaryMainFrameRenderProcessGone(status: Int) {
        when (kind) {
            KIND_CRASH_RELOAD -> {
                val factory = target as TabWebContentsFactory

                // Stops only when the contents are shown and the factory is enabled; if either is
                // false, the check below runs.
                if (webContents.isShown && factory.enabled) return

                val navigationController: NavigationController = webContents.Z()

                if (navigationController.i() >= 0 || navigationController.c() != null) {
                    webContents.Z().n()
                }
            }
        }
    }

    override fun primaryPageChanged(page: Page?) {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> {
                val helper = target as ContextualSearchHelper
                // A page change tells the registrar first, then cleans up the detector only if
                // this WebContents is the helper's active one.
                val reason = StopReason.NAVIGATION
                helper.registrar.onWebContentsStopped(webContents, reason)
                if (helper.activeWebContents == webContents) {
                    helper.mediaDetector.cleanup(reason)
                }
            }
        }
    }

    override fun webContentsDestroyed() {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> {
                val helper = target as ContextualSearchHelper
                val reason = StopReason.WEB_CONTENTS_DESTROYED
                helper.registrar.onWebContentsStopped(webContents, reason)
                if (helper.activeWebContents == webContents) {
                    helper.mediaDetector.cleanup(reason)
                    // Destruction also releases picture-in-picture and clears activeWebContents,
                    // so later playback callbacks from this contents no longer match.
                    helper.pipController.release(webContents)
                    helper.activeWebContents = null
                }
            }
        }
    }

    override fun didStartLoading(url: GURL) {
        when (kind) {
            // Loading start and stop both overwrite currentUrl, so it holds the URL from the
            // latest load event.
            KIND_MEDIA_PLAYBACK -> (target as ContextualSearchHelper).currentUrl = url.c()
        }
    }

    override fun didStopLoading(url: GURL, isKnownValid: Boolean) {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> (target as ContextualSearchHelper).currentUrl = url.c()
        }
    }

    override fun mediaSessionCreated(session: MediaSession?) {
        when (kind) {
            KIND_MEDIA_SESSION -> {
                val controller = target as MediaSessionController2
                val oldMediaSession = controller.sessionObserver

                // A new wrapper is made only when there is no observer yet or the session differs
                // by identity; the old session is detached and state cleared first. A null session
                // creates no wrapper.
                if (oldMediaSession == null || session !== oldMediaSession.session) {
                    controller.detachSession()
                    controller.clearState()

                    if (session != null) {
                        controller.sessionObserver = MediaSessionWrapper(controller, session)
                    }
                }
            }
        }
    }

    override fun onAutoPictureInPictureRejected() {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> {
                val helper = target as ContextualSearchHelper
                // A rejected automatic picture-in-picture turns it off for this contents.
                helper.pipController.setAutoPipAllowed(webContents, false)
            }
        }
    }

    override fun mediaStartedPlaying(type: Int, hasImages: Boolean, isAudioOnly: Boolean) {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> {
                val helper = target as ContextualSearchHelper
                if (helper.activeWebContents == webContents) {
                    val detector = helper.mediaDetector
                    // Only audio-only playback in the active contents is counted; the type is
                    // added before onPlaybackStarted runs.
                    if (isAudioOnly) {
                        detector.playingPlayers.add(type)
                        detector.onPlaybackStarted()
                    }
                }
            }
        }
    }

    override fun mediaStoppedPlaying(type: Int) {
        when (kind) {
            KIND_MEDIA_PLAYBACK -> {
                val helper = target as ContextualSearchHelper
                if (helper.activeWebContents == webContents) {
                    val detector = helper.mediaDetector
                    val players = detector.playingPlayers
                    players.remove(type)
                    // The detector stops when no tracked players remain; removing an absent type
                    // still runs this check.
                    if (players.isEmpty()) {
                        detector.stop(StopReason.MEDIA_STOPPED)
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visibility: Int) {
        when (kind) {
            KIND_MEDIA_SESSION -> {
                val controller = target as MediaSessionController2

                // Reacts only to visibility value 2, and only while the controller is active.
                if (visibility == 2 && !controller.isInactive()) {
                    val tab = controller.tabHolder.tab
                    if (tab != null) {
                        val tabId = tab.info.id
                        // Looks up an override client id keyed by tab id and this fixed id,
                        // falling back to the fixed id; a missing client makes this a no-op.
                        val pair = Pair.create(tabId, 2131431332)
                        val mappedId = ForegroundServiceRegistry.idOverrides.get(pair) as Int?
                        val clientId = mappedId ?: 2131431332
                        val client = ForegroundServiceRegistry.clients.get(clientId) as TabVisibilityClient?
                        client?.onTabHidden(tabId)
                    }
                }
            }
        }
    }

    /**
     * Only these three values are ever set, one for each public constructor.
     */
    private companion object {
        const val KIND_MEDIA_SESSION: Byte = 0
        const val KIND_CRASH_RELOAD: Byte = 1
        const val KIND_MEDIA_PLAYBACK: Byte = 2
    }
}
