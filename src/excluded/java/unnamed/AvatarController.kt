/*
 * Keeps the avatar model for the current account and pushes each new model to the registered
 * observers. start registers the account listener and builds the model from the current account
 * once. onAccountChanged compares the old and new account to decide whether to rebuild the
 * placeholder drawable and name, and whether to cancel pending image loads and fetch a new avatar.
 * An asynchronous load updates the model only if the current account still has the avatar id that
 * was requested. The lateinit fields must be set before start or any account change, or reading
 * them throws.
 */
package unnamed

import android.app.Application
import android.graphics.drawable.Drawable
import java.util.Locale

public class AvatarController : ObserverRegistry<AvatarObserver>, Startable {

    lateinit var application: Application
    lateinit var accountSource: AccountSource
    lateinit var imageLoader: ImageLoader
    lateinit var drawableFactory: AvatarDrawableFactory
    lateinit var observers: ObserverList
    lateinit var accountListener: AccountListener

    @JvmField
    var model: AvatarModel? = null

    @JvmField
    var isStarted = false

    override fun addObserver(observer: AvatarObserver) {
        observers.addObserver(observer)
    }

    override fun start() {
        // isStarted makes start run only once; it is set after the initial load.
        if (isStarted) return
        accountSource.addListener(accountListener)
        loadCurrentAccount()
        isStarted = true
    }

    fun updateModel(newValue: AvatarModel?) {
        // The model is stored before observers are notified, so an observer that reads model sees
        // the new value; null is passed on when the account goes away.
        model = newValue
        val iterator = StringFormat.iterate(observers, observers)
        while (iterator.hasNext()) {
            (iterator.next() as AvatarObserver).onAvatarChanged(model)
        }
    }

    /**
     * Builds the model from the current account if there is none yet.
     */
    fun loadCurrentAccount() {
        if (model == null) {
            val account = accountSource.currentAccount()
            if (account != null) {
                // Passing null as the old account makes onAccountChanged both rebuild the drawable
                // and download the avatar.
                onAccountChanged(null, account)
            }
        }
    }

    fun onAccountChanged(oldJ: AccountInfo?, newJ: AccountInfo?) {
        if (newJ == null) {
            updateModel(null)

            return
        }

        val environment = newJ.environment
        val useLocalAvatar = newJ.useLocalAvatar
        val avatarId = newJ.avatarId

        // With no previous account, both steps run. Otherwise the avatar is downloaded only when
        // the avatar id changed, and the drawable is rebuilt when the display name or email
        // changed. For example, same avatar with a new email rebuilds without downloading.
        var needDownload = oldJ == null
        var resetDrawable = oldJ == null

        val newName = displayName(newJ)
        if (oldJ != null) {
            needDownload = avatarId != oldJ.avatarId
            resetDrawable = !(newName == displayName(oldJ) && newJ.email == oldJ.email)
        }

        val locale = Locale.US
        if (resetDrawable) {
            val current = model
            val previousDrawable = current?.drawable
            // The previous drawable is handed to the factory. The URL is null for the fixed id
            // combined with useLocalAvatar, because that case uses a bundled image.
            val avatarDrawable = drawableFactory.createDrawable(useLocalAvatar, avatarId == "0/0-0", previousDrawable)
            val email = newJ.email
            val avatarUrl = if (avatarId == "0/0-0" && useLocalAvatar) {
                null
            } else {
                String.format(
                    locale,
                    "https://avatars.%s.example/get-userpic/%s/islands-300",
                    if (environment == "passport-test") "mdst" else "mds",
                    avatarId
                )
            }
            // The email is passed both as email and as displayEmail.
            updateModel(AvatarModel(avatarDrawable, newName, email, email, avatarUrl, newJ.showBadge, newJ.useLocalAvatar))
        }

        if (needDownload) {
            val context = application
            val loader = imageLoader
            // Cancels and forgets every pending image request before this account's image is
            // chosen.
            val requests = loader.pendingRequests as ArrayList<*>
            for (index in 0 until requests.size) {
                (requests[index] as ImageRequest).cancel()
            }
            requests.clear()

            if (avatarId == "0/0-0" && useLocalAvatar) {
                // Local case: uses a bundled drawable resource instead of loading; if the resource
                // or the model is missing, nothing changes.
                val avatarDrawable = ResourceDrawables.get(context.applicationContext, 2131233544)
                if (avatarDrawable != null) {
                    val current = model
                    if (current != null) {
                        updateModel(
                            AvatarModel(
                                avatarDrawable,
                                current.name,
                                current.email,
                                current.displayEmail,
                                null,
                                current.showBadge,
                                current.useLocalAvatar
                            )
                        )
                        return
                    }
                }
            } else {
                // The requested size comes from a dimension resource, in pixels.
                val size = context.resources.getDimensionPixelSize(2131169138)
                val url = String.format(
                    locale,
                    "https://avatars.%s.example/get-userpic/%s/islands-300",
                    if (environment == "passport-test") "mdst" else "mds",
                    avatarId
                )
                loader.load(url, size) { loaded: Drawable? ->
                    val current = model
                    // Drops the image if loading failed, there is no model, or the current
                    // account's avatar id differs from the requested one, so a late result for an
                    // account that has since changed is ignored.
                    if (loaded != null && current != null &&
                        accountSource.currentAccount()?.avatarId == newJ.avatarId
                    ) {
                        updateModel(
                            AvatarModel(
                                loaded,
                                current.name,
                                current.email,
                                current.displayEmail,
                                url,
                                current.showBadge,
                                current.useLocalAvatar
                            )
                        )
                    }
                }
            }
        }
    }

    override fun removeObserver(observer: AvatarObserver) {
        observers.removeObserver(observer)
    }

    companion object {
        /**
         * Uses first and last name when the display name is just the login.
         */
        @JvmStatic
        fun displayName(account: AccountInfo): String {
            val displayName = account.displayName
            val lastName = account.lastName
            val firstName = account.firstName
            // For example, a display name equal to the login with first name "Ann" and an empty
            // last name gives "Ann " with a trailing space; if both names are empty, the display
            // name is kept.
            if (displayName == account.login && (firstName.isNotEmpty() || lastName.isNotEmpty())) {
                return firstName + " " + lastName
            }
            return account.displayName
        }
    }
}
