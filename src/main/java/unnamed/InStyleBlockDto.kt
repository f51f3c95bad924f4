/*
 * Gson-mapped block with id, type and data fields, given value semantics: equals and hashCode both
 * use all three fields, so equal blocks hash alike. toString prints them as InStyleBlockDto(id=…,
 * type=…, data=…).
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InStyleBlockDto : BlockDto {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("data")
    private var data: InStyleBlockData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InStyleBlockDto) return false
        val block = other
        if (id != block.id) return false
        if (type != block.type) return false
        if (data != block.data) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold with null counted as 0, so a block whose three fields are
     * all null hashes to 0.
     */
    override fun hashCode(): Int {
        return ((((id?.hashCode() ?: 0) * 31) + (type?.hashCode() ?: 0)) * 31) + (data?.hashCode()
            ?: 0)
    }

    override fun toString(): String {
        val blockId = this.id
        val blockType = this.type
        val blockData = this.data
        return StringFormat.builder("InStyleBlockDto(id=", blockId, ", type=", blockType, ", data=").append(blockData)
            .append(")").toString()
    }
}
