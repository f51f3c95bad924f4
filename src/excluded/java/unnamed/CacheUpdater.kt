/*
 * Routes a list passed to accept into one of two caches on the target ClipboardState2, chosen by
 * kind: kind 0 stores only values that pass shouldCache, and any other kind stores every favorite.
 * Equality and hashing go through a function reference description, so two updaters bound to the
 * same target and method compare equal.
 */
package unnamed

import androidx.core.util.Consumer

class CacheUpdater(val kind: Byte) : Consumer<Any>, FunctionDelegateHolder {
    var target: ClipboardState2? = null

    override fun accept(o: Any) {
        when (kind) {
            0.toByte() -> {
                val b = target
                for (value in o as List<CachedValue>) {
                    // target is only dereferenced inside the loop, so an empty list is accepted
                    // even while target is null; later entries with the same key overwrite earlier
                    // ones.
                    if (b!!.shouldCache(ComposeHelpers.toTextSpan(value))) {
                        b.valuesCache[value.key] = value
                    }
                }
            }

            else -> {
                val b = target
                for (favorite in o as List<CacheKey12>) {
                    b!!.favoritesCache[favorite.key] = favorite
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is Consumer<*> && other is FunctionDelegateHolder && functionDelegate == (other as FunctionDelegateHolder).functionDelegate
    }

    override val functionDelegate: FunctionDelegateInfo
        get() = when (kind) {
            0.toByte() -> FunctionReferenceBase(
                1,
                target,
                ClipboardState2::class.java,
                "putValuesToCache",
                "putValuesToCache(Ljava/util/List;)V",
                0
            )

            else -> FunctionReferenceBase(
                1,
                target,
                ClipboardState2::class.java,
                "putFavoritesToCache",
                "putFavoritesToCache(Ljava/util/List;)V",
                0
            )
        }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
