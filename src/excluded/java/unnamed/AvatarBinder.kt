/*
 * Keeps an avatar view in step with the signed-in account, using a view taken from an observed
 * weak reference. Each observed change binds the new view, re-derives an avatar state from the
 * view model's account, and pushes the child and plus badges. updateAvatar turns a state into one
 * image load job and cancels the previous job first, so only the newest load is tracked. All
 * lateinit fields must be set before onChanged first runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import java.lang.ref.WeakReference

class AvatarBinder : LifecycleObserverHost, Observer<Any?> {

    lateinit var configRef: ConfigRef
    lateinit var viewModel: AccountViewModel
    lateinit var avatarState: ViewHolderPool
    lateinit var sourceState: AvatarSource
    lateinit var sessionHolder: SessionHolder11
    lateinit var plusHolder: HolderRef
    lateinit var accountHolder: AccountHolder
    lateinit var profileHolder: ProfileHolder3
    lateinit var avatarComponent: AvatarComponent

    var isHidden: Boolean = false
    private var hasPlus: Boolean = false
    private var isChildAccount: Boolean = false
    private var currentState: AvatarUiState? = null
    private var avatarView: AvatarView? = null

    lateinit var clickHandler: ClickDispatcher

    private var avatarRequest: AvatarLoadJob? = null

    lateinit var listenerRegistry: ClientHandle

    override fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.a(LifecycleBinding(1).apply { owner = this@AvatarBinder })
    }

    override fun onChanged(value: Any?) {
        // The observed value must be a WeakReference, or this cast throws; while isHidden is set,
        // nothing is rebound or refreshed.
        val ref = value as WeakReference<*>
        if (this.isHidden) return
        val view = ref.get() as AvatarView?
        if (avatarView != view) {
            avatarView = view
            updateAvatar(currentState)
        }
        avatarView?.bindBadges(hasPlus, isChildAccount)
        refreshAccount()
        avatarView?.setOnClickListener(ClickListeners.from(clickHandler))
    }

    fun updatePlusState() {
        // Once hasPlus is true it stays true here; otherwise only a plus status code of 3 turns it
        // on before the badges are rebound.
        if (hasPlus || plusHolder.plusStatus.code() == 3) {
            hasPlus = true
        } else {
            hasPlus = false
        }
        avatarView?.bindBadges(hasPlus, isChildAccount)
    }

    fun updateAvatar(state: AvatarUiState?) {
        val configRef = this.configRef
        // Without a bound view the method returns before the current job is cancelled or replaced.
        val avatarView = this.avatarView ?: return

        avatarRequest?.cancel()
        avatarRequest = when (state) {
            is AccountAvatar -> {
                val cookieProvider = configRef.get() as AvatarImageLoader
                cookieProvider.loadUrl(state.url)
            }
            NoAvatar -> {
                val cookieProvider = configRef.get() as AvatarImageLoader
                cookieProvider.loadDrawable(2131231926)
            }
            ChildAvatar -> {
                val cookieProvider = configRef.get() as AvatarImageLoader
                cookieProvider.loadDrawable(2131233544)
            }
            LoadingAvatar -> {
                val cookieProvider = configRef.get() as AvatarImageLoader
                cookieProvider.loadDrawable(2131231926)
            }
            else -> {
                // A null state lands here. For example, the first onChanged calls this with
                // currentState still null, and the state is only set by the refreshAccount call
                // that follows. Returning skips the assignment, so avatarRequest keeps the job
                // that was just cancelled.
                ErrorReporter3.noWhenBranchMatched()
                return
            }
        }

        val target = avatarView.getAvatarView()
        // The listener is told whether the load came from an account URL rather than a built-in
        // drawable.
        val listener = AvatarLoadListener(state is AccountAvatar, this)
        (avatarRequest as AvatarLoadJob).into(target, listener)
    }

    fun refreshAccount() {
        val viewModel = this.viewModel
        val avatarAccountState = viewModel.accountState
        val flagsAccountState = viewModel.accountState
        val accountInfo = avatarAccountState.account.value as PassportAccountInfo?

        val newState = when (accountInfo) {
            // No account maps to NoAvatar; an account that Checks flags gets ChildAvatar instead
            // of its URL.
            null -> NoAvatar
            else -> {
                if (Checks.needsPlaceholderAvatar(accountInfo)) {
                    ChildAvatar
                } else {
                    AccountAvatar(AppUiUtils.getAvatarUrlOrEmpty(accountInfo))
                }
            }
        }

        // States are compared with equals, so a repeated refresh that yields the same singleton
        // state starts no new load.
        if (this.currentState != newState) {
            this.currentState = newState
            updateAvatar(newState)
        }
        // The child flag is true only for a non-null account whose type is CHILDISH.
        val passportAccountInfo = flagsAccountState.account.value as PassportAccountInfo?
        isChildAccount = passportAccountInfo != null &&
                passportAccountInfo.accountType == PassportAccountInfoType.CHILDISH
        val passportAccountInfo2 = flagsAccountState.account.value as PassportAccountInfo?
        hasPlus = passportAccountInfo2?.hasPlus ?: false

        // hasPlus was just taken from the account, so the plus status code only matters when the
        // account reports no plus.
        updatePlusState()
    }
}
