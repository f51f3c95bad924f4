/*
 * Runs one of many small jobs chosen by kind, treating payload as that job's input and casting it
 * to the type the job expects, so payload must be set and of that type before invoke or the cast
 * throws ClassCastException. Each branch returns its result, or Unit for jobs run only for their
 * effect. Some branches build further actions from a kind and a payload, with a fence between
 * filling them and handing them on, and kind 24 returns from invoke early. Any kind not listed
 * falls to the last branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.yandex.alice.ui.suggest.SuggestLayoutManager
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.quark.notes.calendar.sync.StubAuthenticatorService
import com.yandex.quark.notes.calendar.sync.StubSyncAdapterService
import com.yandex.suggest.attachments.SystemPickerSsdkOmniboxFilePicker
import com.yandex.suggest.attachments.SystemPickerSsdkOmniboxImagePicker
import com.yandex.suggest.attachments.SystemPickerSsdkOmniboxMediaCapture
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView
import ru.yandex.video.m3.ui.ListYandexPlayerView

class TaskDispatcher(public val kind: Byte, public var payload: Any? = null) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return when (kind) {
      0.toByte() -> StubAuthenticator(payload as StubAuthenticatorService)
      1.toByte() -> StubSyncAdapter(payload as StubSyncAdapterService, true)
      2.toByte() -> {
        val controller = payload as PlayerListController
        // Unmuting always happens, but the release and re-prepare of the primary item happens once
        // per pending refresh because the flag is cleared first, and it is skipped when there is
        // no holder.
        controller.muted = false
        if (controller.refreshPending) {
          controller.refreshPending = false
          val holder = controller.playerHolder
          if (holder != null) {
            val yandexPlayerView = holder.playerView as ListYandexPlayerView
            yandexPlayerView.releaseItems(Collections.singleton(yandexPlayerView.primaryItem))
            yandexPlayerView.prepareItems(Collections.singleton(yandexPlayerView.primaryItem))
          }
        }
        Unit
      }
      3.toByte() -> {
        (payload as OptionsScreenTracker).reporter.report(ReportEvent.OPTIONS_SUBSCRIBE_ALICE_PRO_SHOWN)
        Unit
      }
      4.toByte() -> {
        val locales = (payload as KeyboardLocaleSource).locales as List<KeyboardLocale>
        // Locales without a tablet layout are added as the same objects, so the result always has
        // exactly one entry per input locale.
        val list = ArrayList<KeyboardLocale>(CollectionsUtil.sizeOrDefault(locales, 10))
        for (keyboardLocale in locales) {
          val layouts = keyboardLocale.layouts as Iterable<KeyboardLayout>
          // A locale that has tablet layouts is copied without them
          if (layouts.any { it.deviceType == "tablet" }) {
            list.add(KeyboardLocale(keyboardLocale, layouts.filter { it.deviceType != "tablet" }))
          } else {
            list.add(keyboardLocale)
          }
        }
        list
      }
      5.toByte() -> {
        val manager = payload as SuggestLayoutManager
        manager.scrollToPositionWithOffset(0, manager.hostView.width)
        Unit
      }
      6.toByte() -> SuggestPanelView.createController(payload as SuggestPanelView)
      7.toByte() -> (payload as ValueHolder).value
      8.toByte() -> {
        // A missing entry in the current snapshot reads as disabled.
        val entry = ((payload as FeatureStateChecker).store.snapshot().flags.current as FeatureSnapshot)
            .entry as FeatureEntry?
        entry?.isEnabled() ?: false
      }
      9.toByte() -> (payload as AccountImageBinder).host.view
          .resources.getDimensionPixelOffset(com.yandex.browser.R.dimen.account_image_size)
      10.toByte() -> (payload as AccountImageLayout).resources
          .getDimensionPixelOffset(com.yandex.browser.R.dimen.account_image_size)
      11.toByte() -> {
        val observer = payload as ConfigurationChangeObserver
        val eventBus = (observer.eventBusProvider as ComponentLambdaFactory).get() as ActivityEventBus
        // The action of kind 15 carries the observer and is subscribed to configuration-changed
        // events; its payload is filled before the fence and the subscribe call.
        val action = DeferredAction(15.toByte())
        action.payload = observer
        SafePublication.fence()
        eventBus.subscribe(action, ActivityEvent.ACTIVITY_CONFIGURATION_CHANGED, false)
        Unit
      }
      12.toByte() -> {
        // Parses the SVG, sizes it for the request and optionally draws it into a bitmap
        val decoder = payload as SvgImageDecoder
        val input = decoder.source
        val renderToBitmap = decoder.renderToBitmap
        val options = decoder.options
        val stream = input.openStream()
        val parser = decoder.parser
        // If parsing fails, the stream is closed, any close error is attached to the parse error
        // as suppressed, and the parse error is rethrown; on success the stream is closed after
        // parsing.
        val document = try {
          parser.parse(stream)
        } catch (th: Throwable) {
          try {
            stream.close()
          } catch (th2: Throwable) {
            ExceptionUtils.addSuppressed(th, th2)
          }
          throw th
        }
        stream.close()
        val viewBox = document.viewBox()
        var width: Float
        var height: Float
        // The view box size is used only when it is asked for and present; otherwise the
        // document's own width and height apply, which the checks below allow to be zero or
        // negative.
        if (decoder.useViewBoxSize && viewBox != null) {
          width = viewBox.right - viewBox.left
          height = viewBox.bottom - viewBox.top
        } else {
          width = document.width
          height = document.height
        }
        val size = options.size
        val scale = options.scale
        // Only positive sizes are scaled by the density, so an unknown size stays unknown and
        // later falls back to 512.
        if (size == TargetSize.ORIGINAL) {
          val floatValue = (decoder.densityOf.invoke(options.context) as Number).toFloat()
          if (width > 0.0f) {
            width *= floatValue
          }
          if (height > 0.0f) {
            height *= floatValue
          }
        }
        val srcWidth = if (width > 0.0f) DimensionUtils.round(width) else 512
        val srcHeight = if (height > 0.0f) DimensionUtils.round(height) else 512
        val packed = SizeMath.computeDstSize(srcWidth, srcHeight, options.size, scale,
            OptionValues.get(options, DecodeKeys.maxBitmapSize) as TargetSize)
        // The packed long holds width in its high 32 bits and height in its low 32, so (300 shl
        // 32) or 200 unpacks to 300 by 200.
        var dstWidth = (packed shr 32).toInt()
        var dstHeight = (packed and 0xffffffffL).toInt()
        // Recomputes the target from one multiplier so the aspect ratio holds. Example: a 100 by
        // 50 image aimed at 200 by 200 gives ratios 2 and 4; ordinal 0 takes 4 and yields 400 by
        // 200, while ordinal 1 takes 2 and yields 200 by 100. A pixel max width of 300 then caps 4
        // to 3, giving 300 by 150.
        if (width > 0.0f && height > 0.0f) {
          val maxSize = OptionValues.get(options, DecodeKeys.maxBitmapSize) as TargetSize
          val widthRatio = dstWidth / width
          val heightRatio = dstHeight / height
          var multiplier: Float
          when (scale.ordinal) {
            0 -> multiplier = Math.max(widthRatio, heightRatio)
            1 -> multiplier = Math.min(widthRatio, heightRatio)
            else -> {
              Errors.unreachable()
              return null
            }
          }
          val maxWidth = maxSize.width
          if (maxWidth is PixelDimension) {
            val limit = maxWidth.px / width
            if (multiplier > limit) {
              multiplier = limit
            }
          }
          val maxHeight = maxSize.height
          if (maxHeight is PixelDimension) {
            val limit = maxHeight.px / height
            if (multiplier > limit) {
              multiplier = limit
            }
          }
          dstWidth = (multiplier * width).toInt()
          dstHeight = (multiplier * height).toInt()
          // A view box equal to the source size is set only when the document had none; a view box
          // it already has is kept.
          if (viewBox == null) {
            document.setViewBox(ViewBox(0.0f, 0.0f, width, height))
          }
        }
        document.resetWidth()
        document.resetHeight()
        document.applyOptions(options)
        var image = document.render(dstWidth, dstHeight)
        // An existing bitmap is reused only when its size and config match the image; otherwise a
        // new one is created, ARGB_8888 when no config is known, and the image is drawn onto it.
        if (renderToBitmap) {
          val imageWidth = image.width
          val imageHeight = image.height
          val isBitmap = image is BitmapImage
          var config: Bitmap.Config? = if (isBitmap) (image as BitmapImage).bitmap.config else null
          if (config == null) {
            config = Bitmap.Config.ARGB_8888
          }
          val existing = if (isBitmap) (image as BitmapImage).bitmap else null
          val bitmap: Bitmap
          if (existing == null || existing.width != imageWidth || existing.height != imageHeight
              || existing.config != config) {
            bitmap = Bitmap.createBitmap(imageWidth, imageHeight, config)
            image.draw(Canvas(bitmap))
          } else {
            bitmap = existing
          }
          image = ImageFactory.fromBitmap(bitmap)
        }
        DecodeResult(image, renderToBitmap)
      }
      13.toByte() -> {
        val calculator = payload as InsetCalculator
        // A null state, content or component list, or a missing inset spec, falls back to the
        // default inset; either way baseOffset is added, so a base of 8 with a spec converting to
        // 16 px gives 24.
        val screenState = ((calculator.stateHolder as StateHolder).state as ObservableState).value as ScreenState?
        val content = screenState?.content
        val components = content?.components
        val spec = components?.find(InsetSpec::class) as InsetSpec?
        val inset = if (spec != null) {
          AnnotationUtils.toPixels(spec.size, calculator.context as Context)
        } else {
          calculator.defaultInset
        }
        calculator.baseOffset + inset
      }
      14.toByte() -> {
        val builder = (payload as HttpClientProvider).retryState
        val unit = TimeUnit.SECONDS
        // Three builder settings get 30 seconds each before the client is built from that builder.
        builder.d(30L, unit)
        builder.f(30L, unit)
        builder.h(30L, unit)
        OkHttpClient(builder)
      }
      15.toByte() -> Wrappers.wrap(((payload as ComponentHolder9).delegate as ComponentProvider).component())
      16.toByte() -> {
        val factory = payload as NetworkMonitorFactory
        val context = factory.context
        val connectivityManager = factory.connectivityManager
        val systemService = context.getSystemService("wifi")
        // A service that is not a WifiManager, including null, leaves the reader without one.
        val wifiManager = if (systemService is WifiManager) systemService else null
        val scheduler = factory.scheduler
        // The reader is filled and fenced before it goes into the monitor, and the monitor is
        // fenced before it is returned; both share the factory's scheduler.
        val wifiStateReader = WifiStateReader()
        wifiStateReader.wifiManager = wifiManager
        wifiStateReader.scheduler = scheduler
        SafePublication.fence()
        val listener = factory.listener
        val monitor = NetworkMonitor()
        monitor.context = context
        monitor.connectivityManager = connectivityManager
        monitor.wifiStateReader = wifiStateReader
        monitor.listener = listener
        monitor.scheduler = scheduler
        SafePublication.fence()
        monitor
      }
      17.toByte() -> {
        (payload as PendingRequestHolder).pendingRequest = null
        Unit
      }
      18.toByte() -> {
        // Kinds 18 to 20 build the same kind of controller, each from its own picker's resolver
        // source and bridge.
        val picker = payload as SystemPickerSsdkOmniboxFilePicker
        ViewController(picker.resolverSource as SharedStateHolder,
            picker.lazyBridge as ActivityResultHandler)
      }
      19.toByte() -> {
        val picker = payload as SystemPickerSsdkOmniboxImagePicker
        ViewController(picker.resolverSource as SharedStateHolder,
            picker.lazyBridge as ActivityResultHandler)
      }
      20.toByte() -> {
        val capture = payload as SystemPickerSsdkOmniboxMediaCapture
        ViewController(capture.resolverSource as SharedStateHolder,
            capture.lazyBridge as ActivityResultHandler)
      }
      21.toByte() -> {
        val item = (payload as ViewStateOwner).state.current as ContentItem?
        if (item != null) (item as ViewProvider).view else null
      }
      22.toByte() -> {
        (payload as ManualLifecycle).moveTo(Lifecycle.State.RESUMED)
        Unit
      }
      23.toByte() -> {
        (payload as ScreenHost).delegate.refresh()
        Unit
      }
      24.toByte() -> {
        val delegate = payload as LifecycleDelegate
        // Each required view is looked up in turn, and id is moved to that view before its lookup,
        // so the failure message names the first one missing; for example, if add_attachment is
        // absent, the message names add_attachment.
        val view = ((delegate.views as FeedbackViews).descriptionStub as ViewStub).inflate()
        var id = com.yandex.messaging.feedback.R.id.whole_description
        val wholeDescription = ViewBindingUtils.findChildViewById(
            com.yandex.messaging.feedback.R.id.whole_description, view) as TextView?
        if (wholeDescription != null) {
          id = com.yandex.messaging.feedback.R.id.add_attachment
          val addAttachment = ViewBindingUtils.findChildViewById(
              com.yandex.messaging.feedback.R.id.add_attachment, view) as TextView?
          if (addAttachment != null) {
            id = com.yandex.messaging.feedback.R.id.log_label
            val logLabel = ViewBindingUtils.findChildViewById(
                com.yandex.messaging.feedback.R.id.log_label, view) as TextView?
            if (logLabel != null) {
              val layout = view as LinearLayout
              val binding = DescriptionPanelBinding()
              binding.root = layout
              binding.wholeDescription = wholeDescription
              binding.addAttachment = addAttachment
              binding.logLabel = logLabel
              SafePublication.fence()
              // After binding, clicks on the description run an action of kind 23 that carries the
              // delegate, the view is set inactive, and the binding is returned from invoke
              // directly.
              delegate.bindReaction(binding)
              val action = ViewAction(23.toByte())
              action.payload = delegate
              SafePublication.fence()
              wholeDescription.setOnClickListener(ClickListeners.wrap(action))
              ViewExtKt.setActive(wholeDescription, false)
              return binding
            }
          }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        null
      }
      25.toByte() -> Wrappers.wrap(((payload as MediaAdapter).target as ComponentProvider).component())
      26.toByte() -> {
        val handler = payload as PromptClickHandler
        val presenterProvider = handler.presenterProvider
        // When the check fails, the fallback listener gets a null view; otherwise the prompt is
        // shown only if it is not already shown.
        if (!com.appsflyer.internal.k.p()) {
          handler.fallbackListener.onClick(null)
        } else if (!(presenterProvider.get() as PromptPresenterImpl).isShown()) {
          (presenterProvider.get() as PromptPresenterImpl).show()
        }
        Unit
      }
      27.toByte() -> ((payload as ExperimentsHolder).experiments.get() as ExperimentsProvider).current()
      28.toByte() -> {
        val view: View? = (payload as YandexBrowserMainActivity)
            .findViewById<ViewGroup>(com.yandex.browser.R.id.content)
        val parent: ViewParent? = view?.parent
        // Null when the content view is absent or its parent is not a ViewGroup.
        parent as? ViewGroup
      }
      else -> (payload as HostedFragment).requireParentFragment()
    }
  }
}
