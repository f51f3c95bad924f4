/*
 * Holds a music status snapshot for serialization and comparison, with optional error, title,
 * author, logo and progress. Equality and hashing cover all six fields, so two states are equal
 * only when every field matches.
 */
package unnamed

import kotlinx.serialization.KSerializer

@SerialModel
class SatelliteMusicState {
    /**
     * Defaults to ERROR, so both constructors start in that status.
     */
    var status: MusicStatusKind = MusicStatusKind.ERROR

    var errorType: MusicErrorKind? = null

    var title: String? = null
    var author: String? = null
    var logo: String? = null
    var progress: MusicProgress? = null

    /**
     * Sets only the error kind; status stays ERROR and other fields stay null.
     */
    constructor(errorType: MusicErrorKind?) {
        this.errorType = errorType
    }

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SatelliteMusicState) return false

        if (status != other.status) return false
        if (errorType != other.errorType) return false
        if (title != other.title) return false
        if (author != other.author) return false
        if (logo != other.logo) return false
        if (progress != other.progress) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier; a null field adds 0, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SatelliteMusicState(status=$status, errorType=$errorType, title=$title, " +
            "author=$author, logo=$logo, progress=$progress)"
    }

    companion object {
        val Companion: SatelliteMusicStateCompanion = SatelliteMusicStateCompanion()

        /**
         * Six entries, one per field in declaration order: serializers for the two enum fields,
         * null for the other four.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            MusicStatusKind.Companion.serializer(),
            MusicErrorKind.Companion.serializer(),
            null,
            null,
            null,
            null,
        )
    }
}
