/*
 * Carries an account token and uid as a UserAccountEvent.
 */
package unnamed

data class ProvideUserAccount(
    val token: String,
    val uid: String
) : UserAccountEvent()
