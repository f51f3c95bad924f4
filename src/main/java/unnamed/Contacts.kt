/*
 * Serializable holder whose mutable `contacts` property holds a list of signed users.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Contacts(
    var contacts: List<SignedUser>
)
