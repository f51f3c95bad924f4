package unnamed

import kotlinx.serialization.Serializable

/**
 * A contact of the address book, as it is synced: id is the local row id, contactId the
 * address book's own, lookupKey the address book's stable key.
 */
@Serializable
data class ContactIdentity(
    val timesContacted: Int,
    val id: Long,
    val contactId: Long,
    val lastTimeContacted: Long,
    val accountType: String,
    val accountName: String,
    val displayName: String,
    val firstName: String?,
    val middleName: String?,
    val secondName: String?,
    val lookupKey: String,
)
