/*
 * Checks the JSON forms of contact sync requests and responses through a Moshi instance with
 * custom adapters for contacts and contact snapshots. Requests are compared with exact expected
 * strings. Responses and single contacts are read from hand-written JSON to see which keys are
 * skipped, which fields take defaults and which missing fields fail with which exception.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.yandex.contacts.json.ContactIdentityJsonAdapter
import com.yandex.contacts.json.ContactJsonAdapter
import com.yandex.contacts.json.SnapshotJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ContactIdentity
import unnamed.ContactSnapshot

class ContactsSyncJsonTest {

    private val moshi = Moshi.Builder()
        .add(ContactIdentity::class.java, ContactJsonAdapter())
        .add(
            Types.newParameterizedType(ContactSnapshot::class.java, ContactIdentity::class.java),
            SnapshotJsonAdapter(ContactJsonAdapter(), ContactIdentityJsonAdapter()),
        )
        .build()

    /**
     * For id 1 this gives contact_id 101, times_contacted 3, last_time_contacted 5 and lookup key
     * "key1", as the expected upload JSON shows.
     */
    private fun contact(id: Long, name: String) =
        ContactIdentity(3, id, 100 + id, 5L, "t", "a", name, "F", null, null, "key$id")

    @Test
    fun uploadRequestWritesAddedInFullAndDeletedShort() {
        val request = ApiRequest(
            "upload",
            ApiRequestParams(ContactSnapshot(arrayListOf(contact(1, "Ann")), arrayListOf(), arrayListOf(contact(2, "Bob")))),
        )
        // Added contacts come out with every non-null field and the two null fields left out,
        // while deleted ones carry only id and lookup_key.
        assertEquals(
            """{"method":"upload","params":{"contacts":{"added":[{"contact_id":101,"account_type":"t",""" +
                """"account_name":"a","display_name":"Ann","first_name":"F",""" +
                """"times_contacted":3,"last_time_contacted":5,"lookup_key":"key1"}],"updated":[],""" +
                """"deleted":[{"id":2,"lookup_key":"key2"}]}}}""",
            moshi.adapter(ApiRequest::class.java).toJson(request),
        )
    }

    @Test
    fun requestWithoutParamsReadsThroughTheDefaultsConstructor() {
        val request = moshi.adapter(ApiRequest::class.java).fromJson("""{"method":"list","x":1}""")!!
        assertEquals("list", request.method)
        assertNull(request.params)
    }

    @Test
    fun responseContactsReadWithDefaultsAndUnknownKeysSkipped() {
        val json = """{"status":"ok","data":{"code":"0","contacts":[{"contact_id":7,"account_type":"t",""" +
            """"account_name":"a","display_name":"Eve","extra":[1]}]}}"""
        val response = moshi.adapter(ApiResponse::class.java).fromJson(json)!!
        assertEquals("ok", response.status)
        // Missing numeric fields read as 0 and missing name fields as null, and the unknown
        // "extra" array is skipped whole, nested value included.
        assertEquals(ContactIdentity(0, 0L, 7L, 0L, "t", "a", "Eve", null, null, null, ""), response.data!!.contacts!!.single())
    }

    /**
     * The contact adapter itself throws IllegalStateException for a missing display_name, unlike
     * the JsonDataException expected below for a response without status.
     */
    @Test(expected = IllegalStateException::class)
    fun contactWithoutDisplayNameIsRefused() {
        moshi.adapter(ContactIdentity::class.java)
            .fromJson("""{"contact_id":7,"account_type":"t","account_name":"a"}""")
    }

    @Test(expected = JsonDataException::class)
    fun responseWithoutStatusIsRefused() {
        moshi.adapter(ApiResponse::class.java).fromJson("""{"data":null}""")
    }
}
