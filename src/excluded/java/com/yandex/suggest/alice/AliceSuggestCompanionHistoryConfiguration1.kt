/*
 * Describes how history entries are stored and rebuilt. Entries live under the storage name
 * "alice-chats" with source "alice" and a "time" timestamp key, import params come from a flag
 * holding a query string, and fromJson turns one stored JSON record into a timestamped
 * AliceSuggest. The delete URL and key are plain fields that a caller assigns; the getters return
 * them unchanged, and both are null until set.
 */
package com.yandex.suggest.alice

import com.yandex.suggest.history.CustomHistorySuggestConfig
import com.yandex.suggest.network.UriProvider
import org.json.JSONException
import org.json.JSONObject
import unnamed.AliceFlagsHolder
import unnamed.AppUtils2
import unnamed.AuthCookieInserter
import unnamed.PrimaryFlagsHolder
import unnamed.SecondaryFlagsHolder
import unnamed.ValueTypes

internal class AliceSuggestCompanionHistoryConfiguration1 : CustomHistorySuggestConfig<AliceSuggest> {
    @JvmField
    var deleteUrl: UriProvider.CustomSuggestDeleteUrl? = null

    @JvmField
    var deleteKey: String? = null

    override fun getStorageName(): String = "alice-chats"

    override fun getSource() = "alice"

    override fun getTimestampKey() = "time"

    override fun getImportParams(): Map<String, String> {
        val queryString = AppUtils2.getStringOption(AliceFlagsHolder.flags, "import_request_params", "")
        if (queryString.isBlank()) {
            return emptyMap()
        }

        // The string is parsed by hand. "a=1&&b= 2 &=x&c&e=f=g" yields {a=1, b=2, e=f=g}: the
        // empty piece and "c" have no "=", "=x" has a blank key, and limit 2 keeps any later "="
        // inside the value. A repeated key keeps its last value, and "d=" keeps d with an empty
        // value.
        return queryString
            .split("&")
            .mapNotNull {
                val pair = it.split("=", limit = 2)
                when {
                    pair.size != 2 -> null
                    pair[0].isBlank() -> null
                    else -> pair[0].trim() to
                            pair[1].trim()
                }
            }
            .toMap()
    }

    override fun getDeleteUrl() = deleteUrl

    override fun getDeleteKey() = deleteKey

    @Throws(JSONException::class)
    override fun fromJson(json: JSONObject): CustomHistorySuggestConfig.TimestampedSuggest<AliceSuggest> {
        val tsObj = json.opt(getTimestampKey())
        val tsType = ValueTypes.classify(tsObj)
        // Only the two numeric kinds are accepted. The 1 branch narrows through Int before
        // widening to Long, and any other kind, or a missing value, throws.
        val timestamp = when (tsType) {
            -1 -> {
                throw JSONException("can't get ${AliceSuggest::class.java.simpleName} with missing timestamp from json {$json}")
            }

            0 -> {
                (tsObj as Number).toLong()
            }

            1 -> {
                (tsObj as Number).toInt().toLong()
            }

            else -> {
                throw JSONException("can't get ${AliceSuggest::class.java.simpleName} with timestamp {$tsObj} from json {$json}")
            }
        }
        val queryParams = AuthCookieInserter.jsonObjectToMap(json)
        // True if any of the three flags is set. Each flag defaults to false when absent, and a
        // later flag is read only while the earlier ones are false.
        val deletable =
            AppUtils2.getBooleanWithDefault(
                PrimaryFlagsHolder.flags,
                "deletable_alice_server_history_enabled",
                false
            ) ||
                    AppUtils2.getBooleanWithDefault(
                        SecondaryFlagsHolder.flags,
                        "deletable_alice_server_history_enabled",
                        false
                    ) ||
                    AppUtils2.getBooleanWithDefault(AliceFlagsHolder.flags, "is_alice_history_deletable", false)
        val source = getSource()

        val type = AliceSuggest.Subtype.DEFAULT
        val id = "local_cache"
        val trackId = "local_cache"
        val score = 1.0
        val deleteParams = queryParams
        val deletable1 = deletable
        val host = source
        val thirdPartySource = "history"
        // Each restored suggest gets the fixed "local_cache" id and track id, a score of 1.0, the
        // map built from the JSON, the deletable flag, the source name as host and "history" as
        // the third party source.
        val item = AliceSuggestHelper.createSuggest(
            id,
            trackId,
            score,
            deleteParams,
            deletable1,
            host,
            thirdPartySource
        )
        // A null suggest is reported as a JSONException, the same exception the timestamp failures
        // use.
        if (item != null) {
            return CustomHistorySuggestConfig.TimestampedSuggest(
                timestamp = timestamp,
                item = item
            )
        } else {
            throw JSONException("can't get ${AliceSuggest::class.java.simpleName} with timestamp {$timestamp} from json {$json}")
        }
    }
}
