package unnamed

import org.json.JSONObject

class KeyedJsonRecord {
    lateinit var key: String
    var json: JSONObject? = null

    // True when the other record has the same key and an equal JSON payload
    fun matches(other: KeyedJsonRecord?): Boolean {
        // Both key reads throw if either record's key was never set; a null other returns false
        // before that.
        return other != null && key == other.key && json == other.json
    }
}
