/*
 * Packs many small conversions into one Function1, picked by type. For several enum-like types
 * there is one case that checks the class, one that reads value, and one that maps a lowercase
 * name to a constant. Other cases parse integers, pass a Uri through, or adjust a scrollable view.
 */
package unnamed

import android.net.Uri
import android.view.View

public class TypeConverter(private val type: Byte) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (type.toInt()) {
      0 -> p1 is CheckedValue
      1 -> (p1 as FeedbackStyle).value
      2 -> {
        // Names match exactly and case sensitively, so "Light" or null yields null rather than
        // FeedbackStyle.LIGHT. The other name tables below follow the same rule.
        val string = p1 as String?
        when (string) {
          "light" -> FeedbackStyle.LIGHT
          "medium" -> FeedbackStyle.MEDIUM
          "heavy" -> FeedbackStyle.HEAVY
          "success" -> FeedbackStyle.SUCCESS
          "error" -> FeedbackStyle.ERROR
          else -> null
        }
      }

      3 -> p1 is FeedbackStyle
      4 -> (p1 as OverflowMode).value
      5 -> {
        val string1 = p1 as String?
        when (string1) {
          "clamp" -> OverflowMode.CLAMP
          "ring" -> OverflowMode.RING
          else -> null
        }
      }

      6 -> p1 is OverflowMode
      7 -> p1 is MatchedValue
      8 -> (p1 as HttpMethod).value
      9 -> {
        val string2 = p1 as String?
        when (string2) {
          "get" -> HttpMethod.GET
          "post" -> HttpMethod.POST
          "put" -> HttpMethod.PUT
          "patch" -> HttpMethod.PATCH
          "delete" -> HttpMethod.DELETE
          "head" -> HttpMethod.HEAD
          "options" -> HttpMethod.OPTIONS
          else -> null
        }
      }

      10 -> p1 is HttpMethod
      11 -> (p1 as NamedOption).value
      12 -> {
        val string3 = p1 as String?
        NamedOptions.fromString(string3)
      }

      13 -> p1 is NamedOption
      14 -> (p1 as PlaybackAction).value
      15 -> {
        val string4 = p1 as String?
        when (string4) {
          "start" -> PlaybackAction.START
          "pause" -> PlaybackAction.PAUSE
          else -> null
        }
      }

      16 -> p1 is PlaybackAction
      17 -> p1 is CheckedValue
      18 -> p1 is AcceptedValue
      // The cast throws ClassCastException for a non-null value of another type and lets null
      // through; either way the result is true.
      19 -> {
        p1 as ValidatedItem?
        true
      }
      20 -> (p1 as ValueHolder).value
      21 -> (p1 as ValueHolder).value
      22 -> p1 is AllowedValue
      23 -> p1 is CheckedValue
      24 -> run {
        val view = p1 as View?
        if (view is ScrollableView) {
          // overScrollMode 2 is View.OVER_SCROLL_NEVER, so the view neither nests its scrolling
          // nor overscrolls. Other views are left alone, and Unit is returned.
          view.setNestedScrollingEnabled(false)
          view.setOverScrollMode(2)
        }
        Unit
      }

      25 -> p1 is SupportedValue
      26 -> (p1 as ValueType).value
      27 -> {
        val string5 = p1 as String?
        when (string5) {
          "string" -> ValueType.STRING
          "integer" -> ValueType.INTEGER
          "number" -> ValueType.NUMBER
          "boolean" -> ValueType.BOOLEAN
          "datetime" -> ValueType.DATETIME
          "color" -> ValueType.COLOR
          "url" -> ValueType.URL
          "dict" -> ValueType.DICT
          "array" -> ValueType.ARRAY
          else -> null
        }
      }

      28 -> {
        // Accepts a String through IntParser, an IntWrapper by unwrapping it, or an Int as is, and
        // always rewraps the result. For example, 5 becomes IntWrapper.of(5), while a Long or null
        // throws ClassCastException.
        val int = when (p1) {
          is String -> IntParser.parseInt(p1)
          is IntWrapper -> (p1 as IntWrapper).value
          is Int -> p1
          else -> throw ClassCastException("Received value of wrong type")
        }
        IntWrapper.of(int)
      }

      else -> p1 as Uri?
    }
  }
}
