/*
 * An auth state that carries optional full user info. Equality and hash depend only on userInfo,
 * so two instances with equal info are interchangeable, and a null userInfo hashes to 0.
 */
package unnamed

import com.yandex.music.shared.auth.api.FullUserInfo

class InitializedState : AuthState {
    var userInfo: FullUserInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitializedState) return false
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return userInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Initialized(info=$userInfo)"
    }
}
