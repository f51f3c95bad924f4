/*
 * Implements one function object whose behaviour is chosen by the byte tag. Each branch casts the
 * two captured values, first and second, and the call argument to the types that branch expects,
 * then does one small job: merging keypoint results, advancing word-by-word text input, pulling
 * words out of a JSON layout for a selected area, driving theme installation, or reading and
 * writing track-cache rows through a database connection. Callers must pick the tag and fill both
 * captured values before invoking. They do this either with the three-argument constructor or, as
 * tag 14 does, by setting the fields afterwards. Most branches return Unit, while some return a
 * computed value, a nested action or null.
 */
package unnamed
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.telephony.SubscriptionManager
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.yandex.android.common.logger.Log
import com.yandex.browser.tablist.view.TabListFogView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import org.chromium.url.GURL
import org.fbreader.toc.TOCTree
import org.json.JSONObject

/**
 * The tag is fixed at construction and selects exactly one branch of invoke. Any tag from 29
 * upward, and any negative tag, falls into the final else branch.
 */
class SwitchLambda9(val tag: Byte) : (Any?) -> Any? {
  /**
   * Holds the first captured value, whose type depends on the tag. A value of the wrong type makes
   * the cast inside invoke throw ClassCastException.
   */
  var first: Any? = null
  /**
   * Holds the second captured value, with the same tag-dependent type rule as first. Both fields
   * stay null when only the tag constructor is used, until the caller assigns them.
   */
  var second: Any? = null

  /**
   * Sets both captured values at once. It is equivalent to building with the tag alone and then
   * assigning first and second.
   */
  constructor(first: Any?, second: Any?, tag: Byte) : this(tag) {
    this.first = first
    this.second = second
  }

