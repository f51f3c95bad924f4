/*
 * Acts as one two-argument function whose body is picked by the kind byte given at construction,
 * so a single class stands in for many unrelated lambdas. Each call dispatches on kind, and most
 * branches cast p1 or p2 to the type that branch expects, so a caller must pair each kind with
 * matching arguments or get a ClassCastException. Branches read state values, build key lists or
 * key strings, compare chains or players, reduce feedback state, parse JSON into settings objects
 * and adjust view margins. No state is kept between calls; only kind, set once, decides behavior.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import java.util.LinkedList
import org.json.JSONObject

// Several two-argument lambdas merged into one class; kind selects the body.
class ByteSwitchFunction2(val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            1 -> {
                return (p2 as StateOwner).model.state.value
            }
            6 -> {
                return (p2 as StoriesStateHolder).store.uiState.value
            }
            7 -> {
                val result = MergeResult()
                Logger6.afterCreate()
                return result
            }
            9 -> {
                // Packs the editor fields into a list; the fifth entry is false when inputValue is
                // null, otherwise whatever the function held in cnf0.d.a returns for p1 and that
                // value.
                val it = p2 as EditorState
                return listOf(
                    it.items,
                    it.selectedIndex,
                    it.selectedItems,
                    it.text,
                    it.inputValue?.let { value -> (cnf0.d.a as (Any?, Any?) -> Any?).invoke(p1, value) } ?: false,
                    it.mode,
                    it.extras,
                )
            }
            10 -> {
                val result = DefaultSettings()
                Logger6.afterCreate()
                return result
            }
            // Returns the same constant whatever the arguments are.
            11 -> {
                return 0.0f
            }
            12 -> {
                return (p2 as ParseInterceptor).state.value
            }
            13 -> {
                // Longer lists first, then by the leading value of the first item and the trailing value of the last.
                return (p2 as LinkedList<ChainItem>).size.compareTo((p1 as LinkedList<ChainItem>).size).let {
                    if (it != 0) {
                        it
                    } else {
                        // A null leading value on the first item sorts ahead of a non-null one,
                        // and then the same holds for the trailing value on the last item. When
                        // sizes match, both lists must be non-empty, since first() and last() are
                        // read. Example: sizes 3 and 2 give 2.compareTo(3) = -1, so the three-item
                        // list p1 comes first.
                        if (p1.first().leading == null && p2.first().leading != null) {
                            -1
                        } else if (p2.first().leading == null && p1.first().leading != null) {
                            1
                        } else if (p1.last().trailing == null && p2.last().trailing != null) {
                            -1
                        } else if (p2.last().trailing == null && p1.last().trailing != null) {
                            1
                        } else {
                            0
                        }
                    }
                }
            }
            // Kinds 15 and 16 make the same call, as do 17 and 18, 19 and 20, and 14 and 21; each
            // passes p2 as an Int to a method of p1.
            14 -> {
                return (p1 as hcu).H(p2 as Int)
            }
            15 -> {
                return (p1 as hcu).J(p2 as Int)
            }
            16 -> {
                return (p1 as hcu).J(p2 as Int)
            }
            17 -> {
                return (p1 as hcu).B(p2 as Int)
            }
            18 -> {
                return (p1 as hcu).B(p2 as Int)
            }
            19 -> {
                return (p1 as hcu).m(p2 as Int)
            }
            20 -> {
                return (p1 as hcu).m(p2 as Int)
            }
            21 -> {
                return (p1 as hcu).H(p2 as Int)
            }
            22 -> {
                return (p2 as SlidingPosition).let {
                    listOf(it.position.i(), it.orientation.value == p6z.Vertical)
                }
            }
            23 -> {
                return "theme_editor_theme_group_builtin_${(p2 as BuiltinThemeGroup).id}"
            }
            24 -> {
                return "theme_editor_theme_item_${(p2 as BaseKey).key()}"
            }
            25 -> {
                ScreenComposables.Content(p1 as Composer, rqy.P(1))
                return Unit
            }
            26 -> {
                return (p2 as ZoomState).let {
                    listOf(it.scale, it.offsetX.i(), it.offsetY.i())
                }
            }
            27 -> {
                // Compares references, not equals, so two equal but distinct objects give false.
                return p1 === p2
            }
            28 -> {
                return (p2 as KeyedItem).key
            }
            0 -> {
                // Two holders match only if their players' current ids, found page state ids and
                // source ids all agree, checked in that order and stopping at the first mismatch.
                val a = (p1 as PlayerHolder).player
                val current = a.current
                val b = current.id()
                val a2 = (p2 as PlayerHolder).player
                return if (b == a2.current.id()) {
                    val pageState = NodeVisitor.findPageState(a)
                    val b2 = pageState?.id()
                    val pageState2 = NodeVisitor.findPageState(a2)
                    // Also true when neither player has a page state, since both ids are then
                    // null.
                    if (b2 == pageState2?.id()) {
                        a.source().id == a2.source().id
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            2 -> {
                return OwnerImpl3.fromJson(p1 as ParseContext, p2 as JSONObject)
            }
            3 -> {
                // Views whose params are not margin params are left unchanged, and the branch
                // still returns Unit.
                p1 as View
                (p1.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.bottomMargin = (p2 as rxk0).a.i(519).d
                    // Reassigning layoutParams makes the view request a new layout, which editing
                    // the margin field alone does not.
                    p1.layoutParams = params
                }
                return Unit
            }
            4 -> {
                p1 as View
                (p1.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = (p2 as rxk0).a.i(519).b
                    p1.layoutParams = params
                }
                return Unit
            }
            5 -> {
                // A positive choice replaces the state with a fresh positive one. The other three
                // named actions keep the current state and attach an effect that differs only in
                // its last argument. Passthrough returns the state as is.
                val state = p1 as FeedbackState
                val result = when (p2 as FeedbackAction) {
                    PositiveSelected -> {
                        Logger8.next(FeedbackState(Sentiment.POSITIVE))
                    }
                    NegativeSelected -> {
                        Logger8.nextWithEffect(state, SuspendEffect(2, null, 26))
                    }
                    Closed -> {
                        Logger8.nextWithEffect(state, SuspendEffect(2, null, 27))
                    }
                    Postponed -> {
                        Logger8.nextWithEffect(state, SuspendEffect(2, null, 28))
                    }
                    is Passthrough -> Logger8.next(state)
                    else -> {
                        // Any other action is treated as impossible; if unreachable() returns, the
                        // branch yields null.
                        ExceptionItem.unreachable()
                        null
                    }
                }
                return result
            }
            8 -> {
                val dpz = p1 as ParseContext
                val id = "position"
                val it = p2 as JSONObject
                val logger = dpz.logger
                // autoswitch is optional: a Boolean is used as is, a non-Double Number goes
                // through intToBoolean, and a Double counts only if it is exactly 0.0 or 1.0.
                val a2 = JsonFields.read("autoswitch", it)
                val a3 = a2?.let { k5 ->
                    try {
                        val converted = when (k5) {
                            is Boolean -> {
                                k5
                            }
                            is Number -> {
                                if (k5 !is Double) {
                                    UtilHelpers.intToBoolean(k5.toInt())
                                } else {
                                    val g = k5.toDouble()
                                    // Any other Double becomes null and the elvis below throws,
                                    // which the catch turns into a logged type mismatch; for
                                    // example 0.5 logs an error and autoSwitch falls back to true.
                                    if (g == 0.0) {
                                        false
                                    } else if (g == 1.0) {
                                        true
                                    } else {
                                        null
                                    }
                                }
                            }
                            else -> null
                        } ?: throw ClassCastException("Received value of wrong type")
                        if (converted is Boolean) converted else {
                            logger.logError(ParseErrors.invalidValue(it, "autoswitch", k5))
                            null
                        }
                    } catch (ex: ClassCastException) {
                        logger.logError(ParseErrors.typeMismatch(it, "autoswitch", k5))
                        null
                    }
                } as Boolean?
                val bool_value = a3 ?: true
                // position is required, and unlike autoswitch, absence, a non-Number or a failed
                // read throws instead of logging.
                val a5 = JsonFields.read("position", it) ?: throw ParseErrors.missingValue("position", it)
                val position_value = try {
                    (a5 as Number).toLong()
                } catch (ex2: ClassCastException) {
                    throw ParseErrors.typeMismatch(it, "position", a5)
                } catch (ex3: Exception) {
                    throw ParseErrors.readError(it, "position", a5, ex3)
                }
                // Negative positions are rejected, so 0 is the smallest accepted value.
                val long_value = if (position_value >= 0) {
                    position_value
                } else {
                    try {
                        throw ParseErrors.invalidValue(it, id, position_value)
                    } catch (ex2: ClassCastException) {
                        throw ParseErrors.typeMismatch(it, id, position_value)
                    }
                }
                val settings = ScreenSettingsParser()
                settings.autoSwitch = bool_value
                settings.position = long_value
                Logger6.afterCreate()
                return settings
            }
            else -> {
                // Every kind outside 0 to 28 lands here and builds a key string from p2.
                return "become_${(p2 as KeyedItem).key}"
            }
        }
    }
}
