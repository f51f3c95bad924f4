package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the contacts list that Contacts holds. None of its fields is read so far.
 */
@Serializable
class SignedUser
