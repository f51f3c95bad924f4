/*
 * Packs several unrelated two-argument callbacks into one Function2 and selects the branch by
 * kind. Each branch casts target and both arguments to its own types, so target must already be
 * set to the matching type before invoke runs. Kinds 2 to 4 drive Compose group skipping. Kinds 7,
 * 9 and the default branch build ad load controllers through a fresh ScopedRegistry. The other
 * kinds dismiss a proxy, compare label keys, store a string pair or report regex errors.
 */
package unnamed

import androidx.compose.runtime.Composer
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.PatternSyntaxException

class MultiActionFunction(val kind: Byte) : Function2<Any?, Any?, Any?> {
    var target: Any? = null

    /**
     * Fixes kind to 1, which is the branch that treats target as a Proxy.
     */
    constructor(target: Proxy) : this(1) {
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once into a local so that every cast in the chosen branch sees the same reference.
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                var result: Unit? = null
                val registry = target as NamedIndex
                val key = p1 as String
                val items = p2 as List<*>
                // The looked-up value is not used further.
                when (key) {
                    "*" -> registry.wildcard
                    else -> (registry.indices as HashMap<*, *>)[key] as Int?
                }
                // With an empty items list, the empty collected list makes the result Unit.
                val collected = ArrayList<Any?>()
                // Any element in items makes invoke throw the exception built from the iterator.
                val iterator = (items as Iterable<*>).iterator()
                if (iterator.hasNext()) {
                    throw RuntimeHelpers.unexpectedElement(iterator)
                }
                val collectedIterator = collected.iterator()
                if (!collectedIterator.hasNext()) {
                    result = Unit
                } else {
                    if (collectedIterator.next() == null) {
                        throw NullPointerException()
                    }
                    Failures.unreachable()
                }
                return result
            }

            1 -> {
                val proxy = target as Proxy
                // These casts only check the argument types; neither value is used afterwards.
                p1 as Int
                p2 as String
                proxy.dismissAction()
                return Unit
            }

            2 -> {
                val entry: ComposableEntry = target as StaticEntry
                val composer = p1 as Composer
                val flags = p2 as Int
                // The low two bits of flags decide whether the group changed. For example, flags =
                // 2 gives changed = false and skipFlag = 0, while flags = 3 gives changed = true
                // and skipFlag = 1.
                val changed = (flags and 3) != 2
                val skipFlag = flags and 1
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldRender(skipFlag, changed)) {
                    entry.render()
                    throw NullPointerException()
                }
                // When shouldRender returns false, the group is skipped and invoke returns Unit.
                groupComposer.skipGroup()
                return Unit
            }

            3 -> {
                val entry: ComposableEntry = target as FramedEntry
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipFlag = flags and 1
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldRender(skipFlag, changed)) {
                    entry.render()
                    throw NullPointerException()
                }
                groupComposer.skipGroup()
                return Unit
            }

            4 -> {
                val entry: ComposableEntry = target as InlineEntry
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipFlag = flags and 1
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldRender(skipFlag, changed)) {
                    entry.render()
                    throw NullPointerException()
                }
                groupComposer.skipGroup()
                return Unit
            }

            5 -> {
                // The cast only checks the target's type. The result is a Boolean that is true
                // when both labels map to equal keys.
                target as LabelComparator
                val first = p1 as Labelled
                val second = p2 as Labelled
                return LabelKeys.keyOf(first) == LabelKeys.keyOf(second)
            }

            6 -> {
                (target as PairSink).put(p1 as String, p2 as String)
                return Unit
            }

            7 -> {
                val module = target as RewardedAdModule
                val key = p1 as String
                val config = p2 as AdRequestConfig
                // Resolves the Kotlin class of the scope before it is created.
                RewardedLoadScope::class
                // The scope receives the module, key, config and its own new registry before the
                // provider is given the scope, so obtain sees a fully populated scope.
                val scope = RewardedLoadScope()
                scope.module = module
                scope.key = key
                scope.config = config
                val registry = ScopedRegistry()
                scope.registry = registry
                Tracing.mark()
                val provider = RewardedControllerProvider(0)
                provider.scope = scope
                Tracing.mark()
                // The registry resolves the controller by its class-name string through the
                // provider, and the result is cast to the rewarded controller type.
                return registry.obtain("com.monetization.ads.rewarded.load.RewardedAdItemLoadController", provider) as RewardedLoadController
            }

            8 -> {
                val collector = target as RegexErrorCollector
                val error = p1 as Exception
                val fallback = p2 as Function0<*>
                // Syntax errors are wrapped with the offending pattern; for example, pattern "["
                // gives the message "Invalid regex pattern '['.". The wrapped error is recorded
                // and the collector is flushed. Any other exception only runs the fallback and is
                // not recorded.
                if (error is PatternSyntaxException) {
                    val wrapped = IllegalArgumentException(
                        RuntimeHelpers.concat("Invalid regex pattern '", error.pattern, "'.")
                    )
                    collector.errors.add(wrapped)
                    collector.flush()
                } else {
                    fallback.invoke()
                }
                return Unit
            }

            9 -> {
                val module = target as InterstitialAdModule
                val key = p1 as String
                val config = p2 as AdRequestConfig
                // Resolves the Kotlin class of the scope before it is created.
                InterstitialLoadScope::class
                // Same sequence as kind 7, but it builds the interstitial scope and provider.
                val scope = InterstitialLoadScope()
                scope.module = module
                scope.key = key
                scope.config = config
                val registry = ScopedRegistry()
                scope.registry = registry
                Tracing.mark()
                val provider = InterstitialControllerProvider(0)
                provider.scope = scope
                Tracing.mark()
                return registry.obtain("com.monetization.ads.interstitial.load.InterstitialAdItemLoadController", provider) as InterstitialLoadController
            }

            else -> {
                // Handles every kind not matched above, building the app-open controller the same
                // way as kind 7.
                val module = target as AppOpenAdModule
                val key = p1 as String
                val config = p2 as AdRequestConfig
                // Resolves the Kotlin class of the scope before it is created.
                AppOpenLoadScope::class
                val scope = AppOpenLoadScope()
                scope.module = module
                scope.key = key
                scope.config = config
                val registry = ScopedRegistry()
                scope.registry = registry
                Tracing.mark()
                val provider = AppOpenControllerProvider(0)
                provider.scope = scope
                Tracing.mark()
                return registry.obtain("com.monetization.ads.appopenad.load.AppOpenAdItemLoadController", provider) as AppOpenLoadController
            }
        }
    }
}
