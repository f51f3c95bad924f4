/*
 * Converts a ContactIdentity to and from a flat JSON object with ten snake_case fields. Writing
 * emits every field in a fixed order. Reading collects the recognized fields into a map keyed by
 * field name and skips unknown names. It then builds the object, requiring some fields and
 * defaulting the others. The order of the FIELDS options must match the index branches in
 * readValue.
 */
package com.yandex.contacts.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ContactIdentity
import unnamed.JsonMapUtils

class ContactJsonAdapter : BaseJsonAdapter<ContactIdentity>() {

    override fun writeValue(writer: JsonWriter, value: ContactIdentity) {
        writer.beginObject()
        writer.name(FIELD_CONTACT_ID).value(value.contactId)
        writer.name(FIELD_ACCOUNT_TYPE).value(value.accountType)
        writer.name(FIELD_ACCOUNT_NAME).value(value.accountName)
        writer.name(FIELD_DISPLAY_NAME).value(value.displayName)
        writer.name(FIELD_FIRST_NAME).value(value.firstName)
        writer.name(FIELD_MIDDLE_NAME).value(value.middleName)
        writer.name(FIELD_SECOND_NAME).value(value.secondName)
        writer.name(FIELD_TIMES_CONTACTED).value(value.timesContacted)
        writer.name(FIELD_LAST_TIME_CONTACTED).value(value.lastTimeContacted)
        writer.name(FIELD_LOOKUP_KEY).value(value.lookupKey)
        writer.endObject()
    }

    override fun readValue(reader: JsonReader): ContactIdentity {
        // Each value is stored with the type it was read as, so the casts below succeed. A
        // repeated name overwrites the earlier entry, so the last occurrence wins.
        val data: MutableMap<String, Any> = LinkedHashMap()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name within FIELDS, for example "account_name"
            // gives 2, or -1 when no option matches.
            when (reader.selectName(FIELDS)) {
                // A value of the wrong type makes the reader throw, which aborts the whole read.
                0 -> data[FIELD_CONTACT_ID] = reader.nextLong()

                1 -> data[FIELD_ACCOUNT_TYPE] = reader.nextString()

                2 -> data[FIELD_ACCOUNT_NAME] = reader.nextString()

                3 -> data[FIELD_DISPLAY_NAME] = reader.nextString()

                4 -> data[FIELD_FIRST_NAME] = reader.nextString()

                5 -> data[FIELD_MIDDLE_NAME] = reader.nextString()

                6 -> data[FIELD_SECOND_NAME] = reader.nextString()

                // The count is read as an Int, so a value beyond the int range makes the reader
                // throw.
                7 -> data[FIELD_TIMES_CONTACTED] = reader.nextInt()

                8 -> data[FIELD_LAST_TIME_CONTACTED] = reader.nextLong()

                9 -> data[FIELD_LOOKUP_KEY] = reader.nextString()

                else -> {
                    // An unknown name is not consumed by selectName
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, for example
        // for the next element of an array.
        reader.endObject()
        // Arguments are positional, so swapping two of the same type, such as accountType and
        // accountName, would still compile. contact_id, account_type, account_name and
        // display_name are required; a missing one throws IllegalStateException. The counters
        // default to 0, lookup_key defaults to an empty string, and the name parts may be null. id
        // is always 0 because the object has no id field. Example:
        // {"contact_id":5,"account_type":"a","account_name":"b","display_name":"c"} yields
        // contactId 5, both counters 0 and null first, middle and second names.
        return ContactIdentity(
            /* timesContacted = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_TIMES_CONTACTED
            ) as Int?) ?: 0,
            /* id = */ 0L,
            /* contactId = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_CONTACT_ID
            ) as Long?)?.toLong() ?: throw IllegalStateException(),
            /* lastTimeContacted = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_LAST_TIME_CONTACTED
            ) as Long?)?.toLong() ?: 0L,
            /* accountType = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_ACCOUNT_TYPE
            ) as String?) ?: throw IllegalStateException(),
            /* accountName = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_ACCOUNT_NAME
            ) as String?) ?: throw IllegalStateException(),
            /* displayName = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_DISPLAY_NAME
            ) as String?) ?: throw IllegalStateException(),
            /* firstName = */
            (JsonMapUtils.getOrNull(data, FIELD_FIRST_NAME) as String?),
            /* middleName = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_MIDDLE_NAME
            ) as String?),
            /* secondName = */
            (JsonMapUtils.getOrNull(
                data,
                FIELD_SECOND_NAME
            ) as String?),
            /* lookupKey = */
            (JsonMapUtils.getOrNull(data, FIELD_LOOKUP_KEY) as String?) ?: ""
        )
    }

    companion object {
        /**
         * The option order defines the indexes that readValue switches on, so adding or reordering
         * a name means updating those branches.
         */
        private val FIELDS = JsonReader.Options.of(
            FIELD_CONTACT_ID,
            FIELD_ACCOUNT_TYPE,
            FIELD_ACCOUNT_NAME,
            FIELD_DISPLAY_NAME,
            FIELD_FIRST_NAME,
            FIELD_MIDDLE_NAME,
            FIELD_SECOND_NAME,
            FIELD_TIMES_CONTACTED,
            FIELD_LAST_TIME_CONTACTED,
            FIELD_LOOKUP_KEY
        )

        private const val FIELD_CONTACT_ID = "contact_id"

        private const val FIELD_ACCOUNT_TYPE = "account_type"

        private const val FIELD_ACCOUNT_NAME = "account_name"

        private const val FIELD_DISPLAY_NAME = "display_name"

        private const val FIELD_FIRST_NAME = "first_name"

        private const val FIELD_MIDDLE_NAME = "middle_name"

        private const val FIELD_SECOND_NAME = "second_name"

        private const val FIELD_TIMES_CONTACTED = "times_contacted"

        private const val FIELD_LAST_TIME_CONTACTED = "last_time_contacted"

        private const val FIELD_LOOKUP_KEY = "lookup_key"
    }
}
