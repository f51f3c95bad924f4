/*
 * A single Function1 whose behaviour is picked by the kind byte fixed at construction: cases 0
 * through 28, plus a default branch. Each case casts the input to the type it expects, so a
 * mismatched kind and input throws ClassCastException. Results come back boxed as Any: floats,
 * booleans, strings, Unit or newly built objects. Several kinds share identical bodies, for
 * example 8 and 9, 14 and 15, and 21 to 23.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import java.util.LinkedList
import org.fbreader.toc.TOCTree

class MultiCaseMapper2(val kind: Byte) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        when (kind.toInt()) {
            // Returns the screen density factor from the context's display metrics.
            0 -> return (input as Context).getResources().getDisplayMetrics().density
            1 -> {
                // The input is a positional list of seven values in the order of the ScanState
                // constructor. Index 4 holds a saved sample that is restored through the source
                // function of ScanSample.capturedThird before it is used.
                val values = input as List<*>
                val items = values[0] as List<*>
                val count = values[1] as Int
                val entries = values[2] as List<*>
                val label = values[3] as String
                val saver = ScanSample.capturedThird
                val savedSample = values[4]
                val sample = (saver.source as Function1<Any?, Any?>).invoke(savedSample) as ScanSample
                val start = values[5] as Int
                val end = values[6] as Int
                return ScanState(items, count, entries, label, sample, start, end)
            }

            2 -> {
                val view = input as View
                // Safe cast: a view that is not an ImageView gives null, so the check yields false
                // instead of throwing.
                val imageView = view as? ImageView
                return imageView?.getDrawable() is MarkerDrawable
            }

            3 -> {
                val layer = input as CounterDispatcher
                // Stretches the layer horizontally by 20% and resets its vertical scale to 1.
                layer.setScaleX(1.2f)
                layer.setScaleY(1.0f)
                return Unit
            }

            // Example: an input of 10f returns 7f.
            4 -> return (input as Float) * 0.7f
            5 -> {
                val flags = input as FlagHolder
                flags.isHandled = true
                return Unit
            }

            6 -> {
                val outcome = input as Outcome
                // True when the outcome holds anything other than an OutcomeFailure.
                return outcome.value !is OutcomeFailure
            }

            7 -> {
                val outcome = input as Outcome
                // The cast throws if the unwrapped value is not a PageResult.
                return Outcome.unwrap(outcome.value) as PageResult
            }

            8 -> {
                val error = input as AppException
                var message = error.message
                // A null exception message becomes an empty string, so this case never returns
                // null.
                if (message == null) {
                    message = ""
                }

                return message
            }

            9 -> {
                val error = input as AppException
                var message = error.message
                if (message == null) {
                    message = ""
                }

                return message
            }

            10 -> {
                val provider = input as ProviderInfo
                // An exact, case-sensitive comparison against a fixed provider id.
                return provider.id == "quark.sim"
            }

            11 -> return false
            12 -> return true
            // Masks uiMode with 48 and compares the result to 32, which is Android's
            // night-mode-yes value. For example, a uiMode of 33 gives 33 and 48 = 32, so the
            // result is true.
            13 -> return (input as Resources).getConfiguration().uiMode and 48 == 32
            14 -> {
                val task = input as PendingTask
                return !task.isDone()
            }

            15 -> {
                val task = input as PendingTask
                return !task.isDone()
            }

            16 -> {
                val list = input as LinkedList<*>
                return list.isEmpty()
            }

            17 -> {
                val outcome = input as Outcome
                return outcome.value !is OutcomeFailure
            }

            18 -> {
                val outcome = input as Outcome
                return Outcome.unwrap(outcome.value) as SectionResult
            }

            19 -> {
                val group = input as ItemGroup
                return IteratorSupport.fromIterator(group.items.iterator())
            }

            20 -> {
                val track = input as TrackState
                return !track.isAvailable()
            }

            21 -> {
                val box = input as ValueBox
                return box.value
            }

            22 -> {
                val box = input as ValueBox
                return box.value
            }

            23 -> {
                val box = input as ValueBox
                return box.value
            }

            24 -> {
                val tree = input as TOCTree
                // True only when both Reference and Text are set on the TOC node.
                return tree.Reference != null && tree.Text != null
            }

            25 -> {
                val state = input as ValueState
                return state.value
            }

            26 -> {
                return Unit
            }

            27 -> {
                return Unit
            }

            28 -> {
                val flags = input as FlagHolder
                flags.isActive = true
                return Unit
            }

            else -> {
                // Any kind above 28 returns a new EffectWrapper around the shared EMPTY effect.
                val effect = EmptyResultEffect.EMPTY
                val wrapper = EffectWrapper(effect)
                return wrapper
            }
        }
    }
}
