/*
 * Declares the activity-level Dagger subcomponent. Its Builder takes the FragmentActivity, an
 * optional EntryPointConfig and two owner objects as bound instances. build() then returns a graph
 * whose properties hand out the store, navigation, security, metrics, Passport and background-work
 * objects an activity needs. Bindings with the activity scope live as long as one component
 * instance, so each activity should build its own graph. The Builder is reached from KeyComponent,
 * and that parent's bindings, such as the config and Passport owners, stay visible here. The
 * nested ComponentModule lists this subcomponent so that a parent installing it can inject the
 * Builder.
 */
package com.yandex.auth.authenticator.library.di.components

import androidx.fragment.app.FragmentActivity

import com.yandex.auth.authenticator.auto.AccountsEnricher
import com.yandex.auth.authenticator.library.backup.BackupCoordinator
import com.yandex.auth.authenticator.library.deps.EntryPointConfig
import com.yandex.auth.authenticator.library.deps.PassportAccountsProviderOwner
import com.yandex.auth.authenticator.library.deps.PassportLoginImplementationOwner
import com.yandex.auth.authenticator.library.deps.WindowFocusChangedEventOwner
import com.yandex.auth.authenticator.library.deps.YandexKeyConfig
import com.yandex.auth.authenticator.library.di.ActivityScoped
import com.yandex.auth.authenticator.library.di.GeneralPassportFilter
import com.yandex.auth.authenticator.library.metrica.Metrica
import com.yandex.auth.authenticator.library.navigation.NavigationPathProvider
import com.yandex.auth.authenticator.library.navigation.Navigator
import com.yandex.auth.authenticator.library.pictures.PictureNotificationLoginProvider
import com.yandex.auth.authenticator.library.qr.QrHandlerProvider
import com.yandex.auth.authenticator.library.security.Authenticator
import com.yandex.auth.authenticator.metrics.IMetricaReporter
import com.yandex.auth.authenticator.metrics.app_status.AppStatusReporter
import com.yandex.auth.authenticator.polling.ITrackPayloadPoller
import com.yandex.auth.authenticator.push.IPushSubscriptionsObserver
import com.yandex.auth.authenticator.settings.IRemoteAppSettingsProvider
import com.yandex.auth.authenticator.settings.ISettings
import com.yandex.auth.authenticator.storage.StaleSecretsCleaner
import com.yandex.auth.authenticator.store.main.MainStore
import com.yandex.passport.api.x0

import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent

@ActivityScoped
@Subcomponent
interface ActivityComponent {
    /**
     * The GeneralPassportFilter qualifier selects one specific binding of x0; without it Dagger
     * would look for an unqualified x0 binding instead.
     */
    @get:GeneralPassportFilter
    val passportFilter: x0

    val qrHandlerProvider: QrHandlerProvider

    val store: MainStore

    val authenticator: Authenticator

    val metrica: Metrica

    val metricaReporter: IMetricaReporter

    val navigator: Navigator

    val navigationPathProvider: NavigationPathProvider

    val appConfig: YandexKeyConfig?

    val config: EntryPointConfig?

    val trackPayloadPoller: ITrackPayloadPoller

    val remoteSettingsProvider: IRemoteAppSettingsProvider

    val pictureNotificationLoginProvider: PictureNotificationLoginProvider

    val accountsEnricher: AccountsEnricher

    val passportLoginImplementationOwner: PassportLoginImplementationOwner

    /**
     * This Builder does not bind it, so it resolves to the instance given to KeyComponent.Builder,
     * and Dagger would reject a second binding here as a duplicate.
     */
    val passportAccountsProviderOwner: PassportAccountsProviderOwner

    val backupCreationCoordinator: BackupCoordinator

    val pushSubscriptionsObserver: IPushSubscriptionsObserver

    val appStatusReporter: AppStatusReporter

    val staleSecretsCleaner: StaleSecretsCleaner

    val windowFocusChangedEventOwner: WindowFocusChangedEventOwner

    val settings: ISettings

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun activity(value: FragmentActivity): Builder

        /**
         * Takes a nullable value, so the bound EntryPointConfig may be null and every consumer
         * must request it as nullable, as config does above; Dagger rejects a non-null request for
         * a nullable binding.
         */
        @BindsInstance
        fun entryPointConfig(value: EntryPointConfig?): Builder

        @BindsInstance
        fun passportLoginImplementationOwner(value: PassportLoginImplementationOwner): Builder

        @BindsInstance
        fun windowFocusChangedEventOwner(value: WindowFocusChangedEventOwner): Builder

        fun build(): ActivityComponent
    }

    @Module(
        subcomponents = [
            ActivityComponent::class
        ]
    )
    interface ComponentModule
}
