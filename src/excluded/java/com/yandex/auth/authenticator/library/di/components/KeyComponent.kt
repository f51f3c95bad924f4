/*
 * Declares the key-scoped Dagger subcomponent that sits above ActivityComponent and
 * ViewModelsComponent. Its Builder receives the application Context, the YandexKeyConfig, an h
 * value and several owner objects, all bound as instances, and build() yields the graph. The
 * properties expose shared services such as picture preloading, push handling, theming,
 * experiments, polling and file-system account data. They also expose the
 * ActivityComponent.Builder and ViewModelsComponent.Factory that open child graphs inheriting
 * every binding here. Key-scoped bindings are shared by all children of one KeyComponent instance.
 */
package com.yandex.auth.authenticator.library.di.components

import android.content.Context

import com.yandex.auth.authenticator.data_source.IAccountsFileSystemDataSource
import com.yandex.auth.authenticator.experiments.ExperimentsManager
import com.yandex.auth.authenticator.library.deps.AppExperimentsProvider
import com.yandex.auth.authenticator.library.deps.IntentBuilderOwner
import com.yandex.auth.authenticator.library.deps.MetricaOwner
import com.yandex.auth.authenticator.library.deps.PassportAccountsProviderOwner
import com.yandex.auth.authenticator.library.deps.PassportPushSubscriberOwner
import com.yandex.auth.authenticator.library.deps.PassportTrackIdAuthImplementationOwner
import com.yandex.auth.authenticator.library.deps.PassportTrackPayloadProviderOwner
import com.yandex.auth.authenticator.library.deps.YandexKeyConfig
import com.yandex.auth.authenticator.library.di.ApplicationContext
import com.yandex.auth.authenticator.library.di.KeyScoped
import com.yandex.auth.authenticator.library.navigation.NavigationPathProvider
import com.yandex.auth.authenticator.library.picture_preload.PicturePreloadManager
import com.yandex.auth.authenticator.library.push.IPushServiceHandler
import com.yandex.auth.authenticator.library.service.ServiceMessageProcessor
import com.yandex.auth.authenticator.library.ui.extra.ShortcutSupportManager
import com.yandex.auth.authenticator.library.ui.theme.ThemeSupport
import com.yandex.auth.authenticator.polling.ITrackPayloadPoller
import com.yandex.passport.api.h

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
@KeyScoped
interface KeyComponent {
    val picturePreloadManager: PicturePreloadManager

    val pushServiceHandler: IPushServiceHandler

    val themeSupport: ThemeSupport

    val appExperimentsProvider: AppExperimentsProvider

    val config: YandexKeyConfig

    val shortcutSupportManager: ShortcutSupportManager

    val serviceMessageProcessor: ServiceMessageProcessor

    val trackPayloadPoller: ITrackPayloadPoller

    val accountsFileSystemDataSource: IAccountsFileSystemDataSource

    val navigationPathProvider: NavigationPathProvider

    val experimentsManager: ExperimentsManager

    /**
     * Returns a factory rather than a graph, and each create call makes a fresh
     * ViewModelsComponent with its own view-model scope.
     */
    val viewModelsComponent: ViewModelsComponent.Factory

    val activityComponent: ActivityComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        /**
         * Binds the given h instance without a qualifier, so any request for h in this graph or
         * its children receives this value.
         */
        @BindsInstance
        fun passportEnvironment(value: h): Builder

        @BindsInstance
        fun intentBuilderOwner(value: IntentBuilderOwner): Builder

        @BindsInstance
        fun config(value: YandexKeyConfig): Builder

        @BindsInstance
        fun passportAccountsProviderOwner(value: PassportAccountsProviderOwner): Builder

        @BindsInstance
        fun passportPushSubscriberOwner(value: PassportPushSubscriberOwner): Builder

        @BindsInstance
        fun passportTrackIdAuthImplementationOwner(value: PassportTrackIdAuthImplementationOwner): Builder

        @BindsInstance
        fun passportTrackPayloadProviderOwner(value: PassportTrackPayloadProviderOwner): Builder

        @BindsInstance
        fun metricaOwner(value: MetricaOwner): Builder

        /**
         * The ApplicationContext qualifier tags the bound Context, so only requests carrying the
         * same qualifier receive it; a plain unqualified Context request is not satisfied by it.
         */
        @BindsInstance
        fun context(@ApplicationContext context: Context): Builder

        fun build(): KeyComponent
    }
}
