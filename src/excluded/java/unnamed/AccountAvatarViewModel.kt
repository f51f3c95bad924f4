/*
 * Exposes account data for an avatar menu as state flows. accountInfoState and availableTabsState
 * are each computed once at construction from accountsManager.getState(). avatarState starts in a
 * loading state and is replaced by loadAvatars. The init block registers a StateObserver with
 * accountsManager and an AccountCallback with accountObserverRegistry, each pointing back at this
 * view model, and onCleared removes both instances. loadAvatars turns a list of account
 * descriptions into loaded entries, suspending on each image request until its callback resumes
 * the continuation.
 */
package unnamed

import android.app.Application

import com.yandex.auth.browser.impl.PassportAccountsRefresherImpl
import com.yandex.auth.browser.impl.PassportApiFacadeImpl
import com.yandex.auth.browser.utils.PassportAccountUtils

import java.util.Locale

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A view model that provides data for account avatars
 */
class AccountAvatarViewModel(
    passportApiFacade: PassportApiFacadeImpl,
    val avatarImageLoader: BrowserComponentHub,
    val accountsManager: ObserverHub2,
    val application: Application,
    tabContextHelper: getThemeProvider,
    val accountObserverRegistry: AccountObserverRegistry,
    contextHelper: EditorActionHandler,
    val accountDataSource: AccountDataSource,
    val accountMenuDelegate: AccountMenuDelegate,
    accountsRefresher: PassportAccountsRefresherImpl
) : BaseAccountMenuViewModel() {

    /**
     * Holds AvatarListLoading until loadAvatars publishes an AvatarListLoaded.
     */
    val avatarState: MutableStateFlow<AvatarListState> = MutableStateFlow(AvatarListLoading)

    /**
     * Computed once when the object is built; no method of this class writes it again.
     */
    val accountInfoState = MutableStateFlow(buildAccountInfo())

    /**
     * Gives the tab list for the account state at construction time.
     */
    val availableTabsState = MutableStateFlow(buildAvailableTabs())

    val accountChangeObserver: StateObserver

    val accountListener: AccountCallback

    init {
        val refreshState = MutableStateFlow(AccountRefreshState.IDLE)
        combine(contextHelper.stateFlow, tabContextHelper.themeFlow, refreshState, AccountMenuCombiner(4, null))
            .stateIn(ComposeHelpers.getViewModelScope(this), SharingDefaults.started, false)
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        // The observer keeps a reference back to this view model through target. It is kept in a
        // field so onCleared can remove the same instance it registered.
        val observer = StateObserver(5.toByte())
        observer.target = this
        Logger6.onLambdaCreated()
        accountChangeObserver = observer

        // Like the observer above, the listener is kept in a field so that the exact instance can
        // be unregistered in onCleared.
        val listener = AccountCallback(3.toByte())
        listener.target = this
        Logger6.onLambdaCreated()
        accountListener = listener

        accountsManager.addObserver(accountChangeObserver)
        accountObserverRegistry.addListener(accountListener)
        Coroutines.launch(ComposeHelpers.getViewModelScope(this), null, null, ScrimObserver(this, null, 1.toByte()), 3)
    }

    /**
     * Returns WEB then PROFILE, or PROFILE alone when the signed-in account is a child. States
     * without account data always get both tabs.
     */
    fun buildAvailableTabs(): List<TabType> {
        // Only AccountInfo, SyncEnabledState, SyncEnabledNoData and NoAccountState are accepted
        // here; any other state throws NoWhenBranchMatchedException.
        val showWeb = when (val accountState = accountsManager.getState()) {
            is AccountInfo -> !PassportAccountUtils.isChild(accountState.getAccount())
            is SyncEnabledState, is SyncEnabledNoData, is NoAccountState -> true
            else -> throw NoWhenBranchMatchedException()
        }

        return buildList {
            if (showWeb) {
                add(TabType.WEB)
            }
            add(TabType.PROFILE)
        }
    }

    /**
     * States without account data give AccountInfoStateEmpty. The four signed-in states give a
     * loaded entry built from the account and its avatar.
     */
    fun buildAccountInfo(): AccountInfoState {
        return when (val accountState = accountsManager.getState()) {
            is SyncEnabledNoData, is SyncEnabledState, is NoAccountState -> {
                AccountInfoStateEmpty
            }

            is SignedInState, is SyncActiveState, is SyncPausedState, is SyncFailedState -> {
                // These four states are treated as AccountInfo; the cast throws ClassCastException
                // if one of them is not.
                val accountInfo = accountState as AccountInfo
                // The default email is the preferred label; the primary display name is used only
                // when the email is null.
                val nativeDefaultEmail = accountInfo.getAccount().getNativeDefaultEmail()
                // The fifth and sixth arguments are false here, whereas loadAvatars passes true
                // and a current-account match in those positions.
                AccountInfoStateLoaded(
                    nativeDefaultEmail ?: accountInfo.getAccount().getPrimaryDisplayName(),
                    HashUtils.toAvatarImage(accountInfo.getAvatar()),
                    accountInfo.getAccount().getHasPlus(),
                    PassportAccountUtils.isChild(accountInfo.getAccount()),
                    false,
                    false,
                    accountInfo.getAccount().getUid()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the avatar of every given account and publishes the resulting list.
     */
    suspend fun loadAvatars(avatarInfoSet: List<JsonConvertible2>) {
        // update reruns this block if avatarState changes between its read and its write, which
        // would request every avatar again. The block never reads the previous value.
        avatarState.update {
            // Read once per pass; when no account is current, currentUid is null.
            val currentUid = accountObserverRegistry.getCurrentAccount()?.uid
            // Avatars load one after another, each suspending until its callback resumes, so the
            // result keeps the input order.
            val avatars = avatarInfoSet.map { avatarInfo ->
                val name = avatarInfo.displayName.takeUnless { it.isBlank() } ?: avatarInfo.login
                // The continuation goes to AvatarRequestCallback, so this wait ends only when that
                // callback resumes it or when the caller is cancelled.
                val avatar = suspendCancellableCoroutine<AvatarImage> { continuation ->
                    val imageSize = application.resources.getDimensionPixelSize(2131169331)
                    val callback = AvatarRequestCallback(0.toByte())
                    callback.viewModel = this@AccountAvatarViewModel
                    callback.account = avatarInfo
                    callback.continuation = continuation
                    Logger6.onLambdaCreated()
                    // Example: environment "passport-test" selects "mdst", and any other value
                    // selects "mds". The chosen part and avatarId then fill the two %s slots of
                    // the address.
                    val target = if (avatarInfo.environment == "passport-test") "mdst" else "mds"
                    avatarImageLoader.loadImage(
                        String.format(
                            Locale.US,
                            "https://avatars.%s.avatar-cdn.example/get-yapic/%s/islands-300",
                            target,
                            avatarInfo.avatarId
                        ),
                        imageSize,
                        callback
                    )
                }
                // The name falls back to login when displayName is empty or only whitespace. An
                // entry is marked current when its uid equals currentUid.
                AccountInfoStateLoaded(
                    name,
                    avatar,
                    avatarInfo.hasPlus,
                    avatarInfo.isChild,
                    true,
                    avatarInfo.uid == currentUid,
                    avatarInfo.uid
                )
            }
            // The mapped list is wrapped as immutable before it replaces the loading state.
            AvatarListLoaded(CollectionHelpers.toImmutableList(avatars))
        }
    }

    public override fun onCleared() {
        // Unregisters exactly the two instances that init added.
        accountsManager.removeObserver(accountChangeObserver)
        accountObserverRegistry.removeListener(accountListener)
    }
}
