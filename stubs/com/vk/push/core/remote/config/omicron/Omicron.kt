// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the Omicron remote config: ids, data, settings and the loaded value.
package com.vk.push.core.remote.config.omicron

import com.vk.push.core.remote.config.omicron.retriever.DataQuery
import java.util.concurrent.atomic.AtomicReference

/** The id of one config document. */
data class DataId(val id: String)

/** One config document: its segments by name. */
class Data(private val segments: Map<String, Any?>) {
    fun getSegments(): Map<String, Any?> = segments
}

/** Told when a config document was stored anew. */
fun interface CacheListener {
    fun onCacheUpdated(id: DataId)
}

/** The settings: e fingerprints, f cache listener, g update period in minutes, h environment, k user id. */
class OmicronConfig(
    @JvmField val e: List<String>,
    @JvmField val f: CacheListener,
    @JvmField val g: Long,
    @JvmField val h: String,
    @JvmField val k: String?,
)

/** The environment a config is asked for. */
interface OmicronEnvironment

/** The loaded state: a.b is the current document, if any. */
class Omicron {
    @JvmField
    val a = State()

    class State {
        @JvmField
        @Volatile
        var b: Data? = null
    }
}

/** The updater of one document: a the loaded value, c the settings, d the id. */
open class b(@JvmField val c: OmicronConfig, @JvmField val d: DataId) {
    @JvmField
    val a = AtomicReference<Data?>()

    fun query(): DataQuery = DataQuery.newBuilder().environment(c.h).userId(c.k).fingerprints(c.e).build()
}

/** The first loader of one document: a the loaded value, c the settings, d the id. */
open class c(@JvmField val c: OmicronConfig, @JvmField val d: DataId) {
    @JvmField
    val a = AtomicReference<Data?>()
}
