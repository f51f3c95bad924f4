/*
 * Packs many unrelated two-argument lambdas into one Function2 that picks its behaviour from the
 * type byte given at construction. Each branch casts p1 and p2 to the types it expects, so a wrong
 * argument type throws ClassCastException. Branches include state updates, key strings, cancelling
 * or closing resources, a toggle state machine, comparisons and Compose content. Where a
 * sealed-style match finds no known subtype, the branch reports it through
 * ErrorReporter3.noWhenBranchMatched and returns null.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.yandex.messenger.websdk.api.Cancelable

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

/**
 * Values 0 to 28 select their own branches; any other byte falls into the final else branch.
 */
class SwitchFunction2(val type: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the branch (Unit, String, List, Boolean, Int or a flow value), so
     * callers must know which type they built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(type) {
            0.toByte() -> {
                // Case 0: an ActionResult3 passes its value to update, and EmptyAction resets the
                // builder; both then return Unit.
                p1 as Builder2
                p2 as Action2
                when (p2) {
                    is ActionResult3 -> p1.update(p2.value)
                    EmptyAction -> p1.reset()
                    else -> {
                        ErrorReporter3.noWhenBranchMatched()
                        return null
                    }
                }
                Unit
            }
            1.toByte() -> {
                p1 as Int
                p2 as RequestType
                // Case 1 builds a key from a kind prefix and the integer, e.g. p1 = 3 with a
                // SimpleItem gives "simple_3"; ErrorItem and LoadingItem are matched by equality,
                // the rest by type.
                return when(p2) {
                    is RequestItem -> "request_${p1}"
                    is SimpleItem -> "simple_${p1}"
                    is MultiItem -> "multi_${p1}"
                    is PromoActionItem -> "promo_action_${p1}"
                    is StreamingItem -> "streaming_${p1}"
                    ErrorItem -> "error_${p1}"
                    LoadingItem -> "loading_${p1}"
                    else -> {
                        ErrorReporter3.noWhenBranchMatched()
                        return null
                    }
                }
            }
            2.toByte() -> {
                // Case 2 renders a preview from the composer alone; p2 is ignored.
                AppUtils6.SearchPromptPreview(p1 as Composer, ViewUtils5.interleaveBits(1))
            }
            3.toByte() -> {
                // Case 3: a null pair gives an empty list; otherwise the non-null members of first
                // and second are kept, and a null result from nonNullList also becomes an empty
                // list.
                p1 as DeferredValueState
                p2 as Pair3?
                val list = if(p2 != null) {
                    ListUtils2.nonNullList(arrayOf(p2.first, p2.second)) ?: listOf<Any>()
                } else listOf<Any>()
                return  list
            }
            // Case 4: p2 must be a Set, but its element types are not checked by the cast.
            4.toByte() -> {
                (p1 as Collector).update(p2 as Set<*>)
                Unit
            }
            5.toByte() -> {
                p1 as Presenter4
                p2 as ResultEvent2
                // Case 5 forwards the features to onSupported or onUnsupported according to the
                // event type.
                when (p2) {
                    is SupportedFeatures -> p1.onSupported(p2.features)
                    is UnsupportedFeatures -> p1.onUnsupported(p2.features)
                    else -> {
                        ErrorReporter3.noWhenBranchMatched()
                        return null
                    }
                }
                Unit
            }
            6.toByte() -> {
                // Case 6 returns whatever parse returns.
                ParseUtils.parse(p1 as ParseContext, p2 as JSONObject)
            }
            // Cases 7 and 8 ignore p1 and return the result of cancel or close.
            7.toByte() -> {
                (p2 as Cancelable).cancel()
            }
            8.toByte() -> {
                (p2 as Closeable).close()
            }
            // Cases 9, 10 and 15 only check the argument types and then return Unit, true and
            // Unit.
            9.toByte() -> {
                p1 as String
                p2 as Int
                Unit
            }
            10.toByte() -> {
                p1 as ItemCounter2
                p2 as Int

                true
            }
            // Case 11 builds the key from p2 only, e.g. "x" gives "blacklist_item_x".
            11.toByte() -> {
                p1 as Int
                p2 as String

                "blacklist_item_$p2"
            }
            12.toByte() -> {
                // Case 12 maps a toggle state and a focus event to the next state wrapped by
                // FlowHelper.just, e.g. PendingOnToggle with ConfirmEvent gives OnToggle and
                // OnToggle with DeactivateEvent gives OffToggle; events it does not list keep the
                // current state.
                p1 as ToggleState6
                p2 as FocusEvent

                when (p2) {
                    ResetEvent -> FlowHelper.just(InitialToggle)
                    IgnoredEvent -> FlowHelper.just(p1)

                    RequestOffEvent -> FlowHelper.just(PendingOffToggle)
                    RequestOnEvent -> FlowHelper.just(PendingOnToggle)
                    // Confirm advances only the two pending states; settled states stay as they
                    // are.
                    ConfirmEvent -> {
                        when (p1) {
                            PendingOnToggle -> FlowHelper.just(OnToggle)
                            PendingOffToggle -> FlowHelper.just(OffToggle)
                            InitialToggle, OffToggle, OnToggle -> FlowHelper.just(p1)
                            else -> {
                                ErrorReporter3.noWhenBranchMatched()
                                return null
                            }
                        }
                    }

                    RestartEvent -> FlowHelper.just(PendingOnToggle)
                    // Only OnToggle is turned off here; a pending state is kept.
                    DeactivateEvent -> {
                        FlowHelper.just(
                            when(p1) {
                                is OnToggle -> OffToggle
                                else -> p1
                            }
                        )
                    }

                    ForceOffEvent -> FlowHelper.just(OffToggle)

                    else -> FlowHelper.just(p1)
                }
            }
            13.toByte() -> {
                p1 as IntRange2
                p2 as IntRange2
                // Case 13 orders ranges by start, e.g. starts 2 and 5 give -3, so p1 sorts first.
                p1.start - p2.start
            }
            14.toByte() -> {
                // Case 14 cancels p2; p1 is only type-checked.
                p1 as CancelHolder
                (p2 as Cancelable).cancel()
            }
            15.toByte() -> {
                p1 as FormState
                p2 as FormAction
                Unit
            }
            16.toByte() -> {
                p1 as String
                p2 as CoroutineContext.Element
                // Case 16 joins context elements into an accumulated string, e.g. "" with A gives
                // "A", then "A" with B gives "A, B".
                when {
                    p1.isEmpty() -> p2.toString()
                    else ->
                        StringBuilder(p1).
                            append(", ").
                            append(p2).
                            toString()
                }
            }
            17.toByte() -> {
                p1 as DiffItem
                p2 as DiffItem
                // Case 17: the same instance, or equal id and revision, counts as the same item.
                p1 === p2 ||
                        p1.id() == p2.id() && p1.revision() == p2.revision()
            }
            18.toByte() -> {
                // Case 18, like case 2, ignores p2.
                AppUiKt.PreviewDefault(p1 as Composer, ViewUtils5.interleaveBits(1))
            }
            19.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                // Bit 0 of p2 and whether its low two bits differ from 2 go to shouldCompose, e.g.
                // p2 = 3 gives (1, true) and p2 = 2 gives (0, false); when it returns false the
                // group is skipped. Cases 19 to 21 differ only in their painter and string
                // resource ids.
                if (p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) {
                    Banner.show(
                        PainterRes.load(2131231994, p1, 0),
                        StringRes.load(p1, 2132086093),
                        null,
                        (p1.readLocal(AppThemeLocals.colors) as AppColors).accent(),
                        p1,
                        8,
                        4
                    )
                } else {
                    p1.skipToEnd()
                }
                Unit
            }
            20.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) {
                    Banner.show(
                        PainterRes.load(2131231996, p1, 0),
                        StringRes.load(p1, 2132084239),
                        null,
                        (p1.readLocal(AppThemeLocals.colors) as AppColors).accent(),
                        p1,
                        8,
                        4
                    )
                } else {
                    p1.skipToEnd()
                }
                Unit
            }
            21.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) {
                    Banner.show(
                        PainterRes.load(2131231997, p1, 0),
                        StringRes.load(p1, 2132092606),
                        null,
                        (p1.readLocal(AppThemeLocals.colors) as AppColors).accent(),
                        p1,
                        8,
                        4
                    )
                } else {
                    p1.skipToEnd()
                }
                Unit
            }
            22.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) {
                    // Case 22 passes two painters to OpcodeStack.show, while case 23 passes one.
                    OpcodeStack.show(
                        2132092938,
                        BlendModeMapper.toList(
                            arrayOf<Painter>(
                                LogSink.rememberPainter(
                                    JobFactory.loadVector(2131231541, p1, 6),
                                    p1
                                ),
                                PainterRes.load(2131231542, p1, 0)
                            )
                        ),
                        p1,
                        64
                    )
                } else {
                    p1.skipToEnd()
                }
                Unit
            }
            23.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) {
                    OpcodeStack.show(
                        2132092937,
                        BlendModeMapper.toList(
                            arrayOf(
                                LogSink.rememberPainter(
                                    JobFactory.loadVector(2131231540, p1, 6),
                                    p1
                                )
                            )
                        ),
                        p1,
                        64
                    )
                } else {
                    p1.skipToEnd()
                }
                Unit
            }

            24.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                // Cases 24 and 26 to 28 draw nothing; they only skip the group when shouldCompose
                // is false.
                if (!p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) p1.skipToEnd()
                Unit
            }

            25.toByte() -> {
                p1 as Composer
                p2 as Int
                // Case 25 skips only when the low two bits of p2 equal 2 and the composer is
                // already skipping; otherwise it always draws the icon label.
                if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping()) {
                    (p1 as ComposerRuntime).skipToEnd()
                } else {
                    IconLabel.show(
                        PainterRes.load(2131231672, p1, 0),
                        StringRes.load(p1, 2132083333),
                        null,
                        AppUtils2.color(p1, 2131099880),
                        p1,
                        0,
                        4
                    )
                }
                Unit
            }
            26.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (!p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) p1.skipToEnd()
                Unit
            }
            27.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (!p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) p1.skipToEnd()
                Unit
            }
            28.toByte() -> {
                p1 as ComposerRuntime
                p2 as Int
                if (!p1.shouldCompose(p2 and 1, (p2 and 3) != 2)) p1.skipToEnd()
                Unit
            }
            else -> {
                // The fallback matches case 25 but adds a sized modifier and passes different
                // resource ids and flags.
                p1 as Composer
                p2 as Int
                if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping()) {
                    (p1 as ComposerRuntime).skipToEnd()
                } else {
                    IconLabel.show(
                        PainterRes.load(2131231672, p1, 0),
                        StringRes.load(p1, 2132083182),
                        ModifierUtils.withSize(UiModifier.empty, Dimens.iconSize),
                        AppUtils2.color(p1, 2131099869),
                        p1,
                        384,
                        0
                    )
                }
                Unit
            }
        }
    }
}
