/*
 * Wraps one receiver and uses the selector byte to either fetch a value from it (resources, a
 * stream source result, a view or a handler delegate) or describe that fetch as a function
 * reference. Equality and hashing go through the reference, so two wrappers compare equal when
 * their references match.
 */
package unnamed

import android.content.Context

class FunctionDelegateWrapper(val labResult: Byte) : ItemsHolder, FunctionDelegateProvider {
    var receiver: Any? = null

    override fun get(): Any? {
        return when (labResult.toInt()) {
            0 -> (receiver as BaseLatinIME).resources
            1 -> (receiver as InputStreamSource).invoke()
            2 -> (receiver as Context).resources
            3 -> (receiver as KeyboardInputController2).getView()
            // Case 4 chooses between the two delegates held by the component according to the
            // current boolean value of a settings flag: the primary delegate when it is true and
            // the fallback otherwise.
            4 -> (receiver as ComponentHost).let {
                if ((((((it.settings as SettingsRoot).options.flag) as FlagState).state.value as SettingValue).current() as Boolean)) it.primaryDelegate.value as HandlerDelegate else it.fallbackDelegate.value as HandlerDelegate
            }
            else -> (receiver as InputStreamSource).invoke()
        }
    }

    override val functionDelegate: DelegateFunction
        get() = when (labResult.toInt()) {
            0 -> BoundFunctionReference(
                0, receiver as BaseLatinIME, BaseLatinIME::class.java, "getResources",
                "getResources()Landroid/content/res/Resources;", 0
            )
            1 -> receiver as InputStreamSource
            2 -> BoundFunctionReference(
                0, receiver as Context, Context::class.java, "getResources",
                "getResources()Landroid/content/res/Resources;", 0
            )
            3 -> BoundFunctionReference(
                0, receiver as KeyboardInputController2, KeyboardInputController2::class.java, "getView",
                "getView()Lru/yandex/androidkeyboard/views/keyboard/layout/KeyboardLayout;", 0
            )
            4 -> BoundFunctionReference(
                0, receiver as HandlerDelegateOwner, HandlerDelegateOwner::class.java, "getHandlerDelegate",
                "getHandlerDelegate()Lru/yandex/androidkeyboard/suggest/SuggestHandlerDelegate;", 0
            )
            else -> receiver as InputStreamSource
        }

    /**
     * Any object that implements both interfaces and has an equal delegate counts as equal,
     * whatever its selector byte.
     */
    override fun equals(other: Any?): Boolean {
        return when (labResult) {
            else -> other is ItemsHolder && other is FunctionDelegateProvider && functionDelegate == (other as FunctionDelegateProvider).functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
