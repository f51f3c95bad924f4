/*
 * Collects static helpers: link and intent checks (search suggests, conversation, neuro-editor and
 * webapp links), binding of text style expressions to a TextView, a recursive-descent expression
 * parser, Compose helpers that drive ComposerImpl directly, and layout, bitmap, database-name and
 * stack-trace utilities. The parser functions form one precedence chain entered through
 * parseExpression and parseTernary; each level calls the next tighter one, and all share the
 * ExpressionParser's token position. The text binders share one pattern: skip when the new and old
 * expressions are the same constant, apply the evaluated value, then subscribe a callback through
 * the view's ExpressionSubscriber unless every input is a DpValue. The Compose helpers follow one
 * pattern of dirty bits, remembered objects and restart-scope blocks. The other helpers keep no
 * state beyond the two volatile fields.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.model.BaseSuggest
import org.chromium.base.SysUtils
import ru.yandex.searchplugin.MainActivity
import java.io.File
import java.io.StringWriter
import java.util.Collections
import java.util.Locale

object SearchUrlUtils {
  @JvmField @Volatile var currentValue: SharedValue? = null

  @JvmField @Volatile var previousValue: SharedValue? = null

  /**
   * Wraps the application, hands the wrapper to an ApplicationTask built with 0, and returns
   * whatever AppUtils2.runTask reports for that task.
   */
  @JvmStatic
  fun initPreferences(app: Application): Boolean {
    val wrapper = ApplicationWrapper(app)
    val task = ApplicationTask(0)
    task.wrapper = wrapper
    Logger8.track()
    return AppUtils2.runTask(task)
  }

  /** Checks whether any suggest in the container carries a non-empty text. */
  @JvmStatic
  fun hasSuggestText(container: SuggestsContainer?): Boolean {
    if (container != null) {
      for (suggest in Collections.unmodifiableList(container.a)) {
        // Every element is cast to BaseSuggest, so an element of any other type throws
        // ClassCastException instead of being skipped.
        val text = (suggest as BaseSuggest).c
        if (text != null && text != "" && text != "") {
          return true
        }
      }
    }
    return false
  }

  /** Checks if the URL points to the neuro-editor host. */
  @JvmStatic
  fun isNeuroEditorUrl(url: String?): Boolean {
    // Both the feature switch and its web_tab_ui flag must be on. Otherwise the URL is not even
    // parsed and the result is false.
    val feature = FeatureState.webTab
    if (feature.isEnabled() && AppUtils2.getBoolean(feature, "web_tab_ui", false)) {
      val encoderMode = UriEncoder.mode
      if (TextUtils.isEmpty(url)) return false
      val parsed = Uri.parse(url)
      // The host comparison is case-sensitive, so a host of NEURO-EDITOR does not match.
      return UriEncoder.hasAppScheme(parsed) && "neuro-editor" == parsed.host
    }
    return false
  }

  /** Verifies that the URL is a conversation link based on the configured hosts and path. */
  @JvmStatic
  fun isConversationUrl(url: String?): Boolean {
    // Blank URLs and URLs without a host are rejected before the feature is consulted, so parsing
    // never runs on them.
    if (url == null || url.isBlank()) return false
    val parsed = Uri.parse(url)
    val host = parsed.host
    if (host == null || host.isBlank()) return false

    val feature = ConversationFeatureState.conversation
    if (!feature.isEnabled() || host.isBlank()) return false

    // The accepted hosts are the configured primary host, with trailing slashes removed, plus each
    // comma-separated legacy host after trimming spaces and trailing slashes. A blank primary host
    // is reported and kept as an empty entry, which can never equal the non-blank host checked
    // above.
    val hostsList = buildList {
      // Primary host from configuration
      val primaryHost =
          AppUtils2.getString(feature, "host", "").trimEnd('/').takeIf { !it.isBlank() }
              ?: run {
                ConfigWarnings.reportEmptyHost()
                ""
              }
      add(primaryHost)

      // Additional legacy hosts from configuration string
      val hostsString = AppUtils2.getString(feature, "legacy_hosts", "")
      val splitHosts =
          hostsString
              .split(',')
              .map { it.trim().trimEnd('/') }
              .filter { it.isNotEmpty() }
              .ifEmpty {
                "".split(',').mapNotNull { raw ->
                  val trimmed = raw.trim()
                  val afterScheme = trimmed.substringAfter("://")
                  afterScheme.substringBefore('/').takeIf { cleaned -> cleaned.isNotEmpty() }
                }
              }
      addAll(splitHosts)
    }

    // Host matching, ignoring duplicates that differ only by case
    if (hostsList.distinctBy { it.lowercase(Locale.ROOT) }.none { it.equals(host, ignoreCase = true) }) {
      // Matching ignores case, so a URL host of Chat.Example matches a configured chat.example.
      // distinctBy only drops duplicate entries and does not change the result.
      return false
    }

    // Path verification
    val hostPath = parsed.path?.let { normalizePath(it) } ?: return false
    // The URL path and the configured path are both normalized and compared ignoring case. When
    // the configured path is empty or only slashes, /conversation is used, so a path of
    // /Conversation/ becomes /Conversation and matches.
    val rawPath = AppUtils2.getString(feature, "path", "")
    return hostPath.equals(
        normalizePath(if (rawPath.trimEnd('/').isBlank()) "/conversation" else rawPath),
        ignoreCase = true,
    )
  }

  /** Drops trailing slashes and makes sure the path starts with a slash. */
  @JvmStatic
  fun normalizePath(path: String): String {
    // Traced: "conversation//" gives "/conversation", "/" gives "/", and "" also gives "/". A path
    // that already starts with a slash keeps its inner slashes unchanged.
    val trimmed = path.trimEnd('/')
    if (trimmed.startsWith("/")) {
      return trimmed
    }
    return "/".plus(trimmed)
  }

  /** Binds the text style expressions to the view, skipping values equal to the previous ones. */
  @JvmStatic
  fun bindTextStyle(
      view: TextView,
      fontSize: Expression,
      fontSizeUnit: Expression,
      letterSpacing: Expression,
      textColor: Expression,
      lineHeight: Expression?,
      fontFamily: Expression?,
      fontWeight: Expression?,
      fontWeightValue: Expression?,
      fontSettings: Expression?,
      oldFontSize: Expression?,
      oldFontSizeUnit: Expression?,
      oldLetterSpacing: Expression?,
      oldTextColor: Expression?,
      oldLineHeight: Expression?,
      oldFontFamily: Expression?,
      oldFontWeight: Expression?,
      oldFontWeightValue: Expression?,
      oldFontSettings: Expression?,
      oldStyle: NodeData?,
      fontRegistry: FontRegistry,
      resolver: EvalContext,
  ) {
    // The view must implement ExpressionSubscriber; every subscription made by the binders below
    // is registered on it. The steps run in a fixed order: size, letter spacing, color, line
    // height, then typeface.
    val subscriber = view as ExpressionSubscriber
    bindTextSize(view, fontSize, fontSizeUnit, oldFontSize, oldFontSizeUnit, resolver, subscriber)
    bindLetterSpacing(
        view,
        letterSpacing,
        fontSize,
        oldLetterSpacing,
        oldFontSize,
        resolver,
        subscriber,
    )
    // The color is re-evaluated only when the new and old expressions are not the same constant.
    // The evaluated number is passed to setTextColor as an int color.
    if (!CollectionSizes.sameConstant(textColor, oldTextColor)) {
      view.setTextColor((textColor.evaluate(resolver) as Number).toInt())
      // A DpValue color gets no subscription; any other expression is observed so that
      // ViewUpdater(view, 4) reacts to later changes.
      if (textColor !is DpValue) {
        subscriber.addSubscription(textColor.observe(resolver, ViewUpdater(view, 4)))
      }
    }
    bindLineHeight(view, lineHeight, fontSizeUnit, oldLineHeight, oldFontSizeUnit, resolver, subscriber)
    bindTextAttributes(
        view,
        fontFamily,
        fontWeight,
        fontWeightValue,
        fontSettings,
        oldFontFamily,
        oldFontWeight,
        oldFontWeightValue,
        oldFontSettings,
        oldStyle,
        fontRegistry,
        resolver,
    )
  }

  /** Applies the text size and subscribes to changes of its value and unit. */
  @JvmStatic
  fun bindTextSize(
      view: TextView,
      size: Expression,
      unit: Expression,
      oldSize: Expression?,
      oldUnit: Expression?,
      resolver: EvalContext,
      subscriber: ExpressionSubscriber,
  ) {
    // The size is re-applied when either the value or the unit differs from the previous constant,
    // because a unit change alone changes the rendered size.
    if (CollectionSizes.sameConstant(size, oldSize) && CollectionSizes.sameConstant(unit, oldUnit)) return

    // Maps the unit to the TypedValue complex unit constants
    val androidUnit =
        when ((unit.evaluate(resolver) as DimensionUnit).ordinal) {
          // Ordinal 0 maps to TypedValue.COMPLEX_UNIT_DIP (1), ordinal 1 to COMPLEX_UNIT_SP (2),
          // and ordinal 2 to COMPLEX_UNIT_PX (0). Any other ordinal reports the unmatched branch
          // and leaves the view unchanged.
          0 -> 1
          1 -> 2
          2 -> 0
          else -> {
            Assertions.noWhenBranchMatched()
            return
          }
        }
    // The size goes through toLong before toFloat, so a fractional value is cut off: 14.7 is
    // applied as 14.
    view.setTextSize(androidUnit, (size.evaluate(resolver) as Number).toLong().toFloat())
    // The subscription is skipped only when both the size and the unit are DpValue. If either one
    // can change, both are observed with the same callback, which holds the view, both expressions
    // and the resolver.
    if (size is DpValue && unit is DpValue) return
    val dependencyTracker = TextMetricsCallback(1)
    dependencyTracker.view = view
    dependencyTracker.value = size
    dependencyTracker.unit = unit
    dependencyTracker.resolver = resolver
    Logger8.track()
    subscriber.addSubscription(size.observe(resolver, dependencyTracker))
    subscriber.addSubscription(unit.observe(resolver, dependencyTracker))
  }

  /** Applies the letter spacing relative to the font size and subscribes to changes. */
  @JvmStatic
  fun bindLetterSpacing(
      view: TextView,
      spacing: Expression,
      fontSize: Expression,
      oldSpacing: Expression?,
      oldFontSize: Expression?,
      resolver: EvalContext,
      subscriber: ExpressionSubscriber,
  ) {
    if (CollectionSizes.sameConstant(spacing, oldSpacing) &&
        CollectionSizes.sameConstant(fontSize, oldFontSize))
        return
    // TextView.setLetterSpacing takes ems, so the spacing is divided by the font size. A spacing
    // of 2 with a font size of 16 gives 0.125.
    view.setLetterSpacing(
        (spacing.evaluate(resolver) as Number).toDouble().toFloat() /
            (fontSize.evaluate(resolver) as Number).toFloat())
    if (spacing is DpValue && fontSize is DpValue) return
    // Uses the same callback class as bindTextSize, built with 0 instead of 1. The font size is
    // stored in its unit field, because a font size change alters the em value.
    val dependencyTracker = TextMetricsCallback(0)
    dependencyTracker.view = view
    dependencyTracker.value = spacing
    dependencyTracker.unit = fontSize
    dependencyTracker.resolver = resolver
    Logger8.track()
    subscriber.addSubscription(fontSize.observe(resolver, dependencyTracker))
    subscriber.addSubscription(spacing.observe(resolver, dependencyTracker))
  }

  /** Applies the line height if it has changed, then subscribes to its changes. */
  @JvmStatic
  fun bindLineHeight(
      view: TextView,
      valueExpr: Expression?,
      unitExpr: Expression,
      lastValExpr: Expression?,
      lastUnitExpr: Expression?,
      resolver: EvalContext,
      subscriber: ExpressionSubscriber,
  ) {
    // The skip test matches bindTextSize: both the value and the unit must be the same constants
    // as before.
    if (CollectionSizes.sameConstant(valueExpr, lastValExpr) &&
        CollectionSizes.sameConstant(unitExpr, lastUnitExpr))
      return
    // This runs even when valueExpr is null, in which case the view gets -1 as its fixed line
    // height, so removing the line height takes effect.
    view.applyFixedLineHeight(valueExpr, unitExpr, resolver)
    if (valueExpr == null) {
      return
    }
    if (valueExpr is DpValue && unitExpr is DpValue) {
      return
    }
    // The single LineHeightCallback observes both the value and the unit, so a change to either
    // re-applies the line height.
    val dependencyTracker = LineHeightCallback(view, valueExpr, unitExpr, resolver, 15)
    subscriber.addSubscription(valueExpr.observe(resolver, dependencyTracker))
    subscriber.addSubscription(unitExpr.observe(resolver, dependencyTracker))
  }

  /** Applies the typeface and subscribes to changes of the font expressions. */
  @JvmStatic
  fun bindTextAttributes(
      view: TextView,
      fontFamily: Expression?,
      fontWeight: Expression?,
      fontWeightValue: Expression?,
      fontSettings: Expression?,
      oldFontFamily: Expression?,
      oldFontWeight: Expression?,
      oldFontWeightValue: Expression?,
      oldFontSettings: Expression?,
      oldStyle: NodeData?,
      fontRegistry: FontRegistry,
      resolver: EvalContext,
  ) {
    // The early return needs a non-null oldStyle, so the first binding always applies a typeface,
    // even when every font expression is constant.
    if (
        oldStyle != null &&
            CollectionSizes.sameConstant(fontFamily, oldFontFamily) &&
            CollectionSizes.sameConstant(fontWeight, oldFontWeight) &&
            CollectionSizes.sameConstant(fontWeightValue, oldFontWeightValue) &&
            CollectionSizes.sameConstant(fontSettings, oldFontSettings)
    ) {
      return
    }
    // The typeface is applied before any subscription, so the view is correct right away and the
    // callbacks only handle later changes.
    view.applyTypeface(fontFamily, fontWeight, fontWeightValue, fontSettings, fontRegistry, resolver)
    // One FontCallback observes the family, weight and weight-value expressions when at least one
    // of them is not constant. Each non-null expression gets its own subscription, and all of them
    // share the callback.
    if (
        !CollectionSizes.isConstantOrNull(fontFamily) ||
            !CollectionSizes.isConstantOrNull(fontWeight) ||
            !CollectionSizes.isConstantOrNull(fontWeightValue)
    ) {
      val fontCallback = FontCallback()
      fontCallback.view = view
      fontCallback.family = fontFamily
      fontCallback.weight = fontWeight
      fontCallback.weightValue = fontWeightValue
      fontCallback.settings = fontSettings
      fontCallback.registry = fontRegistry
      fontCallback.resolver = resolver
      Logger8.track()
      if (fontFamily != null) {
        (view as ExpressionSubscriber).addSubscription(fontFamily.observe(resolver, fontCallback))
      }
      if (fontWeight != null) {
        (view as ExpressionSubscriber).addSubscription(fontWeight.observe(resolver, fontCallback))
      }
      if (fontWeightValue != null) {
        (view as ExpressionSubscriber).addSubscription(fontWeightValue.observe(resolver, fontCallback))
      }
    }
    // Font settings get a separate FontSettingsCallback, which carries the weight expressions but
    // not the family or registry.
    if (!CollectionSizes.isConstantOrNull(fontSettings)) {
      val subscriber = view as ExpressionSubscriber
      val subscription =
          if (fontSettings != null) {
            val settingsCallback = FontSettingsCallback(6)
            settingsCallback.view = view
            settingsCallback.weight = fontWeight
            settingsCallback.weightValue = fontWeightValue
            settingsCallback.settings = fontSettings
            settingsCallback.resolver = resolver
            Logger8.track()
            fontSettings.observe(resolver, settingsCallback)
          } else {
            null
          }
      subscriber.addSubscription(subscription)
    }
  }

  /** Sets the Android typeface resolved for the requested family and weight. */
  @JvmStatic
  fun TextView.applyTypeface(
      fontFamily: Expression?,
      fontWeight: Expression?,
      fontWeightValue: Expression?,
      fontSettings: Expression?,
      fontRegistry: FontRegistry,
      ctx: EvalContext,
  ) {
    // A null fontFamily evaluates to a null family name, which is passed to fontRegistry.resolve
    // as it is.
    val family = fontFamily?.evaluate(ctx) as String?

    val resolver = fontRegistry.resolve(family)

    val weight = fontWeight?.evaluate(ctx) as SizeMode?

    val variant =
        fontWeightValue?.let {
          // The number is evaluated as a Long and then fitted into an Int.
          val longVal = (it.evaluate(ctx) as Number).toLong()

          // Clamp to the 32-bit signed integer range
          val upperBits = longVal shr 31
          // Shifting right by 31 leaves 0 or -1 only when the value fits in an Int. Traced: 400
          // keeps 400, -5 keeps -5, and 3000000000 shifts to 1, so it becomes Int.MAX_VALUE.
          if (upperBits == 0L || upperBits == -1L) {
            longVal.toInt()
          } else if (longVal > 0) Int.MAX_VALUE else Int.MIN_VALUE
        }

    // When the resolved font has no typeface for the combined weight, Typeface.DEFAULT is used, so
    // the view never gets a null typeface.
    val typefaceFor = resolver.getTypefaceFor(AnnotationUtils.toWeight(weight, variant))
    this.typeface = typefaceFor ?: Typeface.DEFAULT
  }

  /** Sets a fixed line height in pixels, or -1 when no line height is given. */
  @JvmStatic
  fun TextView.applyFixedLineHeight(
      lineHeightValue: Expression?,
      unitValue: Expression,
      ctx: EvalContext,
  ) {
    (this as FixedLineHeightView).setFixedLineHeight(
        lineHeightValue?.let { value ->
          Prefs.toPixels(
              (value.evaluate(ctx) as Number).toLong(),
              this.resources.displayMetrics,
              unitValue.evaluate(ctx) as DimensionUnit,
          )
        } ?: -1,
    )
  }

  /**
   * Wraps value in a TickRequest and builds a TickTask from the queue, the shared TickHandler
   * instance, the default mode and scheduler, and block cast to TickBlock. The task is then
   * enqueued with false. block must be a TickBlock or the cast throws.
   */
  @JvmStatic
  fun performIsolatedTick(queue: TaskQueue, value: Long, block: Function1<*, *>) {
    val request = TickRequest()
    request.value = value
    Logger8.track()
    val handler = TickHandler.instance
    TypeChecks.checkArity(3, handler)
    val scheduler = TickDefaults.scheduler
    val tickBlock = block as TickBlock
    val mode = TickMode.DEFAULT
    val task = TickTask(queue, request, handler, mode, scheduler, tickBlock, null)
    val stateUpdater = TaskQueue.stateUpdater
    queue.enqueue(task, false)
  }

  /** Parses the whole token list into a single expression. */
  @JvmStatic
  fun parseExpression(source: String, tokens: ArrayList<Token>): Evaluable {
    // An empty token list fails before a parser is built. Preconditions2.fail does not return,
    // which the final line of parsePrimary also relies on.
    if (tokens.isEmpty()) {
      Preconditions2.fail("Expression expected", null)
    }
    val parser = ExpressionParser()
    parser.tokens = tokens
    parser.rawExpression = source
    Logger8.track()
    // Parsing starts at the loosest level. Any tokens left afterwards mean the input was not one
    // complete expression, so parsing fails with the same message.
    val result = parser.parseTernary()
    if (parser.hasNext()) {
      Preconditions2.fail("Expression expected", null)
    }
    return result
  }

  /**
   * Passes Unit as the key to composerImpl.b, together with an UpdateCallback(17) that holds
   * block.
   */
  @JvmStatic
  fun composeEffect(composer: Composer, block: Function1<*, *>) {
    val unit = Unit
    val callback = UpdateCallback(17)
    callback.block = block
    Logger8.track()
    (composer as ComposerImpl).b(unit, callback)
  }

  /** Calculates sizes for weighted items so that every weighted item fits its minimum size. */
  @JvmStatic
  fun computeWeightedSizes(
      availableSize: Int,
      weights: FloatArray,
      sizes: IntArray,
  ): IntArray {
    // Each weight must have a size at the same index. A length mismatch is reported as an illegal
    // argument.
    if (weights.size != sizes.size) {
      Assertions.illegalArgument("Failed requirement.")
    }
    // The first pass adds up the sizes of items with no positive weight and the total positive
    // weight. It also finds minValidSize, the size per unit of weight needed for each weighted
    // item to reach its own size.
    var minSize = 0
    var totalWeight = 0.0f
    var minValidSize = 0.0f
    for (index in weights.indices) {
      val weight = weights[index]
      if (weight > 0.0f) {
        totalWeight += weight
        // Traced with weights [1, 2, 0] and sizes [30, 20, 10]: minValidSize is max(30/1, 20/2) =
        // 30, minSize is 10, and totalWeight is 3.
        minValidSize = Math.max(minValidSize, sizes[index] / weight)
      } else {
        minSize += sizes[index]
      }
    }
    // When no item has a positive weight there is nothing to distribute, so a copy of sizes is
    // returned and the caller's array stays untouched.
    if (totalWeight <= 0.0f) {
      return sizes.copyOf(sizes.size)
    }

    // Continuing the trace: totalMinSize is 10 + ceil(1*30) + ceil(2*30) = 100, the smallest total
    // that keeps every weighted item at or above its size.
    var totalMinSize = minSize
    for (index in weights.indices) {
      val weight = weights[index]
      if (weight > 0.0f) {
        totalMinSize += Math.ceil((weight * minValidSize).toDouble()).toFloat().toInt()
      }
    }
    // availableSize is raised to at least totalMinSize, so weighted items never shrink below their
    // minimum. With availableSize 50 or 100, the weighted share is 90 and the multiplier is 30.
    val availableForWeighted = Math.max(0, Math.max(availableSize, totalMinSize) - minSize)
    val finalWeightedMultiplier = availableForWeighted / totalWeight
    val result = IntArray(weights.size)
    for (index in weights.indices) {
      val weight = weights[index]
      result[index] =
          if (weight > 0.0f) {
            // Each weighted item gets ceil(weight * multiplier). For the trace this gives [30, 60,
            // 10]. With availableSize 200 the multiplier is 190/3, which gives [64, 127, 10].
            Math.ceil((weight * finalWeightedMultiplier).toDouble()).toFloat().toInt()
          } else {
            sizes[index]
          }
    }
    return result
  }

  /**
   * Calls k0 and b with key0 when composerImpl.S is true or when the value from O() is not equal
   * to key0. Keys are compared with equals, so an equal but distinct key does not trigger the
   * calls.
   */
  @JvmStatic
  fun composeSideEffect(
      composer: Composer,
      key0: Any?,
      block: Function2<*, *, *>
  ) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.S || composerImpl.O() != key0) {
      composerImpl.k0(key0)
      composerImpl.b(key0, block)
    }
  }

  /** Builds a stable string of the query parameters with sorted values. */
  @JvmStatic
  fun queryParamsToString(uri: Uri): String {
    // For each query parameter name, the values are copied into a new list and sorted in natural
    // string order. The map's toString then gives a form such as {q=[a, b]}.
    return uri
        .let { uriRef ->
          val queryParameterNames = uriRef.queryParameterNames
          val sortedParams = HashMap<String, List<String>>()

          queryParameterNames.forEach { key ->
            val values = uriRef.getQueryParameters(key)
            sortedParams[key] = ArrayList(values).apply { sort() }
          }

          sortedParams
        }
        .toString()
  }

  /**
   * Left-associative loop over SumToken operators whose operands come from parseComparison, so a -
   * b - c builds ((a - b) - c).
   */
  @JvmStatic
  fun ExpressionParser.parseRangeOperand(): Evaluable {
    var lhs = this.parseComparison()
    while (this.hasNext() && this.peek() is SumToken) {
      val op = this.next()
      lhs = BinaryEvaluable(op as BinaryOperatorToken, lhs, this.parseComparison(), this.rawExpression)
    }
    return lhs
  }

  /**
   * At most one TryToken is consumed here, with parseRangeOperand operands on both sides. A second
   * TryToken is left unparsed and makes parseExpression fail.
   */
  @JvmStatic
  fun ExpressionParser.parseShift(): Evaluable {
    val lhs = this.parseRangeOperand()
    if (this.hasNext() && this.peek() is TryToken) {
      val op = this.next()
      val rhs = this.parseRangeOperand()
      val operator = op as TryToken
      val source = this.rawExpression
      val tryExpr = TryEvaluable(source)
      tryExpr.operator = operator
      tryExpr.left = lhs
      tryExpr.right = rhs
      tryExpr.text = source
      // Variables and dependencies are concatenated from both sides, with duplicates kept.
      tryExpr.variables = lhs.getVariables() + rhs.getVariables()
      tryExpr.dependencies = lhs.getDependencies() + rhs.getDependencies()
      Logger8.track()
      return tryExpr
    }
    return lhs
  }

  /**
   * Tightest binding level. Unary operators, member calls after a dot, and the power operator are
   * all handled here.
   */
  @JvmStatic
  fun ExpressionParser.parsePrefix(): Evaluable {
    val hasMore = this.hasNext()
    val source = this.rawExpression
    // The unary operand is parsed by recursing into parsePrefix. A leading unary operator
    // therefore covers a following power expression: for an input of the form minus a power b, the
    // result is minus applied to (a power b).
    if (hasMore && this.peek() is UnaryToken) {
      val op = this.next() as UnaryOperatorToken
      val operand = this.parsePrefix()
      val unary = UnaryEvaluable(source)
      unary.operator = op
      unary.operand = operand
      unary.text = source
      unary.variables = operand.getVariables()
      unary.dependencies = operand.getDependencies()
      Logger8.track()
      return unary
    }
    // Each DotToken passes the expression parsed so far as the receiver of the next parsePrimary
    // call, so chained method calls nest left to right.
    var expr = this.parsePrimary(null)
    while (this.hasNext() && this.peek() is DotToken) {
      this.skip()
      expr = this.parsePrimary(expr)
    }
    // The right operand of the power token is parsed by recursing, so a ^ b ^ c groups as a ^ (b ^
    // c).
    if (this.hasNext() && this.peek() is PowerToken) {
      this.skip()
      val operand = this.parsePrefix()
      return BinaryEvaluable(PowerToken, expr, operand, source)
    }
    return expr
  }

  /**
   * Stores a Handle for each key and pinnedItems, refreshes its index and parent on every run, and
   * provides it to content through HandleLocals.current.
   */
  @JvmStatic
  fun composeHolder(
      key: Any?,
      index: Int,
      pinnedItems: PinnedItems,
      content: ContentBlock,
      composer: Composer,
      changed: Int
  ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(872548579)
    // Each parameter owns a group of bits in changed. When the caller left a group at zero, it is
    // filled from a composer check: 4 or 2 for key, 32 or 16 for index, 256 or 128 for
    // pinnedItems, and 2048 or 1024 for content.
    var dirty =
        if (changed and 6 == 0) {
          (if (composerImpl.h(key)) 4 else 2) or changed
        } else {
          changed
        }
    if (changed and 48 == 0) {
      dirty = dirty or if (composerImpl.d(index)) 32 else 16
    }
    if (changed and 384 == 0) {
      dirty = dirty or if (composerImpl.h(pinnedItems)) 256 else 128
    }
    if (changed and 3072 == 0) {
      dirty = dirty or if (composerImpl.h(content)) 2048 else 1024
    }
    // 1170 is 2 + 16 + 128 + 1024, the values set when every check came out false. The second
    // argument is false only when those bits are set and bit 0 is clear. If R returns false, the
    // body is skipped and U is called.
    if (composerImpl.R(dirty and 1, (dirty and 1171) != 1170)) {
      // A new Handle is created when the value from O() is Composer.Empty or either f check is
      // true. Its index starts at -1 and is overwritten just below.
      val shouldRebuild = composerImpl.f(key) or composerImpl.f(pinnedItems)
      var remembered = composerImpl.O()
      if (shouldRebuild || remembered === Composer.Empty) {
        val created = Handle()
        remembered = created
        created.key = key
        created.pinnedItems = pinnedItems
        created.index = -1
        created.parentState = androidx.compose.runtime.a.i(null)
        Logger8.track()
        composerImpl.k0(remembered)
      }
      val handle = remembered as Handle
      handle.index = index
      val parentState = handle.parentState
      // The parent is the Handle currently provided under HandleLocals.current. It may be null.
      val local = HandleLocals.current
      var parent = composerImpl.j(local) as Handle?
      // Update the parent without recording snapshot reads
      val snapshot = TypefaceLoader.currentSnapshot()
      val readObserver = snapshot?.readObserver()
      // The parent is compared and written in a non-observable snapshot, so these reads do not
      // subscribe the composition to parentState. The finally block restores the previous snapshot
      // even if pinning throws.
      val previousSnapshot = TypefaceLoader.makeCurrentNonObservable(snapshot)
      try {
        if (parent !== (parentState as ObservableState).value as Handle?) {
          parentState.value = parent
          // A pinned handle moves its pin when the parent changes: it releases its old parent
          // handle, pins the new parent, and stores it. An unpinned handle only records the new
          // parent in parentState.
          if (handle.pinCount > 0) {
            handle.parentHandle?.release()
            if (parent != null) {
              parent.pin()
            } else {
              parent = null
            }
            handle.parentHandle = parent
          }
        }
      } finally {
        TypefaceLoader.restoreNonObservable(snapshot, previousSnapshot, readObserver)
      }
      // The HandleDisposer is rebuilt whenever the handle changes, so the attached disposer always
      // refers to the current handle.
      val shouldSetup = composerImpl.f(handle)
      var disposer = composerImpl.O()
      if (shouldSetup || disposer === Composer.Empty) {
        val created = HandleDisposer(26)
        disposer = created
        created.handle = handle
        Logger8.track()
        composerImpl.k0(disposer)
      }
      NodeHelper.attach(handle, disposer as Function1<*, *>, composerImpl)
      // Shifting dirty right by 6 and masking with 112 moves content's bits (1024 and 2048) into
      // 16 and 32, the bit group of provide's second argument, which is content.
      AliceUtils.provide(local.provides(handle), content, composerImpl, ((dirty shr 6) and 112) or 8)
    } else {
      composerImpl.U()
    }
    // When a restart scope exists, its block captures every argument and the original changed
    // value, so a restart runs the same call again.
    val scope = composerImpl.s()
    if (scope != null) {
      val restarter = HolderRestarter(1)
      restarter.key = key
      restarter.index = index
      restarter.pinnedItems = pinnedItems
      restarter.content = content
      restarter.changed = changed
      Logger8.track()
      scope.block = restarter
    }
  }

  /**
   * Draws a card surface and, when onAction is non-null, wraps the content modifier with a
   * remembered ActionCallback that holds onAction.
   */
  @JvmStatic
  fun composeCard(
      model: CardModel,
      title: String,
      appearance: CardAppearance,
      cardModifier: Modifier,
      onAction: Function1<*, *>?,
      composer: Composer,
      changed: Int
  ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(-1848655444)
    // Unlike composeHolder, the parameter checks run every time and are ORed with changed. The
    // cardModifier group (1024) comes only from changed.
    val dirty =
        (if (composerImpl.h(model)) 4 else 2) or
            changed or
            (if (composerImpl.f(title)) 32 else 16) or
            (if (composerImpl.h(appearance)) 256 else 128) or
            (if (composerImpl.h(onAction)) 16384 else 8192)
    // 9362 is 2 + 16 + 128 + 1024 + 8192. The body is skipped only when all those bits are set and
    // bit 0 is clear.
    if (composerImpl.R(dirty and 1, (dirty and 9363) != 9362)) {
      var modifier: Modifier = Modifier
      // Each branch calls a0 with its own key and closes with q(false), so both paths make the
      // same pair of calls. The ActionCallback is rebuilt when onAction's bit group reads 16384 or
      // when nothing was remembered yet.
      if (onAction != null) {
        composerImpl.a0(1071555072)
        val shouldTrack = (dirty and 0xe000) == 16384
        var observer = composerImpl.O()
        if (shouldTrack || observer === Composer.Empty) {
          val created = ActionCallback(5)
          observer = created
          created.action = onAction
          Logger8.track()
          composerImpl.k0(observer)
        }
        modifier = AdButtonGroup.withAction(modifier, observer as Function1<*, *>)
        composerImpl.q(false)
      } else {
        composerImpl.a0(1071921182)
        composerImpl.q(false)
      }
      // The CardStyle is read from the ErrorReporter3.localStyle composition local. Its
      // surfaceStyle styles the surface, and the whole style is handed to the content lambda.
      val style = composerImpl.j(ErrorReporter3.localStyle) as CardStyle
      val surfaceStyle = style.surfaceStyle
      val body = CardContent(2)
      body.style = style
      body.modifier = modifier
      body.model = model
      body.title = title
      Logger8.track()
      // Shifting right by 3 moves appearance's bits (128 and 256) into 16 and 32, the group of
      // render's second argument, which is appearance.
      ContinuationChecks.render(
          surfaceStyle,
          appearance,
          cardModifier,
          null,
          ComposableLambdas.create(1871436530, body, composerImpl),
          composerImpl,
          ((dirty shr 3) and 112) or 24960,
          8,
      )
    } else {
      composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
      val restarter = CardRestarter()
      restarter.model = model
      restarter.title = title
      restarter.appearance = appearance
      restarter.modifier = cardModifier
      restarter.action = onAction
      Logger8.track()
      scope.block = restarter
    }
  }

  /** Collects the ad type, parameters and size of a request into a [SettingsHelper]. */
  @JvmStatic
  fun buildAdParams(request: AdRequestInfo): SettingsHelper {
    val params = SettingsHelper()
    val adType = request.adType.value
    val data = params.data as LinkedHashMap<String, Any?>
    // The parameters are written straight into the backing LinkedHashMap, so keys keep insertion
    // order: ad_type first, then parameters when present.
    data["ad_type"] = adType
    val parameters = request.parameters
    if (parameters != null) {
      data["parameters"] = parameters
    }
    // putValue takes the value first and the key second. A non-null size must be a FixedAdSize,
    // otherwise the cast throws.
    val size = request.adSize
    if (size != null) {
      val fixedSize = size as FixedAdSize
      params.putValue(fixedSize.sizeType().id, "size_type")
      params.putValue(fixedSize.width(), "width")
      params.putValue(fixedSize.height(), "height")
    }
    return params
  }

  /**
   * Left-associative loop over LogicalAndToken, with operands from parseMultiplicative. This
   * places && just below || in precedence.
   */
  @JvmStatic
  fun ExpressionParser.parseInfix(): Evaluable {
    var lhs = this.parseMultiplicative()
    while (this.hasNext() && this.peek() is LogicalAndToken) {
      this.skip()
      val rhs = this.parseMultiplicative()
      lhs = BinaryEvaluable(LogicalAndToken, lhs, rhs, this.rawExpression)
    }
    return lhs
  }

  /**
   * Left-associative loop over ComparisonToken, with operands from parseShift, so a comparison
   * binds more loosely than the TryToken form.
   */
  @JvmStatic
  fun ExpressionParser.parseAdditive(): Evaluable {
    var lhs = this.parseShift()
    while (this.hasNext() && this.peek() is ComparisonToken) {
      val op = this.next()
      val rhs = this.parseShift()
      lhs = BinaryEvaluable(op as BinaryOperatorToken, lhs, rhs, this.rawExpression)
    }
    return lhs
  }

  /**
   * Parses a literal, variable, function or method call, parenthesized expression or string
   * template. A non-null [receiver] means a method call after a dot.
   */
  @JvmStatic
  fun ExpressionParser.parsePrimary(receiver: Evaluable?): Evaluable {
    // Running out of tokens fails before next() is called. A receiver from the dot loop in
    // parsePrefix is only valid in front of a FunctionToken.
    val source = this.rawExpression
    if (this.index >= this.tokens.size) {
      Preconditions2.fail("Expression expected", null)
    }
    val token = this.next()
    if (receiver != null && token !is FunctionToken) {
      Preconditions2.fail("Method expected after .", null)
    }
    if (token is LiteralToken) {
      val literal = ValueEvaluable(source)
      literal.token = token
      literal.text = source
      literal.variables = emptyList()
      literal.dependencies = emptyList()
      Logger8.track()
      return literal
    }
    if (token is VariableToken) {
      val name = token.name
      val variable = VariableEvaluable(source)
      variable.name = name
      variable.text = source
      variable.variables = Collections.singletonList(name)
      variable.dependencies = emptyList()
      Logger8.track()
      return variable
    }
    // A function name must be followed by an opening parenthesis. In a method call the receiver
    // becomes argument zero, ahead of the listed arguments.
    if (token is FunctionToken) {
      if (this.next() !is OpeningParenthesisToken) {
        Preconditions2.fail("'(' expected after function call", null)
      }
      val arguments = ArrayList<Evaluable>()
      if (receiver != null) {
        arguments.add(receiver)
      }
      // Arguments are parsed with parseTernary until a closing parenthesis. A comma after an
      // argument is skipped when present, but it is not required.
      while (this.peek() !is ClosingParenthesisToken) {
        arguments.add(this.parseTernary())
        if (this.peek() is CommaToken) {
          this.skip()
        }
      }
      if (this.next() !is ClosingParenthesisToken) {
        Preconditions2.fail("expected ')' after a function call", null)
      }
      if (receiver == null) {
        val call = FunctionCallEvaluable(source)
        call.token = token
        call.arguments = arguments
        call.text = source
        call.variables =
            arguments.map { it.getVariables() }.reduceOrNull { acc, list -> acc + list }
                ?: emptyList()
        val callArguments = call.arguments
        // For functions named in DEPENDENT_FUNCTIONS, the argument list itself is added to the
        // dependencies, after the dependencies of each argument. A call without arguments gets
        // empty lists because reduceOrNull returns null.
        val ownDependencies: List<*> =
            if (Evaluable.DEPENDENT_FUNCTIONS.contains(call.token.name)) callArguments
            else emptyList<Any>()
        call.dependencies =
            (callArguments.map { it.getDependencies() } + listOf(ownDependencies))
                .reduceOrNull { acc, list -> acc + list } ?: emptyList()
        Logger8.track()
        return call
      }
      // Method calls go to MethodCallEvaluable, which receives the receiver-first argument list
      // without the variable and dependency fields set here.
      return MethodCallEvaluable(token, arguments, source)
    }
    if (token is OpeningParenthesisToken) {
      val inner = this.parseTernary()
      if (this.next() is ClosingParenthesisToken) {
        return inner
      }
      Preconditions2.fail("')' expected after expression", null)
    }
    // Inside a template, the marker tokens that open and close embedded expressions are skipped,
    // and every other token run is parsed as an expression part. The closing template token is
    // then required.
    if (token is StringTemplateStartToken) {
      val parts = ArrayList<Evaluable>()
      while (this.hasNext() && this.peek() !is StringTemplateEndToken) {
        if (this.peek() !is TemplateExpressionStartToken &&
            this.peek() !is TemplateExpressionEndToken) {
          parts.add(this.parseTernary())
          continue
        }
        this.skip()
      }
      if (this.next() !is StringTemplateEndToken) {
        Preconditions2.fail("expected ''' at end of a string template", null)
      }
      val template = StringTemplateEvaluable(source)
      template.parts = parts
      template.text = source
      template.variables = parts.map { it.getVariables() }.reduce { acc, list -> acc + list }
      template.dependencies =
          template.parts.map { it.getDependencies() }.reduce { acc, list -> acc + list }
      Logger8.track()
      return template
    }
    Preconditions2.fail("Expression expected", null)
  }

  /** Creates an intent that opens the url and records the webapp source. */
  @JvmStatic
  fun createWebappIntent(context: Context, uri: Uri, source: Int): Intent {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Sources 3, 6, 7, 8 and 9 get MainActivity as an explicit target. Other sources keep an
    // implicit ACTION_VIEW intent.
    if (source == 3 || isWebappSourceOfInterest(source) || source == 9) {
      intent.setClass(context, MainActivity::class.java)
    }
    intent.putExtra("com.yandex.browser.shortcuts.webapp_source", source)
    // Restricting the package keeps the view intent inside this app. NEW_TASK together with
    // CLEAR_TOP allows starting from a non-activity context and closes activities above an
    // existing instance.
    intent.setPackage(context.packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    return intent
  }

  /** Creates a database builder after validating the database name. */
  @JvmStatic
  fun buildDatabase(context: Context, databaseClass: Class<*>, name: String?): DatabaseBuilder {
    // Blank names, including whitespace-only ones, are rejected as well as null and empty names.
    if (name == null || name.isBlank()) {
      Assertions.illegalArgument(
          "Cannot build a database with null or empty name. If you are trying to create an in " +
              "memory database, use Room.inMemoryDatabaseBuilder"
      )
    }
    // ":memory:" is rejected by exact match, so a name differing in case is not caught here.
    if (name == ":memory:") {
      Assertions.illegalArgument(
          "Cannot build a database with the special name ':memory:'. If you are trying to" +
              " create an in memory database, use Room.inMemoryDatabaseBuilder"
      )
    }
    return DatabaseBuilder(context, databaseClass, name)
  }

  /** Downscales large images to a square of 256 or 512 pixels. */
  @JvmStatic
  fun downscaleBitmap(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    // The target is a square of maxSize pixels, 256 when SysUtils.b() returns true and 512
    // otherwise.
    val maxSize = if (SysUtils.b()) 256 else 512
    val matrix = Matrix()
    val largestSide = Math.max(bitmap.width, bitmap.height)

    // A bitmap smaller than the target on its largest side is returned unchanged. One exactly
    // equal is still redrawn at scale 1.
    if (largestSide < (if (SysUtils.b()) 256 else 512)) return bitmap

    // Center, scale, then move back to the center of the target
    matrix.postTranslate(bitmap.width / -2f, bitmap.height / -2f)
    // Traced for a 1024x512 bitmap and a 512 target: the center moves to the origin, the scale is
    // 0.5, and the image ends up at x 0 to 512 and y 128 to 384, centered in the square.
    val scale = 1f * maxSize.toFloat() / largestSide
    matrix.postScale(scale, scale)
    matrix.postTranslate(maxSize / 2f, maxSize / 2f)

    // The new ARGB_8888 bitmap starts transparent, so for non-square input the area outside the
    // scaled image stays transparent. FILTER_BITMAP_FLAG smooths the downscale.
    val scaled = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(scaled)
    canvas.drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
    return scaled
  }

  /**
   * A detached node gives Bounds.EMPTY. With useNodeBounds the coordinator's own boundsInRoot is
   * used; otherwise the root found from the coordinator computes the bounds, with parentPos passed
   * through.
   */
  @JvmStatic
  fun resolveLayoutAlignment(node: UiNode,
      useNodeBounds: Boolean,
      parentPos: Boolean): Bounds {
    if (!node.state.isAttached) return Bounds.EMPTY
    if (!useNodeBounds) {
      val coordinator = NodeLookup.requireCoordinator(node, 8)
      return ChromeUtils.findRoot(coordinator).boundsOf(coordinator, parentPos)
    }
    return NodeLookup.requireCoordinator(node, 8).boundsInRoot()
  }

  /**
   * Left-associative loop over EqualityToken, with operands from parseAdditive, so equality binds
   * more loosely than comparison.
   */
  @JvmStatic
  fun ExpressionParser.parseMultiplicative(): Evaluable {
    var lhs = this.parseAdditive()
    while (this.hasNext() && this.peek() is EqualityToken) {
      val op = this.next()
      val rhs = this.parseAdditive()
      lhs = BinaryEvaluable(op as BinaryOperatorToken, lhs, rhs, this.rawExpression)
    }
    return lhs
  }

  /**
   * Loosest level. A chain of || is built first, then an optional ternary whose condition is that
   * whole chain.
   */
  @JvmStatic
  fun ExpressionParser.parseTernary(): Evaluable {
    var cond = this.parseInfix()
    val source = this.rawExpression
    // The || loop is left-associative, with operands from parseInfix.
    while (this.hasNext() && this.peek() is LogicalOrToken) {
      this.skip()
      val rhs = this.parseInfix()
      cond = BinaryEvaluable(LogicalOrToken, cond, rhs, source)
    }

    // Check if there is a '?' token next
    if (this.hasNext() && this.peek() is TernaryIfToken) {
      this.skip()
      // Both branches recurse into parseTernary, so a ? b : c ? d : e groups the trailing ternary
      // as the false branch, and a ternary inside the true branch must be complete before ':'.
      val trueVal = this.parseTernary()

      // A '?' without a following ':' fails instead of returning the condition.
      if (this.index < this.tokens.size && this.peek() is TernaryElseToken) {
        this.skip()
        val falseVal = this.parseTernary()
        val ternary = TernaryEvaluable(source)
        ternary.operator = TernaryToken
        ternary.condition = cond
        ternary.first = trueVal
        ternary.second = falseVal
        ternary.text = source
        ternary.variables = cond.getVariables() + trueVal.getVariables() + falseVal.getVariables()
        ternary.dependencies =
            cond.getDependencies() + trueVal.getDependencies() + falseVal.getDependencies()
        Logger8.track()
        return ternary
      }
      Preconditions2.fail("':' expected in ternary-if-else expression", null)
    }

    return cond
  }

  /**
   * Left-associative loop over FactorToken, with operands from parsePrefix; this is the tightest
   * binary level.
   */
  @JvmStatic
  fun ExpressionParser.parseComparison(): Evaluable {
    var lhs = this.parsePrefix()
    while (this.hasNext() && this.peek() is FactorToken) {
      val op = this.next()
      lhs = BinaryEvaluable(op as BinaryOperatorToken, lhs, this.parsePrefix(), this.rawExpression)
    }
    return lhs
  }

  /**
   * A safe cast: any context that is not a LocalEvalContext gives null instead of throwing.
   */
  @JvmStatic
  fun castToLocalContext(context: EvalContext): LocalEvalContext? {
    return context as? LocalEvalContext
  }

  /** Returns the view's parent, or the parent stored in the view's tag when it is detached. */
  @JvmStatic
  fun findViewParent(view: View): ViewParent? {
    val parentNode = view.getParent()
    // When the view has no parent, a ViewParent stored under a fixed tag id is used. A tag of
    // another type, or no tag, gives null.
    return parentNode ?: (view.getTag(2131434095) as? ViewParent)
  }

  /** Builds a string key for pinned shortcuts. */
  @JvmStatic
  fun buildShortcutKey(context: Context, uri: Uri): String? {
    // URIs without a host or path give null, so no key is built for them.
    val host = uri.host ?: return null
    val path = uri.path ?: return null
    val params = queryParamsToString(uri)
    val paramHash = if (params.isEmpty()) "" else "_$params"
    // The host and path are percent-encoded, so characters that are not allowed in the key are
    // escaped. The key joins the package name, host, path and query string with underscores.
    return "${context.packageName}_${Uri.encode(host)}_${Uri.encode(path)}$paramHash"
  }

  /** Get the webapp source from the intent. */
  @JvmStatic
  fun getWebappSource(intent: Intent?): Int {
    // Reads the same extra that createWebappIntent writes. A null intent or a missing extra gives
    // 0.
    if (intent == null) return 0
    return intent.getIntExtra("com.yandex.browser.shortcuts.webapp_source", 0)
  }

  /**
   * Formats the stack trace of [e], printing at most [maxCauses] throwables of the cause chain
   * with at most [maxFrames] frames each, and the root cause in full.
   */
  @JvmStatic
  fun stackTraceToString(e: Throwable, maxCauses: Int, maxFrames: Int, lineLimit: Int): String {
    // A maxCauses of -1 prints the full trace of the whole chain, with each line limited by
    // lineLimit.
    if (-1 == maxCauses) {
      val sw = StringWriter()
      e.printStackTrace(TruncatingPrintWriter(sw, lineLimit))
      return sw.toString()
    }

    val sw = StringWriter()
    val pw = TruncatingPrintWriter(sw, lineLimit)

    var causesToPrint = maxCauses
    // chainDepth counts the causes below e. A lone throwable gives 0 and e -> c1 -> c2 gives 2.
    // maxCauses is capped at that count.
    var chainDepth = -1
    var t: Throwable? = e
    while (t != null) {
      t = t.cause
      chainDepth++
    }

    if (chainDepth < causesToPrint) {
      causesToPrint = chainDepth
    }

    // A maxFrames of -1 means every frame of each printed throwable.
    var maxTraceLines = maxFrames
    if (maxTraceLines == -1) {
      maxTraceLines = Int.MAX_VALUE
    }

    var current: Throwable? = e
    // Each printed throwable is followed by "Caused by: " with no newline, so the next output
    // continues that line. Traced for e -> c1 -> c2 -> c3 with maxCauses 1: only e is printed here
    // and current becomes c1.
    while (current != null && causesToPrint > 0) {
      pw.println(current.toString())
      val stackTrace = current.stackTrace
      var m = stackTrace.size
      if (m > maxTraceLines) {
        m = maxTraceLines
      }
      for (i in 0..<m) {
        pw.println("" + stackTrace[i])
      }
      current = current.cause
      causesToPrint--
      pw.print("Caused by: ")
    }

    // Walks from current to the root cause and counts the steps. In the trace, c1 moves to c2 and
    // then c3, giving 2, so the line reads "Caused by: ... 2 intermediate causes were omitted."
    var intermediateCauses = 0
    while (true) {
      val next = current?.cause ?: break
      current = next
      intermediateCauses++
    }

    if (intermediateCauses != 0) {
      pw.println(
          String.format(
              Locale.US,
              "... %d intermediate causes were omitted.",
              intermediateCauses,
          ),
      )
    }

    // The root cause is printed in full by printStackTrace, ignoring maxFrames. The prefix is
    // written only when the root is not e, so a throwable without causes prints as a plain trace.
    if (current != null) {
      if (e !== current) {
        pw.print("Caused by: ")
      }
      current.printStackTrace(pw)
    }

    val s = sw.toString()
    pw.close()
    return s
  }

  /**
   * Calls composerImpl.b with key and handler only when composerImpl.S is true; otherwise nothing
   * happens.
   */
  @JvmStatic
  fun composeIfNeeded(composer: Composer, key: Int?, handler: Function2<*, *, *>) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.S) {
      composerImpl.b(key, handler)
    }
  }

  /**
   * Looks up the owner that node requires and invalidates it.
   */
  @JvmStatic
  fun invalidateOwner(node: OwnerNode) {
    NodeLookup.requireOwner(node).invalidate()
  }

  /** Checks whether the dependency currently holds a non-null value. */
  @JvmStatic
  fun hasLoadedValue(gme: DeviceInfo) = gme.current() != null

  /** Detects a recovery lock file that was modified less than two minutes ago. */
  @JvmStatic
  fun isRecoveryLockPresent(context: Context): Boolean {
    // The lock counts as present only if the file exists and was last modified less than 120000
    // ms, which is two minutes, before now. A modification time in the future also counts.
    val lockFile = File(context.filesDir, "recovery.lock")
    return lockFile.exists() &&
        System.currentTimeMillis() - lockFile.lastModified() < 120000L
  }

  /**
   * A null key is never reserved.
   */
  @JvmStatic
  fun isReservedKey(s: String?): Boolean {
    if (s == null) {
      return false
    }
    // The three exact names tested first return false. One of them starts with "sender.", which
    // the prefix rules below would otherwise accept. Traced: "sender.id" is reserved, while
    // "sender" and "scarab:x" are reserved by the rules below.
    if ("timestamp" != s && "provider" != s && "sender.yandexUid" != s) {
      return "sequenceNumber" == s ||
          "sender" == s ||
          "application" == s ||
          "tags" == s ||
          s.startsWith("scarab:") ||
          s.startsWith("sender.") ||
          s.startsWith("application.") ||
          s.startsWith("tags.")
    }
    return false
  }

  /**
   * Sources 6, 7 and 8; createWebappIntent routes these to MainActivity together with 3 and 9.
   */
  @JvmStatic
  fun isWebappSourceOfInterest(source: Int): Boolean {
    return source == 6 || source == 7 || source == 8
  }
}
