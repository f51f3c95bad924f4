/*
 * Wraps one untyped delegate and answers several unrelated interfaces by casting that delegate to
 * whatever type each method needs. Scan getters treat it as a barcode result and encoding as a
 * writer. Camera and text events treat it as a dispatcher, the capping value as SharedPreferences,
 * XML offsets as a settings holder, and other methods as a navigation dispatcher or topic
 * repository. Which methods work therefore depends on what was passed in, and any method whose
 * cast does not match throws.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_barcode.zzoc
import com.google.android.gms.internal.mlkit_vision_barcode.zzon
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.UUID

class BarcodeResultAdapter(
    @JvmField var delegate: Any?
) : CameraEventListener, NavigationResultHandler, XmlElementParser, BarcodeEncoder, BarcodeValueSource {

    /**
     * With a null delegate, every delegate-backed method throws on its cast.
     */
    constructor() : this(null)

    /**
     * Code 10 stores the boxed Int 1, code 15 a SettingsHolder2 that accepts every OffsetFormat
     * value, and any other code a new FeedBuilderResult.
     */
    constructor(barcodeFormat: Byte) : this(
        when (barcodeFormat.toInt()) {
            10 -> 1

            15 -> {
                val acceptableValues = HashSet(listOf(*OffsetFormat.values()))
                SettingsHolder2(acceptableValues)
            }

            else -> {
                FeedBuilderResult()
            }
        }
    )

    /**
     * Takes the minimum and maximum of x and y over all corner points. For example, (2,5), (8,1)
     * and (4,9) give Rect(2,1,8,9). An empty array leaves the sentinels in place and yields
     * Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    override fun getBoundingBox(): Rect? {
        val cornerPoints = (delegate as zzon).zzo()

        if (cornerPoints == null) {
            return null
        }

        var l = Int.MAX_VALUE
        var r = Int.MIN_VALUE
        var t = Int.MAX_VALUE
        var b = Int.MIN_VALUE

        for (point in cornerPoints) {
            l = l.coerceAtMost(point.x)
            r = r.coerceAtLeast(point.x)
            t = t.coerceAtMost(point.y)
            b = b.coerceAtLeast(point.y)
        }

        return Rect(l, t, r, b)
    }

    override fun getCornerPoints(): Array<Point>? {
        return (delegate as zzon).zzo()
    }

    override fun getDisplayValue(): String? {
        return (delegate as zzon).zzl()
    }

    override fun getRawValue(): String? {
        return (delegate as zzon).zzm()
    }

    override fun getFormat(): Int {
        return (delegate as zzon).zza()
    }

    override fun getValueType(): Int {
        return (delegate as zzon).zzb()
    }

    /**
     * This getter and the ones below each copy one nested object of the delegate into this
     * module's own value type, returning null when the delegate has none.
     */
    override fun getEmail(): Email? {
        val email = (delegate as zzon).zzf()

        if (email == null) {
            return null
        } else {
            return Email(email.zzb(), email.zzd(), email.zzc())
        }
    }

    override fun getPhone(): Phone? {
        val phone = (delegate as zzon).zzh()

        if (phone != null) {
            return Phone(phone.zzb())
        } else {
            return null
        }
    }

    override fun getPersonName(): PersonName? {
        val personName = (delegate as zzon).zzk()

        if (personName != null) {
            return PersonName(
                0, personName.zzc(), personName.zzb()
            )
        } else {
            return null
        }
    }

    /**
     * Copies the contact into a ConfigSource. Null entries inside the phone, email and address
     * arrays are skipped, so each list holds only present items. A missing array becomes an empty
     * list and a missing name stays null.
     */
    override fun parseStructuredData(): ConfigSource? {
        val contact = (delegate as zzon).zzd()
        if (contact != null) {
            val nameData = contact.zza()
            var name: Name? = null
            if (nameData != null) {
                name = Name(nameData.zzb())
            }
            val title = contact.zzb()
            val organization = contact.zzc()
            val phoneData = contact.zzf()
            val phones: MutableList<Phone> = ArrayList<Phone>()
            if (phoneData != null) {
                val length = phoneData.size
                for (i in 0..<length) {
                    if (phoneData[i] != null) {
                        phones.add(Phone(phoneData[i]!!.zzb()))
                    }
                }
            }
            val emailData = contact.zze()
            val emails: MutableList<Email> = ArrayList<Email>()
            if (emailData != null) {
                val length = emailData.size
                for (i in 0..<length) {
                    if (emailData[i] != null) {
                        emails.add(
                            Email(
                                emailData[i]!!.zzb(), emailData[i]!!.zzd(),
                                emailData[i]!!.zzc()
                            )
                        )
                    }
                }
            }
            val urls: List<String>
            if (contact.zzg() != null) {
                val array: Array<String> =
                    contact.zzg()
                Preconditions.checkNotNull(array)
                // asList wraps the array rather than copying it, so urls is fixed-size and
                // reflects the array's contents.
                urls = array.asList()
            } else {
                urls = ArrayList<String>()
            }

            val addressData = contact.zzd()
            val addresses: MutableList<Address> =
                ArrayList<Address>()
            if (addressData != null) {
                val length = addressData.size
                for (i in 0..<length) {
                    if (addressData[i] != null) {
                        addresses.add(
                            Address(
                                addressData[i]!!.zzb()
                            )
                        )
                    }
                }
            }

            return ConfigSource(
                name, title, organization,
                phones, emails, urls, addresses
            )
        } else {
            return null
        }
    }

    override fun getGeoPoint(): GeoInfo? {
        val geoPoint = (delegate as zzon).zzg()

        if (geoPoint != null) {
            return GeoInfo(geoPoint.zza(), geoPoint.zzb())
        } else {
            return null
        }
    }

    override fun getUrl(): UrlBookmark? {
        val url = (delegate as zzon).zzj()

        if (url != null) {
            return UrlBookmark(url.zza(), url.zzb())
        } else {
            return null
        }
    }

    /**
     * Both nested values go through toDriverLicense, so either may be null in the result while the
     * outer object still exists.
     */
    override fun getDriverLicense(): ComponentContext? {
        val event = (delegate as zzon).zzc()

        if (event != null) {
            return ComponentContext(
                event.zzg(),
                event.zzd(), event.zze(), toDriverLicense(
                    event.zzb()
                ), toDriverLicense(event.zza())
            )
        } else {
            return null
        }
    }

    override fun getDimensions(): SourceTag2? {
        val dimensions = (delegate as zzon).zzi()

        if (dimensions != null) {
            return SourceTag2(
                dimensions.zza(), dimensions.zzb()
            )
        } else {
            return null
        }
    }

    override fun encode(
        origin: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        origins: Map<*, *>?
    ): BitMatrix? {
        if (format == BarcodeFormat.UPC_A) {
            // UPC-A is written as EAN-13 with a leading zero
            return (delegate as BarcodeWriter).encodeBarcode(
                CollectionHelper.prefixWith("0", origin), BarcodeFormat.EAN_13, width, height, origins
            )
        } else {
            // Any other format goes to requireFormat with this message; the null return is reached
            // only if that call returns normally.
            Preconditions2.requireFormat(format, "Can only encode UPC-A, but got ")
            return null
        }
    }

    /**
     * Camera and text callbacks reach EventDispatcher2 through the TabStripActionDispatcher's own
     * delegate and send a fixed event name. Results and text updates also send their payload.
     * notifyEvent instead calls the dispatcher directly.
     */
    override fun reportCameraError() {
        val callbackDispatcher = (delegate as TabStripActionDispatcher).delegate

        val event = "cameraError"
        ((callbackDispatcher as EventDispatcher2).dispatch(event))
    }

    override fun notifyResult(name: String) {
        val callbackDispatcher = (delegate as TabStripActionDispatcher).delegate

        val event = "cameraResult"
        ((callbackDispatcher as EventDispatcher2).dispatch(event, name))
    }

    override fun notifyEvent(name: String, text: String?) {
        ((delegate as TabStripActionDispatcher).notifyLanguagesChanged(name, text))
    }

    override fun notifyTextUpdated(text: String?) {
        val callbackDispatcher = (delegate as TabStripActionDispatcher).delegate

        val event = "textUpdated"

        ((callbackDispatcher as EventDispatcher2).dispatch(event, text))
    }

    /**
     * Synchronized on this adapter, so get and set on one instance do not interleave. A stored -1
     * reads back as null, so a capping of -1 cannot be distinguished from no capping.
     */
    @Synchronized
    fun getUserCapping(): Int? {
        val i = (delegate as SharedPreferences).getInt("USER_CAPPING", -1)
        if (i == -1) {
            return null
        }
        return i
    }

    @Synchronized
    fun setUserCapping(value: Int?) {
        val preferences = (delegate as SharedPreferences)
        val editor = preferences.edit()
        // -1 marks an unset capping
        editor.putInt("USER_CAPPING", value ?: -1)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getUserCapping already sees the new value.
        editor.apply()
    }

    /**
     * Stores the result under a fresh random UUID in the pending map, then emits an event carrying
     * that UUID so a consumer can look the result up. It reports acceptance unconditionally.
     */
    override fun accepts(result: NavigationResult?): Boolean {
        val dispatcher = (delegate as ZopDispatcher)
        val capturedFirst = dispatcher.capturedFirst
        val capturedSecond = dispatcher.capturedSecond
        val pending = capturedSecond.pending
        val sink = capturedFirst.sink
        val uuid = UUID.randomUUID()
        pending.put(uuid, result)
        sink.emit(UuidEvent(null, uuid, 1))
        return true
    }

    /**
     * The second argument is ignored.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun readXml(parser: XmlPullParser?, min: FlagHolder2?): Any? {
        return parseTracking(parser)
    }

    /**
     * require throws XmlPullParserException unless the parser is on the Tracking element. The
     * method returns null when the event attribute is missing or empty or the element text is
     * empty. The offset is parsed only when its attribute exists and otherwise stays null.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseTracking(parser: XmlPullParser?): Tracking? {
        parser!!.require(2, null, "Tracking")
        val eventStr: String? = parser.getAttributeValue(null, "event")
        val skipOffset: String? = parser.getAttributeValue(null, "offset")
        val text: String = EmptyResult.readText(parser)
        var offset: yads.hu5? = null
        if (eventStr != null && !eventStr.isEmpty()
            && !text.isEmpty()
        ) {
            if (skipOffset != null) {
                offset = (delegate as SettingsHolder2).parseOffset(skipOffset)
            }
            return Tracking(
                eventStr, text, offset
            )
        }
        return null
    }

    /**
     * Returns the repository's Result unchanged.
     */
    suspend fun callSuspending(key: String?): Result<Any?> {
        return (delegate as TopicRepository).subscribe(key)
    }

    companion object {
        /**
         * Returns null for null input; otherwise copies six values from the source into a
         * DriverLicense.
         */
        @JvmStatic
        fun toDriverLicense(source: zzoc?): DriverLicense? {
            if (source == null) {
                return null
            } else {
                return DriverLicense(
                    source.zzf(),
                    source.zzd(), source.zza(),
                    source.zzb(), source.zzc(),
                    source.zze()
                )
            }
        }
    }
}
