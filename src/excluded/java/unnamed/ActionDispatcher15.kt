/*
 * Runs one deferred action per instance, chosen by the byte `kind`, with its two inputs held in
 * `receiver` and `argument`. Callers either pass all three to the secondary constructor or build
 * with a kind and assign the fields afterwards, as this class itself does when it creates
 * follow-up callbacks. Nothing runs until `invoke`, which casts both fields to the types that kind
 * expects and performs the work: a tracking upload, path-morph interpolation, payment and account
 * callbacks, preload cancellation, UI updates, or building message strings. Most branches return
 * Unit; the others return a computed value or null on an unexpected case.
 */
package unnamed

import J.N
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.java.PassportApiFacadeJava
import com.yandex.auth.browser.utils.result.PassportResultUtil
import com.yandex.browser.flexntp.actions.AuthAction
import com.yandex.payment.sdk.core.data.PaymentMethod
import java.lang.reflect.Method
import java.util.Collections
import ru.yandex.music.data.playlist.PlaylistHeader
import ru.yandex.music.data.playlist.PlaylistId
import ru.yandex.music.data.playlist.SyncState
import ru.yandex.video.m3.data.dto.VideoData
import ru.yandex.video.m3.preload_manager.PreloadException
import ru.yandex.video.m3.preload_manager.PreloadQueueManager

