/*
 * A result message that carries an email, which is passed as the format argument of the message
 * resource.
 */
package unnamed

import android.content.Context

class SendingComplete(
    messageRes: Int,
    iconRes: Int?,
    consequenceRes: Int?,
    action: ClickAction?,
    count: Int
) : ResultBase(messageRes, iconRes, consequenceRes, action, count) {

    @JvmField
    var email: String? = null

    override fun format(context: Context): String {
        return context.getString(messageRes, email)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendingComplete) return false
        // Equality looks only at email, so instances with different resources or counts but the
        // same email compare equal, which matches hashCode.
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // A null email hashes to 0, so instances with a null email still hash consistently.
        return email?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SendingComplete(email=$email)"
    }
}
