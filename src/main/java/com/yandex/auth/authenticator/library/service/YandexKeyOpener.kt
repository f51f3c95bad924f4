package com.yandex.auth.authenticator.library.service

import android.content.Context
import com.yandex.auth.authenticator.library.di.ApplicationContext
import com.yandex.auth.authenticator.models.Login

public class YandexKeyOpener(
    @ApplicationContext
    private val context: Context,
) {

    /**
     * Try to open key external
     *
     * @param login passed to the opened application
     *
     * @return true if application was opened
     * */
    public fun openExternal(login: Login?): Boolean {
        // Any exception, such as a failure in startActivity, is swallowed and reported as false.
        return runCatching {
            val intent = context.packageManager.getLaunchIntentForPackage("ru.yandex.key")
            // Null when the package isn't installed or has no launcher activity.
            if (intent != null) {
                if (login != null) {
                    intent.putExtra("com.yandex.auth.authenticator.params.mrl", login.toString())
                }
                context.startActivity(intent)
                true
            } else false
        }.getOrDefault(false)
    }

}