/** Runs one of several deferred actions, chosen by [kind], on [receiver] and [argument]. */
class ActionDispatcher15(
  @JvmField val kind: Byte,
) : Function0<Any?> {

  /**
   * Input whose type depends on `kind`; it must be set before `invoke`, because a null cast to a
   * non-null type there throws.
   */
  @JvmField
  var receiver: Any? = null

  /**
   * Second input, paired with `receiver`; its expected type also depends on `kind`.
   */
  @JvmField
  var argument: Any? = null

  /**
   * Sets both inputs at once, so the instance can be invoked right away.
   */
  constructor(receiver: Any?, argument: Any?, kind: Byte) : this(kind) {
    this.receiver = receiver
    this.argument = argument
  }

  /**
   * Every value from 0 to 28 has its own branch, and any other kind falls through to the relay
   * branch at the end. A field whose runtime type does not match its branch fails the cast with an
   * exception rather than skipping the action.
   */
  override fun invoke(): Any? {
    when (kind.toInt()) {
      // Serializes the batch of events, logs the JSON at debug level, and POSTs it with the API's
      // user agent. The response body is only closed, never read: the branch returns Unit when a
      // body exists and null when it does not.
      1 -> {
        val api = receiver as OttTrackingApiImpl
        val events = argument as List<*>
        val contentJson = api.serializer.serialize(events)
        val tree = LogFacade.tree
        tree.tag("OttTrackingApiImpl")
        tree.debug(contentJson)
        val httpClient = api.httpClient
        val requestBuilder = RequestBuilder()
        requestBuilder.url("https://tracking.ott.example/v1/watch-batch")
        RequestHeaders.addUserAgent(requestBuilder, api.userAgent.value as String)
        requestBuilder.method("POST", RequestBodies.create(contentJson, OttTrackingApiImpl.MEDIA_TYPE))
        val response = httpClient.newCall(requestBuilder.build()).execute()
        val body = response.body
        if (body != null) {
          body.close()
          return Unit
        }
        return (null)
      }

      // Computes the morphed path at the current progress and returns it as a new list of path
      // commands.
      7 -> {
        val animation = receiver as PathMorphAnimation
        val progress = ((argument as ProgressState).value as Number).toFloat()
        val keyframes = animation.keyframes
        // Last keyframe that has already started, or the first one.
        val keyframe = keyframes.asReversed().firstOrNull { it.start <= progress } ?: keyframes.first()
        // Example: a keyframe starting at 1.0 with duration 2.0 gives fraction 0.5 at progress
        // 2.0.
        var fraction = (progress - keyframe.start) / keyframe.duration
        // Fractions above 1 are wrapped only when the keyframe repeats; the exact value of
        // repeatCount is not used beyond being non-zero. Example: 1.25 becomes 0.25 after one
        // cycle, and Reverse mode with an odd cycle count flips it to 0.75. A non-repeating
        // fraction above 1 is held at the last frame by the lookup and the clamp further down.
        if (keyframe.repeatCount != 0) {
          var cycles = 0
          while (fraction > 1.0f) {
            fraction -= 1.0f
            cycles++
          }
          if (keyframe.repeatMode == LoopMode.Reverse && cycles % 2 != 0) {
            fraction = 1.0f - fraction
          }
        }
        val frameSet = keyframe.frameSet as FrameSet

        // indexOfFirst gives -1 when no frame reaches the fraction, which maps to the last
        // segment, and 0 when the first one does, which maps to the segment from frame 0 to
        // frame 1. A frame set needs at least two frames.
        val index = frameSet.frames.indexOfFirst { point -> point.fraction >= fraction }
        // Example: with frame fractions [0, 0.5, 1] and fraction 0.7, index is 2, so the segment
        // runs from frame 1 to frame 2.
        val startIndex = if (index - 1 >= 0) index - 1 else if (index == -1) frameSet.frames.size - 2 else 0
        val endIndex = startIndex + 1
        // The easing curve is taken from the segment's end frame, not its start.
        val interpolator = frameSet.frames[endIndex].interpolator
        // Local position inside the segment; in the example above, (0.7 - 0.5) / (1 - 0.5) gives
        // 0.4. It is then clamped to the range 0..1.
        var local = (fraction - frameSet.frames[startIndex].fraction) /
          (frameSet.frames[endIndex].fraction - frameSet.frames[startIndex].fraction)
        if (local < 0.0f) {
          local = 0.0f
        }
        val eased = interpolator.transform(if (local > 1.0f) 1.0f else local)
        val s = frameSet.frames[startIndex].nodes as List<*>
        val s2 = frameSet.frames[endIndex].nodes as List<*>
        // Nodes beyond the shorter list are dropped, so frames of unequal length morph only their
        // common prefix.
        val count = minOf(s.size, s2.size)
        // Interpolates each pair of path nodes; both frames must hold the same node types.
        val result = ArrayList<PathCommand>(count)
        for (i in 0 until count) {
          val start = s[i]
          val g2 = s2[i] as PathCommand
          val g = start as PathCommand
          val pathNode: PathCommand
          // Each branch lerps every coordinate of the matching node type. A type mismatch returns
          // null for the whole path rather than a partial list.
          when (g) {
            is LinePoint -> {
              if (g2 !is LinePoint) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = LinePoint(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is MovePoint -> {
              if (g2 !is MovePoint) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = MovePoint(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is CurvePoint -> {
              if (g2 !is CurvePoint) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = CurvePoint(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is SmoothPoint -> {
              if (g2 !is SmoothPoint) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = SmoothPoint(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is HorizontalStep -> {
              if (g2 !is HorizontalStep) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = HorizontalStep(MathUtils.lerp(g.value, g2.value, eased))
            }

            is VerticalStep -> {
              if (g2 !is VerticalStep) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = VerticalStep(MathUtils.lerp(g.value, g2.value, eased))
            }

            is HorizontalRel -> {
              if (g2 !is HorizontalRel) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = HorizontalRel(MathUtils.lerp(g.value, g2.value, eased))
            }

            is VerticalRel -> {
              if (g2 !is VerticalRel) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = VerticalRel(MathUtils.lerp(g.value, g2.value, eased))
            }

            is RelativeCurveTo -> {
              if (g2 !is RelativeCurveTo) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = RelativeCurveTo(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased),
                MathUtils.lerp(g.x3, g2.x3, eased),
                MathUtils.lerp(g.y3, g2.y3, eased)
              )
            }

            is CubicRelative -> {
              if (g2 !is CubicRelative) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = CubicRelative(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased),
                MathUtils.lerp(g.x3, g2.x3, eased),
                MathUtils.lerp(g.y3, g2.y3, eased)
              )
            }

            is QuadCurve -> {
              if (g2 !is QuadCurve) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = QuadCurve(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased)
              )
            }

            is QuadRelative -> {
              if (g2 !is QuadRelative) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = QuadRelative(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased)
              )
            }

            is SmoothQuad -> {
              if (g2 !is SmoothQuad) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = SmoothQuad(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased)
              )
            }

            is SmoothQuadRel -> {
              if (g2 !is SmoothQuadRel) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = SmoothQuadRel(
                MathUtils.lerp(g.x1, g2.x1, eased),
                MathUtils.lerp(g.y1, g2.y1, eased),
                MathUtils.lerp(g.x2, g2.x2, eased),
                MathUtils.lerp(g.y2, g2.y2, eased)
              )
            }

            is ArcPoint -> {
              if (g2 !is ArcPoint) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = ArcPoint(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is ArcRel -> {
              if (g2 !is ArcRel) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = ArcRel(
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is ArcFull -> {
              if (g2 !is ArcFull) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              // The largeArc and sweep flags are copied from the start node, because booleans
              // cannot be interpolated.
              pathNode = ArcFull(
                MathUtils.lerp(g.radiusX, g2.radiusX, eased),
                MathUtils.lerp(g.radiusY, g2.radiusY, eased),
                g.largeArc,
                g.sweep,
                MathUtils.lerp(g.rotation, g2.rotation, eased),
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            is ArcFullRel -> {
              if (g2 !is ArcFullRel) {
                Errors.illegalState("start and stop path nodes have different types")
                return null
              }
              pathNode = ArcFullRel(
                MathUtils.lerp(g.radiusX, g2.radiusX, eased),
                MathUtils.lerp(g.radiusY, g2.radiusY, eased),
                g.largeArc,
                g.sweep,
                MathUtils.lerp(g.rotation, g2.rotation, eased),
                MathUtils.lerp(g.x, g2.x, eased),
                MathUtils.lerp(g.y, g2.y, eased)
              )
            }

            else -> {
              // ClosePath has no coordinates; the shared instance is added as it is. Any other
              // unmatched node returns null.
              pathNode = ClosePath.instance
              if (g != pathNode) {
                Errors.noWhenBranchMatched()
                return null
              }
            }
          }
          result.add(pathNode)
        }
        return result
      }

      20 -> {
        // Builds a log line from a name and the list of items that did not load.
        return "load " + receiver as String + " warning notLoaded " + argument as ArrayList<*>
      }

      // Resolves the facade lazily and registers a logout callback. The callback is a
      // CallbackDispatcher of kind 2 that wraps the handler, and the registrar is the result.
      23 -> {
        val provider = receiver as LazyProvider
        val handler = argument as LogoutHandler
        val facade = provider.get() as PassportApiFacadeJava
        val callback = CallbackDispatcher(2.toByte())
        callback.receiver = handler
        Logger6.onCreated()
        return facade.createLogoutRegistrar(callback)
      }

      // Runs only while a redirect handler is attached, and then the event must be a
      // RedirectEvent. Its URL string is parsed into a Uri before the result is passed on.
      15 -> {
        val controller = receiver as PaymentFlowController
        val event = argument as PaymentEvent
        val redirectHandler = controller.redirectHandler
        if (redirectHandler != null) {
          val redirect = event as RedirectEvent
          val uri = Uri.parse(redirect.url)
          val payload = redirect.payload
          redirectHandler.callback.onSuccess(RedirectResult(uri, payload))
        }
        return Unit
      }

      22 -> {
        val forwarder = receiver as EventForwarder
        val event = argument as UiEvent
        (forwarder.target as EventTarget).dispatcher.dispatch(event)
        return Unit
      }

      // Converts the event's URL to a string and reparses it into a Uri for the navigator.
      13 -> {
        val handler = receiver as UrlActionHandler
        val event = argument as UrlEvent
        val arg = event.url.toString()
        (handler.navigator as PaymentNavigator).openUri(Uri.parse(arg))
        return Unit
      }

      // Maps the status ordinal: 0 gives SUCCESS and 1 gives WAIT_FOR_PROCESSING. Any other
      // ordinal returns null without notifying the callback. The outcome reaches the callback
      // wrapped in a holder.
      9 -> {
        val callback = receiver as PaymentCallback
        val ordinal = (argument as PaymentStatus).ordinal
        val outcome: PaymentOutcome
        if (ordinal != 0) {
          if (ordinal != 1) {
            Errors.noWhenBranchMatched()
            return null
          }
          outcome = PaymentOutcome.WAIT_FOR_PROCESSING
        } else {
          outcome = PaymentOutcome.SUCCESS
        }
        val holder = PaymentOutcomeHolder()
        holder.outcome = outcome
        Logger6.onCreated()
        callback.onSuccess(holder)
        return Unit
      }

      18 -> {
        LinkOpener.open(receiver as Context, (argument as LinkItem).link)
        return Unit
      }

      4 -> {
        // `argument` is passed as the target object with no method arguments, and the reflective
        // result is returned as it is.
        return (receiver as Method).invoke(argument)
      }

      // Returns true only when a uid is given and equals the uid of the state's account info. A
      // null uid or missing info gives false.
      28 -> {
        val uid = receiver as AccountUid?
        val state = argument as AccountState
        if (uid != null) {
          val info = Calculate2.getValue(state.account)
          return info?.uid == uid
        }
        return false
      }

      // Hands the password to the native peer, together with whether the field's type is
      // "password", then reports the generated-password metric.
      5 -> {
        val controller = receiver as PasswordFieldController
        val password = argument as String
        N.VOOZ(4, controller.nativePeer, password, controller.fieldType() == "password")
        MetricsReporter.report("my_data_select_data", "generated_password", false)
        return Unit
      }

      26 -> {
        val handler = receiver as AuthActionHandler
        val action = argument as AuthAction
        handler.authorizer.authorize(action.source, handler.host, handler.listener)
        return Unit
      }

      // A failure publishes its error to the error state. A success maps the loaded list,
      // publishes it, and keeps a separate copy. Exactly one method is selected at once; zero or
      // several show the list instead.
      25 -> {
        val result = receiver as LoadResult
        val viewModel = argument as PaymentMethodsViewModel
        if (result is LoadFailure) {
          val errorState = viewModel.errorState
          val error = result.error
          errorState.m(LogOptional(error))
        } else {
          if (result !is LoadSuccess) {
            Errors.noWhenBranchMatched()
            return null
          }
          val methods = PaymentMethodMapper.map(result.value as List<*>)
          viewModel.methodsState.m(methods)
          viewModel.methods = ArrayList(methods)
          if (viewModel.methods.size == 1) {
            viewModel.selectMethod(viewModel.methods.first() as PaymentMethod, false)
          } else {
            viewModel.showMethods()
          }
        }
        return Unit
      }

      // Builds a message naming the playlist's title and the sync state that did not fit.
      21 -> {
        val header = receiver as PlaylistHeader
        val state = argument as SyncState
        return "Unexpected sync state for playlist " + header.title() + ": " + state
      }

      // Unregisters the configuration callbacks from the registration's context.
      0 -> {
        val registration = receiver as CallbacksRegistration
        val callbacks = argument as ConfigurationCallbacks
        registration.context.unregisterComponentCallbacks(callbacks)
        return Unit
      }

      19 -> {
        val playlistId = receiver as PlaylistId
        val error = (argument as PlaylistLoadError).asIOException()
        return "load playlist " + playlistId + " error " + error
      }

      // The action string "3ds" opens the 3-D Secure screen; any other string is passed to the
      // navigator unchanged.
      14 -> {
        val action = receiver as String
        val ambient = argument as Ambient2
        val isThreeDs = action == "3ds"
        val navigator = ambient.navigator as PaymentNavigator
        if (isThreeDs) {
          navigator.openThreeDs()
        } else {
          navigator.openAction(action)
        }
        return Unit
      }

      // Converts the failure into the kit's error type and reports it only if a callback is set.
      12 -> {
        val controller = receiver as PaymentFlowController
        val failure = argument as PaymentFailure
        val error = PaymentErrors.toKitError(failure)
        controller.callback?.onFailure(error)
        return Unit
      }

      // Cancels any preload for the video: first a request still waiting in the queue, which is
      // removed and reported to the listener as canceled, then an active request.
      24 -> {
        val manager = receiver as PreloadQueueManager
        val videoData = argument as VideoData
        val activeRequests = manager.activeRequests
        val listener = manager.listener
        val pendingQueue = manager.pendingQueue
        try {
          val key = VideoKeys.keyOf(videoData)
          val pending = pendingQueue.find(key)
          if (pending != null) {
            pendingQueue.remove(pending)
            listener.onCanceled(
              pending,
              PreloadException.CanceledOperationException.CanceledPendingRequest(
                "Canceled pending request while waiting in queue"
              )
            )
          }
          val active = activeRequests.find(key)
          if (active != null) {
            activeRequests.cancel(active)
          }
        } catch (e: Throwable) {
          // Any throwable is wrapped in an ApiCallError carrying the prefixed message. It is
          // logged only when logging is enabled, recorded under the video's key, and announced
          // through a ListenerAction of kind 27 posted to the notifier.
          val message = ErrorText.appendTo(e, StringBuilder("Error in cancelPriority: "))
          val apiError = PreloadException.ApiCallError(message, e)
          val logger = listener.logger
          if (LogFlags.enabled) {
            PreloadLogging.log(logger, "PreloadListenerImpl", "onApiError", null, apiError, arrayOf<Any>(), 4)
          }
          val errorKey = VideoKeys.keyOf(videoData)
          val apiErrors = listener.apiErrors
          val list = apiErrors.get(errorKey)
          // Append to the errors already stored for this video, or start a new list.
          if (list == null || apiErrors.put(errorKey, list + apiError) == null) {
            apiErrors.put(errorKey, Collections.singletonList(apiError))
          }
          val notifier = listener.notifier
          val notification = ListenerAction(27.toByte())
          notification.receiver = videoData
          Logger6.onCreated()
          notifier.post(notification)
        }
        return Unit
      }

      // Shows the account's native default email when it is set and not blank; otherwise it shows
      // the primary display name, formatted into a string resource.
      27 -> {
        val provider = receiver as AccountTextProvider
        val item = argument as AccountItem
        val nativeDefaultEmail = item.account().nativeDefaultEmail
        val email = if (nativeDefaultEmail != null && !nativeDefaultEmail.isBlank()) nativeDefaultEmail else null
        val shownName = email ?: item.account().primaryDisplayName
        return (provider.resources as Resources).getString(2132092205, shownName)
      }

      // Builds success and error callbacks that share the same controller as owner and combines
      // them into one result callback for the registrar.
      3 -> {
        val controller = receiver as TurboAppAuthController
        val facade = (argument as LazyProvider).get() as PassportApiFacadeJava
        val onSuccess = TurboAppAuthCallback()
        onSuccess.owner = controller
        Logger6.onCreated()
        val onError = TurboAppAuthCallback()
        onError.owner = controller
        Logger6.onCreated()
        return facade.createTurboAppAuthRegistrar(PassportResultUtil.convertToResultCallback(onSuccess, onError))
      }

      // Compares by identity whether the pager currently shows the referenced adapter; two nulls
      // also count as a match.
      2 -> {
        val holder = receiver as PagerHostHolder
        val adapterRef = argument as AdapterRef
        val adapter = (holder.host as PagerHost).viewPager.adapter
        return adapter === (adapterRef.adapter as PagerContentAdapter?)
      }

      // Asks the picker for PDF documents. If no activity can handle the request, a short toast
      // shows a string resource instead of crashing.
      17 -> {
        val context = receiver as Context
        val launcher = argument as DocumentPickerLauncher
        try {
          launcher.launch(arrayOf("application/pdf"))
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(
            context,
            context.getString(2132086064),
            0
          ).show()
        }
        return Unit
      }

      10 -> {
        val listener = receiver as PaymentResultListener
        val failure = argument as PaymentFailure
        listener.onFailure(PaymentErrors.toKitError(failure))
        return Unit
      }

      // Always runs onComplete first, even with no callback set. The ordinal mapping matches kind
      // 9, but here the outcome is passed directly rather than wrapped in a holder.
      11 -> {
        val controller = receiver as PaymentFlowController
        val status = argument as PaymentStatus
        controller.onComplete.invoke()
        val callback = controller.callback
        if (callback != null) {
          val ordinal = status.ordinal
          val outcome: PaymentOutcome
          if (ordinal != 0) {
            if (ordinal != 1) {
              Errors.noWhenBranchMatched()
              return null
            }
            outcome = PaymentOutcome.WAIT_FOR_PROCESSING
          } else {
            outcome = PaymentOutcome.SUCCESS
          }
          callback.onSuccess(outcome)
        }
        return Unit
      }

      // Shows a message bar on the screen with a localized string and returns whatever
      // MessageBars.show returns.
      16 -> {
        val screen = receiver as HostScreen
        val context = argument as Context
        return MessageBars.show(null, screen, context.getString(2132087937), -1)
      }

      // Non-empty text is replaced by a fresh input value. Only when the text is already empty
      // does the controller clear its input, so clearing takes two steps.
      6 -> {
        val controller = receiver as InputClearController
        val state = argument as MutableValueState
        if ((state.value as TextInputValue).annotatedText.text.length > 0) {
          state.value = TextInputValue(null, 0L, 7)
        } else {
          InputClearController.clearInput(controller)
        }
        return Unit
      }

      // `receiver` must be a one-argument function; it is called with the payload and its result
      // is discarded.
      8 -> {
        (receiver as (Any?) -> Any?).invoke((argument as CallbackPayload).payload)
        return Unit
      }

      else -> {
        // Any kind outside 0 to 28 ends here and forwards the action to the relay owner's
        // delegate.
        val relay = receiver as ActionRelay
        val action = argument as RelayAction
        (relay.owner.delegate as ActionSink).accept(action)
        return Unit
      }
    }
  }
}
