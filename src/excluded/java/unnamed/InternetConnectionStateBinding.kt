/*
 * Describes a reference to QuarkNative.setInternetConnectionState that is bound to nativeBridge.
 * Equality and hashing both go through that descriptor.
 */
package unnamed

import com.yandex.quark.jni.interfaces.QuarkNative

class InternetConnectionStateBinding : FunctionDelegateProvider {
	var nativeBridge: QuarkNative? = null

	override fun equals(other: Any?): Boolean {
		if (other is InternetConnectionStateBinding) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

	/**
	 * Builds a new descriptor on each call, capturing whatever nativeBridge holds at that moment.
	 */
	override fun getFunctionDelegate(): FunctionDelegateInfo {
		return ActionHandlerBase(1, nativeBridge, QuarkNative::class.java, "setInternetConnectionState", "setInternetConnectionState(Lcom/yandex/quark/network/InternetConnectionState;)Lcom/yandex/quark/utils/Result;", 0)
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
