/*
 * Decides, for the given WebContents, whether a video session may start and who owns it. The
 * method marks whether the tab selector may take over the contents and updates visibility. It then
 * builds a VideoSession and filters it by URL and title checks. The session is either handed to
 * the controller when replacement is enabled, or released.
 */
package unnamed

import org.chromium.content.browser.MediaSessionImpl
import org.chromium.content_public.browser.WebContents

class PopupVideoSessionHandler : Acceptor {

	var webContents: WebContents? = null

	var replaceAllowed: Boolean = false

	override fun accept(o: Any?) {
		val webContentsLocal = webContents
		val replaceAllowedLocal = replaceAllowed
		val selector: TabModelSelector = o as TabModelSelector

		// The flag is true when replacement is allowed or when the tracker's active contents is
		// this same WebContents.
		selector.flag = replaceAllowedLocal || selector.tracker.activeContents == webContentsLocal
		selector.tracker.updateVisibility(webContentsLocal, true)

		// Throws NullPointerException if webContents was never set. The method continues only when
		// m() is false and n5() is true.
		if (!webContentsLocal!!.m() && webContentsLocal.n5()) {
			val mediaSession = MediaSessionImpl.h(webContentsLocal)
			val config = SessionSettings.config

			// The blocked-host list is used only when the deep_filtration_url flag is on;
			// otherwise the session gets an empty array.
			val videoSession = VideoSession(webContentsLocal, mediaSession, if (FeatureFlags3.getBooleanWithDefault(
				config,
				"deep_filtration_url",
				false
			)
			) ViewUtils5.getBlockedHosts() else arrayOf<String>(),
				ListCallback3(17, selector)
			)

			if (videoSession.canStart()) {
				// If the page URL or the selector's current URL is rejected, the session is
				// released and nothing more happens. When the flag is on, a rejected page title
				// has the same effect.
				if (!ViewUtils5.isUrlAllowed(webContentsLocal.Q().c()) || !ViewUtils5.isUrlAllowed(
						selector.currentUrl
					) || (if (FeatureFlags3.getBooleanWithDefault(
						config,
						"deep_filtration_url",
						false
					)
						) !ViewUtils5.isUrlAllowed(MiscUtils.getWebTitle(webContentsLocal)) else false)
				) {
					VideoSession.release(videoSession)
					return
				}

				if (selector.settings.features.sessionReplacement.value() as Boolean) {
					val controller = selector.sessionController

					// The current session is stopped before canStart and the controller's own
					// setting are checked again. Only on success does the controller take
					// ownership, so the session is not released on that path.
					controller.stop(StopReason.SESSION_REPLACED)

					if (videoSession.canStart() && controller.settings.features.sessionReplacement.value() as Boolean) {
						controller.session = videoSession
						videoSession.setCallback(ContextTask(controller, videoSession, 28))
						videoSession.start()
						return
					} else {
						VideoSession.release(videoSession)
						return
					}
				}

				val popup = selector.popupHolder.value
				if (popup != null) {
					val state = popup as PopupState
					selector.popupActive = true

					// The pref value must be exactly 1 here, since it has to be above 0 and below
					// 2.
					if (Prefs.getIntPref("shown_popup_video_background", 0) < 2 && Prefs.getIntPref(
							"shown_popup_video_background",
							0
						) > 0
					) {
						mediaSession.g(1)
					}
				}
			}
			// Reached on every remaining path, including after the popup handling, so the session
			// is released there.
			VideoSession.release(videoSession)
		}
	}
}
