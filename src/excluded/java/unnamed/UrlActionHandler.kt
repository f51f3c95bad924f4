/*
 * Routes div actions and their URLs through one handler whose behaviour is picked by kind, with
 * delegate holding the collaborator that kind casts it to. Every handleAction path first offers
 * the action to the base class and counts it as handled when the base does. Only then is the URL
 * evaluated and passed to handleActionUrl or the delegate. The secondary constructor builds kind 5
 * around a GatedActionHandler; for the other kinds, delegate must hold the matching type before an
 * action arrives, or the cast fails.
 */
package unnamed

import android.net.Uri

import java.util.Locale

class UrlActionHandler(val kind: Byte) : ActionHandlerBase() {

  /**
   * Set here only by the secondary constructor; each kind casts it to its own type (LazyValue,
   * UrlHandler, InstanceProvider, StoriesBridge, PaymentRequestPresenter, UriNavigator or
   * GatedActionHandler).
   */
  var delegate : Any? = null

  constructor(handler: GatedActionHandler) : this(5.toByte()) {
    delegate = handler
  }
  /**
   * For a SightAction only kinds 1 and 5 add behaviour, and every other kind defers to the base
   * class.
   */
  override fun handleAction(action: SightAction, view: ActionView, resolver: ValueResolver): Boolean {
    when (kind) {
      1.toByte() -> {
        if (!super.handleAction(action, view, resolver)) {
          val url = action.getUrl() ?: return false
          val uri = url.evaluate(resolver)
          // A URL handled in-place wins, and the UrlHandler is asked only when handleActionUrl
          // returns false.
          return handleActionUrl(uri, view) || (delegate as UrlHandler).handle(uri, null)
        }
        return true
      }
      5.toByte() ->{
        if (super.handleAction(action, view, resolver)) {
          return true
        }
        // The wrapped handler is only asked while its condition holds
        val gated = delegate as GatedActionHandler
        var handled: Boolean? = null
        // The condition is evaluated again on every action; when it is false or the wrapped
        // handler is null, handled stays null and the result is false.
        if (gated.isEnabled.invoke() as Boolean) {
          handled = gated.handler?.handleAction(action, view, resolver)
        }
        return handled ?: false
      }
    }
    return super.handleAction(action, view, resolver)
  }

  override fun handleAction(action: UrlAction, view: ActionView, resolver: ValueResolver): Boolean {
    when (kind) {
      0.toByte() -> {
        if (!super.handleAction(action, view, resolver)) {
          val url = action.url
          val parsedUri = if (url != null) {
            // Kind 0 evaluates with the view's expression resolver rather than the one passed in,
            // and tries handleActionUrl before the launcher that is resolved lazily from delegate.
            val parsedUrlString = url.evaluate(view.getExpressionResolver())
            handleActionUrl(parsedUrlString, view) ||
                ((delegate as LazyValue).get() as UriLauncher).launch(parsedUrlString, null)
          } else {
            false
          }
          if (!parsedUri) return false
        }
        return true
      }
      1.toByte() -> {
        if (!super.handleAction(action, view, resolver)) {
          val url = action.url
          val parsedUrlString = url?.evaluate(resolver) ?: return false
          return if (handleActionUrl(parsedUrlString, view)) true else {
            (delegate as UrlHandler).handle(parsedUrlString, null)
        }
      }
        return true
      }
      2.toByte() -> {
        if (!super.handleAction(action, view, resolver)) {
          val u = action.url?.evaluate(view.getExpressionResolver()) ?: return false
          val session = (delegate as InstanceProvider).get() as BrowserActionTarget
          // Any URL that evaluates counts as handled: the host close closes the screen, and every
          // other host is opened by the router, tagged with the current source.
          when (u.host) {
            "close" -> session.screen.close()
            else -> session.router.open(u, OpenOptions(session.sourceProvider.currentSource()))
          }
        }
        return true
      }
      3.toByte() -> {
        if (!super.handleAction(action, view, resolver)) {
          val url = action.url
          // Kind 3 adds nothing beyond handleActionUrl, so a null URL or one it declines returns
          // false.
          if (url == null || !handleActionUrl(url.evaluate(resolver), view)) return false
        }
        return true
      }
      4.toByte() -> {
        val presenter = (delegate as PaymentRequestPresenter)
        if (!super.handleAction(action, view, resolver)) {
          val url = action.url ?: return false
          val u = url.evaluate(resolver) ?: return false
          if (u.scheme != "div-stories") return false
          // Only div-stories links are paged. For example, goto_page?index=2 shows page 2 and
          // next_page moves from page 3 to 4; a missing or non-numeric index pages nothing but
          // still returns true.
          when (u.host) {
            "close" -> presenter.close()
            "next_page" -> presenter.showPage(presenter.currentPage() + 1)
            "goto_page" -> u.getQueryParameter("index")?.toIntOrNull()?.let { presenter.showPage(it) }
            else -> return false
          }
          return true
        }
        return true
      }
      5.toByte() -> {
        if (super.handleAction(action, view, resolver)) {
          return true
        }
        val gated = delegate as GatedActionHandler
        var handled: Boolean? = null
        if (gated.isEnabled.invoke() as Boolean) {
          handled = gated.handler?.handleAction(action, view, resolver)
        }
        return handled ?: false
      }
      else -> {
        // The default branch returns true for any URL that evaluates, whether it is launched or
        // consumed.
        if (!super.handleAction(action, view, resolver)) {
          val url = action.url ?: return false
          val uri =
            url.evaluate(resolver) ?: return false
          // The scheme is compared case-insensitively. Smartcamera links are consumed without
          // navigating, and everything else goes to the navigator with its defaults: no history,
          // no auto-close, no params and no source.
          if ("smartcamera" != uri.scheme?.lowercase(Locale.US)) {
            (delegate as UriNavigator).launch(uri, false, false, null, null)
          } else {
            uri.authority
            if (!AudioLogger.isLoggingDisabled()) {
              uri.authority
              uri.toString()
            }
          }
        }
        return true
      }
    }
  }

  override fun handleActionUrl(uri: Uri?, view: ActionView): Boolean {
    when (kind) {
      3.toByte() -> {

        // Kind 3 reports each known stories command, with its source query parameter, before
        // dispatching the matching navigation event.
        if (!super.handleActionUrl(uri, view)) {
          if (uri != null) {
            val bridge = delegate as StoriesBridge
            val rendererBridge =
              bridge.controller as StoriesController
            val metrics = bridge.metrics as StoriesMetrics
            if ("div-stories" == uri.scheme) {
              when (uri.host) {
                "close" -> {
                  metrics.reportAction("close", uri.getQueryParameter("source"))
                  rendererBridge.dispatch(NavigationEvent(NavigationDirection.CLOSE))
                }
                "next_slide" -> {
                  metrics.reportAction("next_slide", uri.getQueryParameter("source"))
                  rendererBridge.dispatch(NavigationEvent(NavigationDirection.NEXT))
                }
                "prev_slide" -> {
                  metrics.reportAction("prev_slide", uri.getQueryParameter("source"))
                  rendererBridge.dispatch(NavigationEvent(NavigationDirection.PREV))
                }
                else -> {
                  if (!AudioLogger.isLoggingDisabled()) {
                    uri.host
                  }
                }
              }
              // Every div-stories link counts as handled, known or not
              return true
            }
          }
          // Reached for a null URI or for any scheme other than div-stories.
          return false
        }
        return true
      }
      else -> return super.handleActionUrl(uri, view)
    }
  }
}
