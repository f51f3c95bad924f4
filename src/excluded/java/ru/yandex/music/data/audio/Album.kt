/*
 * Holds one album's metadata as a Parcelable and Serializable value whose constructor fields are
 * read-only, with defaults so it can be built from partial data. Alongside them it keeps mutable
 * per-instance state (a cache date and queues of pending actions and tags) declared in the body,
 * so copy() and @Parcelize do not carry it over. The album type is resolved from its raw string on
 * each read, while the cover metadata is derived from that type once, at construction. Identity is
 * the album id alone.
 */
package ru.yandex.music.data.audio

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import kotlinx.parcelize.Parcelize
import ru.yandex.music.data.stores.CoverMeta
import ru.yandex.music.data.stores.CoverPath
import unnamed.WarningContent

/**
 * @param duplicates Дубликаты альбома
 * @param durationSec Суммарная длительность всех песен в альбоме
 * @param version Вариант альбома
 */
@Parcelize
data class Album(
    val albumId: String,
    val storageType: StorageType,
    val title: String,
    val defaultSortOrderRaw: String? = null,
    val available: Boolean = true,
    val shortDescription: String? = null,
    val description: String? = null,
    val warningContent: WarningContent = WarningContent.NONE,
    val duplicates: List<Album>? = null,
    val releaseYear: String? = null,
    val albumTypeRaw: String? = AlbumType.COMMON.value,
    val metaTypeStr: String? = null,
    val tracksCount: Int = -1,
    val genre: String? = null,
    val artists: List<BaseArtist>,
    val coverPath: CoverPath? = CoverPath.none(),
    val releaseDate: Date? = null,
    val likesCount: Int = -1,
    val childContent: Boolean = false,
    val bgImagePath: CoverPath? = CoverPath.none(),
    val bgVideoUrl: String? = null,
    val disclaimerRaw: List<String>? = emptyList(),
    val labels: List<AlbumLabel> = emptyList(),
    val durationSec: Int? = null,
    val durationLeft: Int? = null,
    val availableForOptions: List<String>? = emptyList(),
    val availableForPremiumUsers: Boolean = false,
    val availablePartially: Boolean = false,
    val hasTrailer: Boolean = false,
    val version: String? = null
): Parcelable, Serializable {

    /**
     * Starts at the epoch (Date(0)) so an album that was never cached compares older than any real
     * cache time.
     */
    var cacheDate: Date = Date(0)

    /**
     * Mutable queues shared by everyone holding this instance; copy() gives the new album empty
     * ones.
     */
    val pendingActions: LinkedList<PendingAction> = LinkedList()
    val pendingTags: ArrayList<PendingTags> = arrayListOf()

    /**
     * Built on first access only; a null metaTypeStr is replaced before the call, so getInstance
     * never receives null.
     */
    private val meta: Meta by lazy {
        Meta.getInstance(
            title,
            storageType,
            metaTypeStr ?: ""
        )
    }
    /**
     * Yields null when combineFir returns null, otherwise wraps its result together with the
     * release year and this album.
     */
    private val prefDescription: PrefDescription? by lazy {
        UniversalString.combineFir(
            description,
            shortDescription
        )?.let { PrefDescription(it, year = releaseYear, viaAlbum = this@Album) }
    }

    private val deepTracks: List<Track>? by lazy { null }

    /**
     * Linear scan matching albumTypeRaw against each enum value; a null or unrecognised raw string
     * falls back to COMMON, e.g. "single" gives SINGLE and "ep" gives COMMON.
     */
    val albumType: AlbumType
        get() {
            for (type: AlbumType in AlbumType.values()) {
                if (type.value == albumTypeRaw) {
                    return type
                }
            }
            return AlbumType.COMMON
        }

    /**
     * Evaluated once during construction, which works because albumTypeRaw is already set by then;
     * albumTypeRaw "podcast" passes 8 as the second argument and every other type passes 2.
     */
    val coverMeta: CoverMeta = CoverMeta(
        coverPath,
        when(albumType) {
            AlbumType.PODCAST -> 8
            else -> 2
        },
        null
    )

    /**
     * Each constant's serialized name equals its value, so Gson and albumType map the same
     * strings; COMMON uses "ordinal".
     */
    enum class AlbumType(val value: String) {
        @SerializedName("ordinal") COMMON("ordinal"),
        @SerializedName("compilation") COMPILATION("compilation"),
        @SerializedName("single") SINGLE("single"),
        @SerializedName("podcast") PODCAST("podcast"),
        @SerializedName("asmr") ASMR("asmr"),
        @SerializedName("noise") NOISE("noise"),
        @SerializedName("radio-record") RADIO_RECORD("radio-record"),
        @SerializedName("fairy-tale") FAIRY_TALE("fairy-tale"),
        @SerializedName("audiobook") AUDIOBOOK("audiobook")
    }


    /**
     * Lists only the constructor fields; cacheDate and the pending queues are not printed.
     */
    override fun toString(): String {
        return "Album(id=" + albumId +
            ", storageType=" + storageType +
            ", title=" + title +
            ", defaultSortOrderRaw=" + defaultSortOrderRaw +
            ", available=" + available +
            ", shortDescription=" + shortDescription +
            ", description=" + description +
            ", warningContent=" + warningContent +
            ", duplicates=" + duplicates +
            ", releaseYear=" + releaseYear +
            ", albumTypeRaw=" + albumTypeRaw +
            ", metaTypeStr=" + metaTypeStr +
            ", tracksCount=" + tracksCount +
            ", genre=" + genre +
            ", artists=" + artists +
            ", coverPath=" + coverPath +
            ", releaseDate=" + releaseDate +
            ", likesCount=" + likesCount +
            ", childContent=" + childContent +
            ", bgImagePath=" + bgImagePath +
            ", bgVideoUrl=" + bgVideoUrl +
            ", disclaimerRaw=" + disclaimerRaw +
            ", labels=" + labels +
            ", durationSec=" + durationSec +
            ", durationLeft=" + durationLeft +
            ", availableForOptions=" + availableForOptions +
            ", availableForPremiumUsers=" + availableForPremiumUsers +
            ", availablePartially=" + availablePartially +
            ", hasTrailer=" + hasTrailer +
            ", version=" + version +
            ")"
    }

    /**
     * Two albums with the same albumId are equal even if every other field differs.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false

        val album = obj as Album
        return albumId == album.albumId
    }

    /**
     * Hashes only albumId to stay consistent with equals.
     */
    override fun hashCode(): Int = albumId.hashCode()

    companion object {

        // Fixed to keep Java serialization compatible across builds of this class.
        private const val serialVersionUID = 0L

        // Shared placeholder with id "0" and a single unknown artist; @JvmField exposes it to Java
        // as a static field.
        @JvmField
        val UNKNOWN_ALBUM = Album(
            "0",
            StorageType.UNKNOWN,
            "unknown",
            defaultSortOrderRaw = "asc",
            artists = listOf(
                BaseArtist.UNKNOWN_ARTIST
            )
        )
    }
}
