/*
 * Serializable options for cloud setup: a device id, Wi-Fi settings (ssid, password, hidden flag,
 * type), client credentials in plain and encrypted form, and a device name, with value equality
 * over all ten fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProvideCloudConfigOptions(
    var id: String,
    var ssid: String?,
    var password: String?,
    var hidden: Boolean,
    var wifiType: String?,
    var clientId: String,
    var clientSecret: String,
    var encryptedClientId: String,
    var encryptedClientSecret: String,
    var deviceName: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvideCloudConfigOptions) return false

        // All ten fields take part, compared in declaration order; the first mismatch returns
        // false.
        if (this.id != other.id) return false
        if (this.ssid != other.ssid) return false
        if (this.password != other.password) return false
        if (this.hidden != other.hidden) return false
        if (this.wifiType != other.wifiType) return false
        if (this.clientId != other.clientId) return false
        if (this.clientSecret != other.clientSecret) return false
        if (this.encryptedClientId != other.encryptedClientId) return false
        if (this.encryptedClientSecret != other.encryptedClientSecret) return false
        if (this.deviceName != other.deviceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null ssid, password or wifiType contributes 0, while hidden uses Boolean's hash, so two
        // equal objects always give the same value.
        result = 31 * result + (ssid?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (wifiType?.hashCode() ?: 0)
        // Credential and name fields are non-null, so their hashes are taken directly; as every
        // field is var, changing one after using the object as a key breaks hash lookup.
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + encryptedClientId.hashCode()
        result = 31 * result + encryptedClientSecret.hashCode()
        result = 31 * result + deviceName.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // The output lists every field value as is, including password, clientSecret and both
            // encrypted values, in declaration order.
            append("ProvideCloudConfigOptions(")
            append("id=")
            append(this@ProvideCloudConfigOptions.id)
            append(", ")
            append("ssid=")
            append(this@ProvideCloudConfigOptions.ssid)
            append(", ")
            append("password=")
            append(this@ProvideCloudConfigOptions.password)
            append(", ")
            append("hidden=")
            append(this@ProvideCloudConfigOptions.hidden)
            append(", ")
            append("wifiType=")
            append(this@ProvideCloudConfigOptions.wifiType)
            append(", ")
            append("clientId=")
            append(this@ProvideCloudConfigOptions.clientId)
            append(", ")
            append("clientSecret=")
            append(this@ProvideCloudConfigOptions.clientSecret)
            append(", ")
            append("encryptedClientId=")
            append(this@ProvideCloudConfigOptions.encryptedClientId)
            append(", ")
            append("encryptedClientSecret=")
            append(this@ProvideCloudConfigOptions.encryptedClientSecret)
            append(", ")
            append("deviceName=")
            append(this@ProvideCloudConfigOptions.deviceName)
            append(")")
        }.toString()
    }
}