  /**
   * Dispatches on tag. Every branch casts p1 and the captured fields with `as`, so a null or a
   * wrong type throws unless the target type is nullable. For example, TOCTree? in tag 9 and
   * SelectionResult? in tag 12 accept null.
   */
  override fun invoke(p1: Any?): Any? {
    when (tag) {
      0.toByte() -> {
          val url = first as GURL
          val raw = second as Array<out KeypointEntry>
          val responder = p1 as NavigationResponder
          val size = raw.toList()

          val session = responder.state.session

          if (Log.a()) {
              session.debugDump()
              url.e()
              size.toString()
          }

          // The received keypoints are applied only while the session source still shows the same
          // url and is a KeypointsSource. Data for a page the user has already left is dropped.
          session.source?.takeIf { it.getSnapshot().url == url }?.let { source ->
              if (source !is KeypointsSource) return@let

              // associateBy keeps the last entry for a repeated key. If two received entries share
              // a key, only the later one reaches entries.
              val entries = size.associateBy { it.key }
              val received = KeypointsResult(entries, source.isPreviewEnabled)
              // A missing start record is only reported. Processing continues and the keypoints
              // are still stored.
              if (source.startData == null) source.reportError("Keypoints data received before start data")

              // Merges the stored keypoints with the received ones, grouped by key
              val merged = source.result?.let { result ->
                  KeypointsResult(
                      result.keypoints.asSequence().plus(entries.asSequence())
                          .groupBy({ it.key }, { it.value })
                          .mapValues { (key, group) ->
                              KeypointEntry(
                                  key,
                                  group.first().label,
                                  group.flatMapTo(ArrayList()) { it.points },
                                  group.first().time
                              )
                          },
                      source.isPreviewEnabled
                  )
              } ?: received

              // The source keeps the merged result, so the next delivery merges against everything
              // received so far. The store, by contrast, is updated with this delivery alone.
              // Example: stored key A with 2 points plus received A with 3 points gives a source
              // result of 5 points, while the store sees 3.
              source.result = merged
              session.store.update(received)
          }
          return Unit
      }
      1.toByte() -> {
          val bounds = first as Rect
          val scrollView = second as NestedScrollView
          val view = p1 as LinearLayout

          // Resets bounds to the view's full size in its own coordinates before each call.
          // getChildVisibleRect overwrites it with the visible part, so reusing a stale value
          // would clip the wrong area.
          bounds.set(0, 0, view.width, view.height)
          // Returns whether any part of the LinearLayout is visible inside the scroll view. bounds
          // is left holding the visible rectangle.
          return scrollView.getChildVisibleRect(view, bounds, null)
      }
      2.toByte() -> {
          val callback = first as Function2<Any?, Any?, Any?>
          val valueMapper = second as ValueMapper
          val entry = p1 as StateEntry

          // The callback receives the entry's current value first and its key after it has passed
          // through the mapper. The record must be a ValueState or the cast throws.
          callback.invoke((entry.record as ValueState).value, valueMapper.mapper.invoke(entry.key))
          return Unit
      }
      3.toByte() -> {
          val body = first as Function2<Any?, Any?, Any?>
          val ref: MutableState<Any?> = second as MutableState<Any?>
          val update = p1 as TextFieldValue

          val settings: SettingsHelper = TextEditState.settings
          var inputState = ref.value as WordWrapState
          val updatedText = update.text.text
          val words = inputState.words
          val current = inputState.current
          val index = inputState.index

          // words holds untyped elements. The cast to String throws if the current element is not
          // a String, and indexing throws if index is past the end.
          val isSingleCharWord = (words[index] as String).length == 1
          val currentText = current.text.text
          // The difference can be negative, so any deletion counts as a small change. Example:
          // "abc" to "ab" gives -1, which is small; "ab" to "abcd" gives 2, which is not.
          val isSmallChange = updatedText.length - currentText.length <= 1

          // Besides requiring a real text change, this accepts only the case where
          // isSingleCharWord equals isSmallChange. Example: a one-letter word advances on a
          // one-character edit. A longer word advances only when the text grew by two or more
          // characters, such as a paste or a completed word.
          if (updatedText != currentText && (isSingleCharWord || !isSmallChange) && (!isSingleCharWord || isSmallChange)) {
              var processedChars = inputState.processedChars
              // Only a large jump reports the word through body, with the label, and bumps
              // processedChars. A one-character advance on a single-letter word moves on without
              // reporting.
              if (!isSmallChange) {
                  body.invoke(words[index], inputState.label)
                  processedChars++
              }

              val inputState1: WordWrapState
              val nextIndex = index + 1
              // After the last word, the state keeps only items and the processed count. The other
              // fields use WordWrapState defaults.
              if (nextIndex >= words.size) {
                  val a1 = inputState.items
                  inputState1 = WordWrapState(items = a1, processedChars = processedChars)
              } else {
                  // Builds the next field text from the normalized current text, the current word
                  // and a space separator. The current word is then carried into the new field
                  // value.
                  val a2 = StringFormat.joinWords(RecordStore.normalize(currentText), words[index] as String, ' ')
                  val a1 = inputState.items
                  val b1 = inputState.count
                  val b2 = inputState.words
                  val b3 = inputState.label
                  val length = a2.length

                  // The selection range has both ends at the new text length, so the cursor sits
                  // after the last character when the next word begins.
                  TextFieldValue(a2, ResultUtils.toRange(length, length)).let { value ->
                      inputState1 = WordWrapState(a1, b1, b2, b3, value, nextIndex, processedChars)
                  }
              }

              inputState = inputState1
          }

          // The state is written back on every call, even when no branch above ran. Observers of
          // ref may therefore see an assignment of an unchanged value.
          ref.value = inputState
          return Unit
      }
      4.toByte() -> {
          val listener = first as ProgressListener2
          val lastValue = second as FloatCell
          val holder = p1 as ValueHolder

          val value = holder.current() as Number
          // Reports only the change since the previous call, then remembers the new value.
          // Example: last 0.3 and current 0.5 report 0.2 and store 0.5. current() is read twice,
          // so a value that changes between the reads makes the stored value differ from the one
          // used for the delta.
          listener.onProgressChanged(value.toFloat() - lastValue.value)
          lastValue.value = (holder.current() as Number).toFloat()
          return Unit
      }
      5.toByte() -> {
          val pair1 = first as Pair<*, *>
          val imageLoadTask = second as ImageLoadTask
          val result = p1 as Bitmap

          // A bitmap whose key no longer matches the task's current key is ignored. This keeps a
          // late result for an earlier request from replacing a newer one.
          if (pair1 == imageLoadTask.currentKey()) {
              imageLoadTask.result = Pair(pair1, BitmapDrawable(imageLoadTask.context.resources, result))
              val callbacks = imageLoadTask.callbacks
              // The count is captured once, so callbacks appended while the loop runs are not
              // invoked in this pass. The index is advanced before each call.
              val count = callbacks.size
              var i = 0
              while (i < count) {
                  val callback = callbacks[i]
                  i++
                  (callback as Function0<*>).invoke()
              }
              // The pending marker is cleared only after every callback has run, and only on a
              // matching key.
              imageLoadTask.pending = null
          }
          return Unit
      }
      6.toByte() -> {
          val fogController = first as FogController
          val fogView = second as TabListFogView
          val state = p1 as ThemeResolver2

          // Only the fog view is passed on; the resolved theme argument is not read here.
          fogController.attachFog(fogView)
          return Unit
      }
      7.toByte() -> {
          val body = first as Function1<Any?, Any?>
          val fn2 = second as ThemeResolver2
          val checked = p1 as Boolean

          // The captured ThemeResolver2 is handed to body whatever the Boolean argument is.
          body.invoke(fn2)
          return Unit
      }
      8.toByte() -> {
          val holder = first as PromoHolder
          val view = second as View
          val event = p1 as PromoEvent
          val promoController = holder.canShowPromo()
          val promoController1 = holder.controller
          // When the promo may be shown, the close and positive actions are bound to the holder's
          // methods. Otherwise the view is removed from layout with GONE and the promo is marked
          // as shown so it is not offered again.
          if (promoController) {
              promoController1.bindButtons(view, holder::closePromo, holder::positiveAction)
          } else {
              view.visibility = View.GONE
              promoController1.promoShown = true
          }
          return Unit
      }
      9.toByte() -> {
          val body = first as HashMap<*, *>
          val currentTree = second as TOCTree?
          val tree = p1 as TOCTree
          // The map is keyed by the tree's Reference. A tree without an entry yields null, so
          // callers that map over trees can drop it.
          val id = body[tree.Reference] as Int?
          val obj: TocMatch?
          if (id != null) {
              val text = tree.Text
              // The node is marked current when its Reference equals that of the current tree.
              // When currentTree is null the safe call yields null and the flag is false.
              val isCurrent = currentTree?.Reference == tree.Reference
              val b = TocMatch()
              b.index = id
              b.text = text
              b.current = isCurrent
              InitHook.onInit()
              obj = b
          } else {
              obj = null
          }
          return obj
      }
      10.toByte() -> {
          val c = first as Paint
          val context = second as Context
          val source = p1 as ColorSource

          // The resource id from the source is resolved against the captured context before it is
          // stored into the paint. The colour therefore follows that context's configuration.
          c.color = ContextCompat.getColor(context, source.colorRes())
          return Unit
      }
      11.toByte() -> {
          val method = first as Method
          val manager = second as SubscriptionManager
          val slot = p1 as Int

          // Invokes the reflected method on the subscription manager with the slot as its only
          // argument. A failure inside the method surfaces as InvocationTargetException.
          val ids = method.invoke(manager, slot)
          // `as?` turns any result that is not an IntArray, including null, into a null return
          // instead of throwing.
          return ids as? IntArray
      }
      12.toByte() -> {
          val emitter = first as CloseOwner
          val selectionRect = second as RectF
          val result = p1 as SelectionResult?
          val regionTexts = result?.regions

          // Regions already present in the result are published directly. The text extraction
          // below runs only when there are none.
          if (regionTexts != null && regionTexts.isNotEmpty()) {
              emitter.publish(DelegatingWrapper2(1, regionTexts))
          } else {
              val session = emitter.session
              val matches = ArrayList<Any?>()
              // Searches the source items for regions inside the selection rectangle, using the
              // session transform, and collects the hits in matches.
              val searcher = session.searcher
              val items = session.source.items() as Collection<*>
              val mode = AreaMode.NONE
              val topLeft = PointF(selectionRect.left, selectionRect.top)
              val bottomRight = PointF(selectionRect.right, selectionRect.bottom)
              searcher.findRegions(items, SelectionArea(topLeft, bottomRight, mode), Converters.convert(session.transform()), matches)

              val text: String?
              if (matches.isNotEmpty()) {
                  val holder = emitter.holder
                  // The first match's frame size is taken as the screen size for scaling. Only
                  // that first match is used, and a zero width or height would divide by zero
                  // below.
                  val screenWidth = (matches[0] as RegionMatch).frame.width
                  val screenHeight = (matches[0] as RegionMatch).frame.height
                  val box = holder.value as JsonBox
                  // The JSON string is read while holding the box's lock, so a concurrent writer
                  // cannot swap it mid-read. Parsing happens after the lock is released.
                  val metadata = synchronized(box) { box.json as String? }
                  if (metadata != null) {
                      val builder = StringBuilder()
                      // optJSONObject returns null when "data" is absent. The getJSONObject,
                      // getInt and getJSONArray calls that follow throw JSONException when their
                      // keys are missing.
                      val data = JSONObject(metadata).optJSONObject("data")
                      if (data != null) {
                          val imgWidth = data.getJSONObject("imgsize").getInt("w")
                          val imgHeight = data.getJSONObject("imgsize").getInt("h")
                          // Selection mapped from screen to image coordinates
                          val imageRect = RectF(
                              selectionRect.left / screenWidth * imgWidth,
                              selectionRect.top / screenHeight * imgHeight,
                              selectionRect.right / screenWidth * imgWidth,
                              selectionRect.bottom / screenHeight * imgHeight
                          )
                          val blocks = data.optJSONArray("blocks")
                          if (blocks != null) {
                              for (blockIdx in 0 until blocks.length()) {
                                  val block = blocks.getJSONObject(blockIdx)
                                  val blockText = StringBuilder()
                                  // Blocks typed "formula" contribute no text. Every other block
                                  // walks boxes, then languages, then texts, then words.
                                  if (block.getString("type") != "formula") {
                                      val boxes = block.getJSONArray("boxes")
                                      for (boxIdx in 0 until boxes.length()) {
                                          val languages = boxes.getJSONObject(boxIdx).getJSONArray("languages")
                                          for (langIdx in 0 until languages.length()) {
                                              val texts = languages.getJSONObject(langIdx).getJSONArray("texts")
                                              for (textIdx in 0 until texts.length()) {
                                                  val textObject = texts.getJSONObject(textIdx)
                                                  val line = StringBuilder()
                                                  val words = textObject.getJSONArray("words")
                                                  for (wordIdx in 0 until words.length()) {
                                                      val word = words.getJSONObject(wordIdx)
                                                      val x = word.getInt("x").toFloat()
                                                      val y = word.getInt("y").toFloat()
                                                      // Only words overlapping the selection are kept
                                                      if (imageRect.intersects(x, y, word.getInt("w") + x, word.getInt("h") + y)) {
                                                          // Words on one text line are joined by single
                                                          // spaces. Text lines within a block, and blocks
                                                          // themselves, are joined by newlines, and empty
                                                          // pieces add no separator.
                                                          if (line.isNotEmpty()) {
                                                              line.append(" ")
                                                          }
                                                          line.append(word.optString("word"))
                                                      }
                                                  }
                                                  if (line.isNotEmpty()) {
                                                      if (blockText.isNotEmpty()) {
                                                          blockText.append("\n")
                                                      }
                                                      blockText.append(line)
                                                  }
                                              }
                                          }
                                      }
                                  }
                                  if (blockText.isNotEmpty()) {
                                      if (builder.isNotEmpty()) {
                                          builder.append("\n")
                                      }
                                      builder.append(blockText)
                                  }
                              }
                          }
                      }
                      // An empty builder becomes null, so "no words intersected" and "no metadata"
                      // end up on the same path as "no matches".
                      text = if (builder.isNotEmpty()) builder.toString() else null
                  } else {
                      text = null
                  }
              } else {
                  text = null
              }

              // Any non-empty text is published as a single Phrase whose geometry fields are zero
              // or -1 placeholders. Every failure case falls through to showFallback(false).
              if (text != null && text.length != 0) {
                  val startQuad = QuadPoints(floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f))
                  val endQuad = QuadPoints(floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, 0.0f))
                  val empty = EmptyValue.INSTANCE
                  emitter.publish(DelegatingWrapper2(1, Collections.singletonList(Phrase(
                      startQuad, endQuad,
                      -1f, -1, "crop", "", floatArrayOf(-1.0f, -1.0f), floatArrayOf(-1.0f, -1.0f),
                      -1, -1, "text", null, text, empty, empty, PointF(), 0f
                  ))))
              } else {
                  emitter.showFallback(false)
              }
          }
          return Unit
      }
      13.toByte() -> {
          val outline = first as AbstractProvider
          val source = second as OffsetSource
          val event = p1 as PointerEvent

          Checks.check(event, outline, source.offset())
          return Unit
      }
      14.toByte() -> {
          val shape = first as ShapeFactory
          val source = second as OffsetSource
          val scope = p1 as DrawScopeHolder

          // The outline is built from the draw scope's current size and layout direction, so it is
          // recomputed each time this branch runs.
          val outline = shape.createOutline(scope.drawScope.size, scope.drawScope.layoutDirection, scope)
          // The nested instance takes the tag 13 path when invoked. first must be the outline and
          // second the offset source, matching that branch's casts.
          val drawOutline = SwitchLambda9(13).also {
            it.first = outline
            it.second = source
          }
          InitHook.onInit()

          // Returns whatever drawWithContent yields for the wrapped outline drawer.
          return scope.drawWithContent(ContentWrapper(drawOutline, 0))
      }
      15.toByte() -> {
          val v = first as ValueProvider6
          val state = second as MutableState<Any?>
          val size = p1 as SizeConverter
          // The provider's value must be a Number; it is the scale factor for both packed halves.
          val value = v.value

          val value1 = (value as Number).toFloat()
          // The packed value holds two floats: high 32 bits and low 32 bits
          val f = Float.fromBits((size.packed shr 32).toInt()) * value1
          // Example: packed (3.0, 4.0) with a value of 2 gives f = 6.0 and f3 = 8.0.
          val f3 = java.lang.Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt()) * value1

