/*
 * Holds one search-app tab's identity, URL, title, parent, application, fragment type and history
 * entry, with value equality over these fields. equals throws a NullPointerException when uuid or
 * url is null, and hashCode does the same when uuid or state is null.
 */
package unnamed

import java.util.UUID

public class SearchAppTabModel {
    public var uuid: UUID? = null
    public var url: String? = null
    public var title: String? = null
    public var parentUuid: UUID? = null
    public var applicationId: String? = null
    public var fragmentType: Int = 0
    public var state: HistoryEntryInfo? = null

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SearchAppTabModel) {
            val f = other
            if (uuid!! == f.uuid && url!! == f.url && title == f.title && parentUuid == f.parentUuid && applicationId == f.applicationId && fragmentType == f.fragmentType) {
                // Unlike the other fields, state is compared by identity rather than by equals.
                return state === f.state
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        // Hash uses the multiply-by-31 chain: each later field's hash, or 0 when null, is added
        // and the sum multiplied by 31, and state's hash is added last without multiplying.
        val i = Messages.combine(uuid!!.hashCode() * 31, 31, url)
        val title = title
        val i5 = (i + (title?.hashCode() ?: 0)) * 31
        val parentUuid = parentUuid
        val i6 = (i5 + (parentUuid?.hashCode() ?: 0)) * 31
        val applicationId = applicationId
        val i7 = (i6 + (applicationId?.hashCode() ?: 0)) * 31
        val fragmentType = fragmentType
        // A fragmentType of 0 contributes 0; any other value goes through
        // CommonUtils5.decrementNonZero first.
        val i8 = (i7 + (if (fragmentType != 0) CommonUtils5.decrementNonZero(fragmentType) else 0)) * 31

        return state!!.hashCode() + i8
    }

    public override fun toString(): String {
        // Types outside 1 to 11, including the default 0, print as the text null.
        val serviceType: String = when (fragmentType) {
            1 -> "WEATHER"
            2 -> "TRANSLATE"
            3 -> "TRANSPORT"
            4 -> "ZEN"
            5 -> "SERVICES"
            6 -> "SEARCH"
            7 -> "EATS"
            8 -> "GROCERY"
            9 -> "PHARMACY"
            10 -> "DEFAULT"
            11 -> "BOOKS"
            else -> "null"
        }
        return "SearchAppTabModel(uuid=$uuid, url=$url, title=$title, parentUuid=$parentUuid, applicationId=$applicationId, fragmentType=$serviceType, state=$state)"
    }
}
