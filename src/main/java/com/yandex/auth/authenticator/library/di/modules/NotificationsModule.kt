/*
 * Supplies notification helpers for the key scope: a NotificationManagerCompat built from the
 * application context, and the IntentBuilder taken from whichever IntentBuilderOwner is injected.
 */
package com.yandex.auth.authenticator.library.di.modules

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.yandex.auth.authenticator.library.deps.IntentBuilderOwner
import com.yandex.auth.authenticator.library.di.ApplicationContext
import com.yandex.auth.authenticator.library.di.KeyScoped
import com.yandex.auth.authenticator.library.notifications.IntentBuilder

internal object NotificationsModule {
    @KeyScoped
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    @KeyScoped
    fun provideIntentBuilder(owner: IntentBuilderOwner): IntentBuilder {
        // Reads the owner's property when providing; no builder is created here.
        return owner.intentBuilder
    }
}
