package com.yandex.auth.authenticator.library.di.modules

import android.content.Context
import androidx.core.app.o0
import com.yandex.auth.authenticator.library.deps.IntentBuilderOwner
import com.yandex.auth.authenticator.library.di.ApplicationContext
import com.yandex.auth.authenticator.library.di.KeyScoped
import com.yandex.auth.authenticator.library.notifications.IntentBuilder

internal object NotificationsModule {
    @KeyScoped
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): o0 {
        return o0(context)
    }

    @KeyScoped
    fun provideIntentBuilder(owner: IntentBuilderOwner): IntentBuilder {
        // The builder comes from its owner and is not created here.
        return owner.intentBuilder
    }
}
