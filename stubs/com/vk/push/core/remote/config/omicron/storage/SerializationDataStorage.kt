// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): keeps config documents as JSON files.
package com.vk.push.core.remote.config.omicron.storage

import com.vk.push.core.remote.config.omicron.Data
import com.vk.push.core.remote.config.omicron.DataId
import java.io.File
import org.json.JSONObject

class SerializationDataStorage(private val dir: File) {
    @Synchronized
    fun putData(id: DataId, data: Data?) {
        val file = File(dir, id.id + ".json")
        if (data == null) {
            file.delete()
        } else {
            dir.mkdirs()
            file.writeText(JSONObject(data.getSegments()).toString())
        }
    }

    @Synchronized
    fun getData(id: DataId): Data? {
        val file = File(dir, id.id + ".json")
        if (!file.exists()) return null
        val json = JSONObject(file.readText())
        return Data(json.keys().asSequence().associateWith { json.get(it) })
    }
}