          // The state is written only when either scaled component differs from what it already
          // holds. This avoids assigning an equal value on every call.
          if (Float.fromBits(((state.value as SizeConverter).packed shr 32).toInt()) != f ||
            java.lang.Float.intBitsToFloat(((state.value as SizeConverter).packed and 0xFFFFFFFFL).toInt()) != f3) {
              // Repacks with f in the high 32 bits and f3 in the low 32 bits. Masking the low half
              // stops sign extension from overwriting the high half.
              val pack1 = SizeConverter.pack((f3.toRawBits().toLong() and 0xFFFFFFFFL) or (f.toRawBits().toLong() shl 32))
              state.value = pack1
          }

          return Unit
      }
      16.toByte() -> {
          val body = first as MutableState<Any?>
          val delta = second as ScrollCallback
          val event = p1 as ChangeEvent
          // Returns a fresh ChangeAction with tag 29 that captures the state and scroll callback.
          // The event argument is not read.
          val fn = ChangeAction(29).also {
              it.first = body
              it.second = delta
          }
          InitHook.onInit()

          return fn
      }
      17.toByte() -> {
        val metrics = first as SpanRange
        val options = (second as Holder5).options
        val result = p1 as TextResult

        val snapshotRef = metrics.source as SnapshotRef
        val base = snapshotRef.current()?.base
        // Bit 1 selects the primary style and bit 2 the secondary style. Bit 4, used below,
        // selects the tertiary style.
        var primary: SpanStyle? = if ((options.bits() and 1) != 0) snapshotRef.current()?.primary else null
        // Merging runs in the order base, then primary, then secondary, then tertiary, with each
        // later style passed to merge on the earlier one. Example: bits 5 include primary and
        // tertiary; with no base, secondary becomes primary.merge(null) and the result is that
        // merged with tertiary.
        if (base != null) primary = base.merge(primary)
        var secondary: SpanStyle? = if ((options.bits() and 2) != 0) snapshotRef.current()?.secondary else null
        if (primary != null) secondary = primary.merge(secondary)
        val tertiary: SpanStyle? = if ((options.bits() and 4) != 0) snapshotRef.current()?.tertiary else null
        val merged: SpanStyle? = if (secondary != null) secondary.merge(tertiary) else tertiary

        // The counter starts at zero and is shared with the span lambda, which receives the merged
        // style along with the range.
        val counter = IntCounter(0)
        val text = result.text
        val metricsSpan = MultiStepLambda(10).also {
          it.first = counter
          it.second = metrics
          it.third = merged
        }
        InitHook.onInit()

        val builder = AnnotatedStringBuilder(text)
        builder.addSpan(metricsSpan)
        // Replaces the result's annotated text with one built from the plain text plus the single
        // span.
        result.annotated = builder.build()
        return Unit
      }
      18.toByte() -> {
        val chunk = first as ValueTracker
        val valueRange = second as SpanRange
        val source = p1 as EventSource
        var offsetRange: Offsets? = null
        // Nothing is dispatched unless the tracker's enabled check returns true and a StateChange
        // is present.
        if (chunk.enabledCheck().invoke() as Boolean) {
          val state = (chunk.sharedState as ValueState).value as StateChange?
          if (state != null) {
            val f1 = state.metrics
            val range = ValueTracker.resolve(valueRange, state)
            if (range != null) {
              val end = range.end
              val start = range.start
              offsetRange = state.createSpan(start, end)
              val charBox = state.bounds(start)
              // The character at end - 1 is the last one in the range, so range.end is treated as
              // exclusive.
              val last = end - 1
              val endChar = state.bounds(last)
              // When the range starts and ends on the same line, the left edge is the smaller
              // start of its first and last characters. A range that spans lines uses 0.
              val minStart = if (f1.lineAt(start) == f1.lineAt(last)) Math.min(endChar.start, charBox.start) else 0f
              // Packs both coordinates and flips their sign bits
              offsetRange.setPacked(charBox.end.toRawBits().toLong() and 0xFFFFFFFFL or (minStart.toRawBits().toLong() shl 32) xor -0x7fffffff80000000L)
            }
          }
        }
        val spanPayload = offsetRange?.let { offsets ->
          SpanPayload().also { it.offsets = offsets }.also { InitHook.onInit() }
        }
        // The source is cast to CounterDispatcher only when a payload exists. A non-dispatcher
        // source then throws ClassCastException, but it is never touched when the range could not
        // be resolved.
        spanPayload?.let { payload ->
          (source as CounterDispatcher).apply {
            submit(payload)
            setActive(true)
          }
        }
        return Unit
      }
      19.toByte() -> {
        val fetcher = first as ValidityChecker
        val predicate = second as Function1<Any?, Any?>
        val index = p1 as Int
        // The predicate runs only for a valid index because && short-circuits. Example: an invalid
        // index returns null without calling the predicate.
        return if (fetcher.isValidIndex(index) && predicate.invoke(index) as Boolean) index else null
      }
      20.toByte() -> {
        val viewModel = first as ThemeEditorViewModel
        val range = second as Range2
        val event = p1 as ChangeEvent
        // Returns a DisposeAction with tag 1 that holds the view model and range. The event itself
        // is not read.
        val action = DisposeAction(1).also {
          it.first = viewModel
          it.second = range
        }
        InitHook.onInit()
        return action
      }
      21.toByte() -> {
        val viewModel = first as ThemeInstaller
        val isConnected = second as Function0<*>
        val result = p1 as BaseKey

        val tracker = viewModel.tracker
        // Theme keys drive install, cancel or busy handling. Any other key is treated as a
        // selection.
        when (result) {
          is ThemeKey -> {
            val theme = result as ThemeKey
            val name = theme.themeId

            val query = theme.themeGroup

            val messageTemplate = viewModel.state

            // A new install starts only from the idle, done or failed state. A second tap on the
            // theme being installed cancels it, and a tap on another theme reports "busy".
            when (val state = messageTemplate.value as ThemeState) {
              is IdleState, is DoneState, is FailedState -> {
                tracker.eventLogger.report(
                  "settings_themes",
                  arrayMapOf(
                    "themes_list_theme_installing" to arrayMapOf(
                      "theme_id" to name,
                      "status" to "start",
                      "theme_group" to query,
                    )
                  )
                )
                // The install runs in the view model's scope on its work context. Its job is kept
                // in the installing state so a later tap can cancel it.
                val job = CoroutineLauncher2.launch(
                  ScopeProvider.scopeOf(viewModel), viewModel.workContext, null,
                  SuspendSwitchLambda(viewModel, name, query, null, 19)
                )
                val installing = InstallingState()
                installing.id = name
                installing.job = job
                InitHook.onInit()
                messageTemplate.compareAndSet(null, installing)
              }
              is InstallingState -> {
                if (state.id == name) {
                  tracker.eventLogger.report(
                    "settings_themes",
                    arrayMapOf("themes_list_theme_installing" to arrayMapOf("theme_id" to name,"status" to "cancel","theme_group" to query))
                  )
                  state.job.cancel(null)
                  messageTemplate.compareAndSet(null, IdleState.INSTANCE)
                } else {
                  tracker.eventLogger.report(
                    "settings_themes",
                    arrayMapOf("themes_list_theme_installing" to arrayMapOf("theme_id" to name,"status" to "busy","theme_group" to query))
                  )
                  // A busy tap does not touch the running install. It only sets the retry state.
                  viewModel.retryState.compareAndSet(null, ResetState.INSTANCE)
                }
              }
            }
          }
          else -> {
            // Selectability is checked before editability, so a key that is both shows the
            // preview. Only the selectable case sends an analytics event.
            val action = when {
              viewModel.isSelectable(result.id()) -> {
                tracker.eventLogger.report(
                  "settings_themes",
                  arrayMapOf("themes_list_theme_selected" to arrayMapOf("theme_id" to result.id(),"theme_group" to result.group()))
                )
                ThemeAction.SHOW_PREVIEW
              }

              result.editable() -> ThemeAction.START_EDITING
              else -> ThemeAction.NONE
            }
            val actionState = viewModel.actionState
            actionState.compareAndSet(null, action)
            // isConnected is called only for START_EDITING, after the action has been stored.
            if (action == ThemeAction.START_EDITING) {
              isConnected.invoke()
            }
          }
        }
        return Unit
      }
      22.toByte() -> {
        val onSuccess = first as Function1<Any?, Any?>
        val onFailure = second as Function1<Any?, Any?>
        val result = p1 as Outcome<*, *, *>
        if (result.isSuccess) {
          val value = result.value
          onSuccess.invoke(value)
        } else {
          val error = result.error
          // On failure the error is asserted non-null with !!, so a failed outcome without an
          // error throws NullPointerException before onFailure runs.
          StyledText.reportError(error!!)
          onFailure.invoke(error)
        }
        return Unit
      }
      23.toByte() -> {
        val requester = first as PermissionRequester
        val launcher = second as PermissionLauncher
        val enabled = p1 as Boolean
        if (enabled) {
          // A result of 0 is PackageManager.PERMISSION_GRANTED. If the permission is already held,
          // the state is updated directly; otherwise the system request is launched.
          val permissionState =
            ContextCompat.checkSelfPermission(requester.context.applicationContext, "android.permission.READ_CONTACTS") == 0
          if (permissionState) {
            requester.updateContactsState(true)
          } else {
            launcher.launch("android.permission.READ_CONTACTS")
          }
        } else {
          // Disabling never revokes the permission. It only records the contacts feature as off.
          requester.updateContactsState(false)
        }
        return Unit
      }
      24.toByte() -> {
        val deleter = first as TrackOperationDeleter
        val updated = second as ArrayList<*>
        val request = p1 as DbConnection
        // Runs the captured list through the deleter's executor on this connection.
        deleter.executor.execute(request, updated)
        return Unit
      }
      25.toByte() -> {
        val operation = first as TracksCacheDao
        val tracks = second as TrackRow
        val updated = p1 as DbConnection
        // Inserts the captured row through the DAO's dispatcher on the given connection.
        operation.dispatcher.insertRow(updated, tracks)
        return Unit
      }
      26.toByte() -> {
        val sql = first as String
        val target = second as Set<*>
        // Placeholders are bound from 1 in the set's iteration order. The SQL must contain one
        // placeholder per cache type in the set.
        var paramIdx = 1

        val statement = (p1 as DbConnection).prepare(sql)
        try {
          for (cacheType in target as Set<CacheType>) {
            statement.bindString(
              paramIdx++,
              when (cacheType.ordinal) {
                0 -> "Temp"
                1 -> "Auto"
                2 -> "Smart"
                3 -> "Strong"
                4 -> "Weak"
                else -> throw ParseFailure(0)
              }
            )
          }

          // Column indexes are looked up once by name before the row loop, not once per row.
          val trackIdCol = CursorColumns.indexOf(statement, "track_id")
          val qualityCol = CursorColumns.indexOf(statement, "quality")
          val storageCol = CursorColumns.indexOf(statement, "storage")
          val cacheTypeCol = CursorColumns.indexOf(statement, "cache_type")
          val containerCol = CursorColumns.indexOf(statement, "container")
          val addedTimestampCol = CursorColumns.indexOf(statement, "added_timestamp")
          val uriCol = CursorColumns.indexOf(statement, "uri")
          val gainCol = CursorColumns.indexOf(statement, "gain")
          val truePeakDbCol = CursorColumns.indexOf(statement, "truePeakDb")
          val integratedLoudnessDbCol = CursorColumns.indexOf(statement, "integratedLoudnessDb")
          val codecCol = CursorColumns.indexOf(statement, "codec")
          val bitrateCol = CursorColumns.indexOf(statement, "bitrate")
          val realQualityCol = CursorColumns.indexOf(statement, "realQuality")

          val result = ArrayList<TrackRow>()
          while (statement.moveToNext()) {
            val trackId = TrackIdValue(statement.getString(trackIdCol))
            val quality = MusicUtils.parseQuality(statement.getString(qualityCol))
            val storage = MusicUtils.parseStorage(statement.getString(storageCol))
            val cacheType = MusicUtils.parseCacheType(statement.getString(cacheTypeCol))
            val container = MusicUtils.parseContainer(statement.getString(containerCol))
            val addedTimestamp = statement.getLong(addedTimestampCol)
            val uri = statement.getString(uriCol)
            val gain = if (statement.isNull(gainCol)) null else statement.getLong(gainCol).toInt()
            // A null gain stays null. Otherwise 0 maps to false and any other value to true.
            val gain1 = gain?.let { it != 0 }
            // Null columns become null fields. Non-null doubles are narrowed to Float.
            val truePeakDb = if (statement.isNull(truePeakDbCol)) null else statement.getDouble(truePeakDbCol).toFloat()
            val integratedLoudnessDb = if (statement.isNull(integratedLoudnessDbCol)) null else statement.getDouble(integratedLoudnessDbCol).toFloat()
            val codec = MusicUtils.parseCodec(statement.getString(codecCol))
            val bitrate = statement.getLong(bitrateCol).toInt()
            val realQuality = MusicUtils.parseQuality(statement.getString(realQualityCol))

            result.add(TrackRow(trackId, quality, storage, cacheType, container, addedTimestamp, uri, gain1, truePeakDb, integratedLoudnessDb, codec, bitrate,realQuality))
          }

          return result
        } finally {
          // The statement is closed on every exit, including a return of the collected rows or any
          // exception.
          statement.close()
        }
      }
      27.toByte() -> {
        val cacheType = first as CacheType
        val trackId = second as TrackIdValue
        val connection = p1 as DbConnection
        // Binding null to the second placeholder makes coalesce keep the existing added_timestamp.
        // Only the cache type changes.
        val statement = connection.prepare(
          "UPDATE tracks_cache SET cache_type = ?, added_timestamp = coalesce(?, added_timestamp) WHERE track_id = ?"
        )
        try {
          statement.bindString(
            (1),
            when ((cacheType.ordinal)) {
              0 -> "Temp"
              1 -> "Auto"
              2 -> "Smart"
              3 -> "Strong"
              4 -> "Weak"
              else -> throw ParseFailure(0)
            }
          )
          statement.bindNull((2))
          statement.bindString((3), trackId.id)
          // Stepping the statement once executes the UPDATE. Its result is not read.
          statement.moveToNext()
        } finally {
          statement.close()
        }
        return Unit
      }
      28.toByte() -> {
        // Tag 28 delegates to forward with the same connection.
        return forward(p1 as DbConnection)
      }
      else -> {
        val scope = first as CoroutineScope
        val ref = second as ParagraphState
        val event = p1 as ChangeEvent

        // UNDISPATCHED starts the coroutine in the caller's thread until its first suspension, so
        // that part runs before the marker is returned.
        CoroutineLauncher2.launch(scope, null, CoroutineStart.UNDISPATCHED, SuspendActionLambda(ref, null))
        return CompletedMarker(3)
      }
    }
  }
  /**
   * Runs the captured operations on the runner's executor with this connection. It is used only by
   * tag 28, and both fields must hold those types or the casts throw.
   */
  private fun forward(dbConnection: DbConnection): Unit {
      val source = first as TrackOperationRunner
      val trackOperations = second as ArrayList<Any?>

      source.executor.execute(dbConnection, trackOperations)
  }
}
