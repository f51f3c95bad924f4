// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): fetching a config document from the server, on OkHttp (served).
package com.vk.push.core.remote.config.omicron.retriever

import com.vk.push.core.remote.config.omicron.Data
import com.vk.push.core.remote.config.omicron.DataId
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** What to ask for: the environment, the user and the fingerprints of documents already held. */
class DataQuery private constructor(val environment: String?, val userId: String?, val fingerprints: List<String>) {
    class Builder {
        private var environment: String? = null
        private var userId: String? = null
        private var fingerprints: List<String> = emptyList()

        fun environment(value: String?) = apply { environment = value }

        fun userId(value: String?) = apply { userId = value }

        fun fingerprints(value: List<String>) = apply { fingerprints = value }

        fun build() = DataQuery(environment, userId, fingerprints)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

enum class RetrievalStatus { SUCCESS, NOT_MODIFIED, ERROR }

interface DataRetriever {
    fun retrieve(id: DataId, query: DataQuery): RetrievalStatus

    fun getData(): Data?
}

/** GETs <baseUrl>/<id> with the query as parameters; 304 means not modified. */
class NetworkDataRetriever(private val baseUrl: String, private val client: OkHttpClient = OkHttpClient()) : DataRetriever {
    @Volatile
    private var data: Data? = null

    override fun retrieve(id: DataId, query: DataQuery): RetrievalStatus = try {
        val url = (baseUrl.trimEnd('/') + "/" + id.id).toHttpUrl().newBuilder().apply {
            query.environment?.let { addQueryParameter("environment", it) }
            query.userId?.let { addQueryParameter("user_id", it) }
            query.fingerprints.forEach { addQueryParameter("fingerprint", it) }
        }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            when {
                response.code == 304 -> RetrievalStatus.NOT_MODIFIED
                !response.isSuccessful -> RetrievalStatus.ERROR
                else -> {
                    val json = JSONObject(response.body?.string() ?: "{}")
                    data = Data(json.keys().asSequence().associateWith { json.get(it) })
                    RetrievalStatus.SUCCESS
                }
            }
        }
    } catch (e: Exception) {
        RetrievalStatus.ERROR
    }

    override fun getData(): Data? = data
}
