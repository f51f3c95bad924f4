package com.yandex.quark.auth.impl

import com.yandex.quark.auth.AuthObserver
import com.yandex.quark.utils.jni.NativeSharedPtr

/**
 * The native methods of the assistant's authenticator, implemented in the assistant's native
 * library; each asynchronous one reports to its listener's onSuccess or onFailure.
 */
internal class JniAuthenticatorNativeMethods {
    external fun nativeProvideAccountInfoAsync(
        address: Long,
        uid: String?,
        token: String?,
        listener: JniAuthenticatorActionCompletionListener
    )

    external fun nativeRevokeAccountInfoAsync(address: Long, listener: JniAuthenticatorActionCompletionListener)

    external fun nativeSetAuthObserver(address: Long, observer: AuthObserver?): NativeSharedPtr?
}
