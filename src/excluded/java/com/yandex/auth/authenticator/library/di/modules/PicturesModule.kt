/*
 * Wires the picture-based login UI. One PictureIdToUriTransformer, built from screen density and
 * host provider, feeds both the preload manager and PicturesUiItemTransformer.
 * PicturesUiItemTransformer in turn joins the location transformer and the clock inside
 * PicturesLoginUiItemTransformer. A separate provider turns the optional config into the flag that
 * says whether pictures are on.
 */
package com.yandex.auth.authenticator.library.di.modules

import android.content.Context
import com.yandex.auth.authenticator.experiments.FlagRepository
import com.yandex.auth.authenticator.library.deps.YandexKeyConfig
import com.yandex.auth.authenticator.library.di.ApplicationContext
import com.yandex.auth.authenticator.library.di.PicturesEnabled
import com.yandex.auth.authenticator.library.picture_preload.PicturePreloadManager
import com.yandex.auth.authenticator.library.picture_preload.PicturePreloadManagerImpl
import com.yandex.auth.authenticator.network.IHostProvider
import com.yandex.auth.authenticator.timer.IClock
import com.yandex.auth.authenticator.ui.DeviceDensity
import com.yandex.auth.authenticator.ui.transformers.LocationUiTransformer
import com.yandex.auth.authenticator.ui.transformers.LoginInformationScreenUiItemTransformer
import com.yandex.auth.authenticator.ui.transformers.PictureIdToUriTransformer
import com.yandex.auth.authenticator.ui.transformers.PicturesLoginUiItemTransformer
import com.yandex.auth.authenticator.ui.transformers.PicturesUiItemTransformer

internal object PicturesModule {
    @PicturesEnabled
    fun providePicturesEnabled(config: YandexKeyConfig?): Boolean {
        // A missing config and a config with the flag off both give false, because null == true is
        // false.
        return config?.picturesEnabled == true
    }

    fun provideLoginInformationScreenUiItemTransformer(): LoginInformationScreenUiItemTransformer {
        // Returns the object declaration itself rather than constructing a new instance.
        return LoginInformationScreenUiItemTransformer
    }

    fun providePictureIdToUriTransformer(
        density: DeviceDensity,
        hostProvider: IHostProvider
    ): PictureIdToUriTransformer {
        return PictureIdToUriTransformer(density = density, hostProvider = hostProvider)
    }

    fun provideLocationUiTransformer(): LocationUiTransformer {
        // Takes no inputs and builds a fresh transformer on each call.
        return LocationUiTransformer()
    }

    fun providePicturesUiItemTransformer(
        pictureIdToUriTransformer: PictureIdToUriTransformer,
    ): PicturesUiItemTransformer {
        return PicturesUiItemTransformer(
            pictureIdToUriTransformer = pictureIdToUriTransformer,
        )
    }

    fun providePicturesLoginUiItemTransformer(
        picturesUiItemTransformer: PicturesUiItemTransformer,
        locationUiTransformer: LocationUiTransformer,
        clock: IClock,
    ): PicturesLoginUiItemTransformer {
        return PicturesLoginUiItemTransformer(
            picturesUiItemTransformer = picturesUiItemTransformer,
            locationUiTransformer = locationUiTransformer,
            clock = clock,
        )
    }

    /**
     * Uses the application context rather than a screen's context, and resolves picture ids
     * through the same transformer type that the UI items use.
     */
    fun providePicturePreloadManager(
        @ApplicationContext context: Context,
        pictureIdToUriTransformer: PictureIdToUriTransformer,
        flagRepository: FlagRepository
    ): PicturePreloadManager = PicturePreloadManagerImpl(
        applicationContext = context,
        pictureIdToUriTransformer = pictureIdToUriTransformer,
        flagRepository = flagRepository,
    )
}
