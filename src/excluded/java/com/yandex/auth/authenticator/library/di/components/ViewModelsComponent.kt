/*
 * Declares the view-model Dagger subcomponent, opened from KeyComponent through Factory.create
 * with a theme-providing lambda as its only bound instance. The graph inherits all key-scoped
 * bindings. It exposes each screen's view model, either directly or through a nested Factory type,
 * plus the ExecutionResultsReceiver, DirectLinkMonitor and NavigationPathProvider.
 * View-model-scoped bindings live for one component instance, so everything resolved from that
 * instance shares them, while creating a new component starts a fresh set.
 */
package com.yandex.auth.authenticator.library.di.components

import com.yandex.auth.authenticator.experiments.ExperimentsScreenViewModel
import com.yandex.auth.authenticator.library.di.ThemeProvider
import com.yandex.auth.authenticator.library.di.ViewModelScoped
import com.yandex.auth.authenticator.library.navigation.DirectLinkMonitor
import com.yandex.auth.authenticator.library.navigation.NavigationPathProvider
import com.yandex.auth.authenticator.library.service.ExecutionResultsReceiver
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.AccountCreationPathSelectionScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.AccountDetailsSheetViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.AccountSelectionScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.AddAccountByLinkScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.BackupPromptScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.BackupRestorationFailedScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.CheckCodeScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.EditRfcAccountScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.EnterPhoneNumberScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.HotpSubscreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.IdentityConfirmationScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.LandingScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.MagicLoginScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.ManageAccountsScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.ManualAddAccountScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.MigrationPromptScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.MigrationScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.OnboardingScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.PassportIdentityConfirmationScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.PasswordCheckScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.PasswordCreationScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.PicturesSubscreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.QrLoginSubscreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.QrReaderScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.SettingsScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.ThemeViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.TotpSubscreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.security.CheckMasterPasswordScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.security.ConfirmMasterPasswordScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.security.IdentityVerificationAwareScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.security.ProtectionTypeSelectionScreenViewModel
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.security.SetMasterPasswordScreenViewModel
import com.yandex.auth.authenticator.ui.items.AppTheme

import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent

@ViewModelScoped
@Subcomponent
interface ViewModelsComponent {
    /**
     * Properties typed as the view model itself are served straight from the graph: an unscoped
     * binding gives a new instance on each read, and a scoped one gives the same instance for the
     * life of this component.
     */
    val manualAddAccountScreenViewModel: ManualAddAccountScreenViewModel

    /**
     * Properties typed as a nested Factory return that factory instead of a view model, so the
     * caller builds the view model through it rather than reading a ready instance from the graph.
     */
    val identityConfirmationScreenViewModel: IdentityConfirmationScreenViewModel.Factory

    val migrationScreenViewModel: MigrationScreenViewModel

    val themeViewModel: ThemeViewModel

    val addAccountByLinkScreenViewModel: AddAccountByLinkScreenViewModel.Factory

    val migrationPromptScreenViewModel: MigrationPromptScreenViewModel

    val backupRestorationFailedScreenViewModel: BackupRestorationFailedScreenViewModel.Factory

    val settingsScreenViewModel: SettingsScreenViewModel.Factory

    val totpSubscreenViewModel: TotpSubscreenViewModel.Factory

    val accountSelectionScreenViewModel: AccountSelectionScreenViewModel.Factory

    val editRfcAccountScreenViewModel: EditRfcAccountScreenViewModel.Factory

    val checkCodeScreenViewModel: CheckCodeScreenViewModel.Factory

    val enterPhoneNumberScreenViewModel: EnterPhoneNumberScreenViewModel.Factory

    /**
     * Not a view model; reading it here resolves the receiver against the same view-model-level
     * bindings the screen view models use.
     */
    val executionResultsReceiver: ExecutionResultsReceiver

    val hotpSubscreenViewModel: HotpSubscreenViewModel.Factory

    val magicLoginScreenViewModel: MagicLoginScreenViewModel.Factory

    val checkMasterPasswordScreenViewModel: CheckMasterPasswordScreenViewModel

    val identityVerificationAwareScreenViewModel: IdentityVerificationAwareScreenViewModel

    val qrReaderScreenViewModel: QrReaderScreenViewModel.Factory

    val manageAccountsScreenViewModel: ManageAccountsScreenViewModel

    /**
     * Also not a view model; like executionResultsReceiver it is resolved within this graph, so
     * any view-model-scoped dependency it takes is the same instance the screens of this component
     * get.
     */
    val directLinkMonitor: DirectLinkMonitor

    val setMasterPasswordScreenViewModel: SetMasterPasswordScreenViewModel

    val qrLoginSubscreenViewModel: QrLoginSubscreenViewModel.Factory

    val picturesSubscreenViewModel: PicturesSubscreenViewModel.Factory

    val passportIdentityConfirmationScreenViewModel: PassportIdentityConfirmationScreenViewModel.Factory

    val accountCreationPathSelectionScreenViewModel: AccountCreationPathSelectionScreenViewModel

    val confirmMasterPasswordScreenViewModel: ConfirmMasterPasswordScreenViewModel.Factory

    val protectionTypeSelectionScreenViewModel: ProtectionTypeSelectionScreenViewModel

    val passwordCheckScreenViewModel: PasswordCheckScreenViewModel.Factory

    val onboardingScreenViewModel: OnboardingScreenViewModel

    val backupPromptScreenViewModel: BackupPromptScreenViewModel.Factory

    val experimentsScreenViewModel: ExperimentsScreenViewModel

    val passwordCreationScreenViewModel: PasswordCreationScreenViewModel.Factory

    val accountDetailsSheetViewModel: AccountDetailsSheetViewModel.Factory

    /**
     * ActivityComponent and KeyComponent also expose this; whether all three return one instance
     * depends on the scope of its binding.
     */
    val navigationPathProvider: NavigationPathProvider

    val landingScreenViewModel: LandingScreenViewModel.Factory

    @Subcomponent.Factory
    interface Factory {
        /**
         * The ThemeProvider-qualified value is bound as a function, not a theme, so a consumer
         * that calls it each time reads the current AppTheme rather than the one present at
         * creation. Consumers must request it with the same qualifier to receive it.
         */
        fun create(@BindsInstance @ThemeProvider themeProvider: () -> AppTheme): ViewModelsComponent
    }

    /**
     * Lists ViewModelsComponent as a subcomponent, so any component that installs this module can
     * have the Factory injected rather than only exposing it as a property.
     */
    @Module(subcomponents = [ViewModelsComponent::class])
    interface ComponentModule
}
