/*
 * Builds the rating manager for the key scope by wrapping an AppRatingsManager, fed by the ratings
 * details, remote settings and clock, inside a RatingManager that also gets the app config; the
 * details container itself comes from the settings object.
 */
package com.yandex.auth.authenticator.library.di.modules

import com.yandex.auth.authenticator.app_ratings.AppRatingsManager
import com.yandex.auth.authenticator.library.app_ratings.RatingManager
import com.yandex.auth.authenticator.library.deps.YandexKeyConfig
import com.yandex.auth.authenticator.library.di.KeyScoped
import com.yandex.auth.authenticator.settings.AppRatingsDetailsContainer
import com.yandex.auth.authenticator.settings.ISettings
import com.yandex.auth.authenticator.settings.RemoteAppSettingsContainer
import com.yandex.auth.authenticator.timer.IClock

internal object AppRatingsModule {
    @KeyScoped
    fun provideRatingsManager(
        appRatingsDetailsContainer: AppRatingsDetailsContainer,
        remoteAppSettingsContainer: RemoteAppSettingsContainer,
        clock: IClock,
        config: YandexKeyConfig,
    ): RatingManager = RatingManager(
        appRatingsManager = AppRatingsManager(
            appRatingsDetailsContainer = appRatingsDetailsContainer,
            remoteAppSettingsContainer = remoteAppSettingsContainer,
            appVersionCode = 40603,
            timer = clock,
        ),
        config = config,
    )

    @KeyScoped
    fun provideAppRatingsDetailsContainer(settings: ISettings): AppRatingsDetailsContainer {
        // Returns the same settings instance, which compiles only because ISettings is a subtype
        // of AppRatingsDetailsContainer, so ratings details are read and written through the
        // settings object.
        return settings
    }
}
