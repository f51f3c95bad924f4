package unnamed

import org.json.JSONObject

/** A named event with its string parameters, as Quark reports it to metrica. */
data class CoreErrorEvent(val name: String, val params: Map<String, String>, val critical: Boolean)

/** The event named by this string, with the parameters of the JSON object [body]. */
infix fun String.toMetricaEvent(body: String): CoreErrorEvent {
    val json = JSONObject(body)
    return CoreErrorEvent(this, json.keys().asSequence().associateWith { json.get(it).toString() }, false)
}
