package unnamed

class EndpointId {

    var id: String? = null

    companion object {
        @JvmStatic
        fun create(id: String?): EndpointId {
            val endpointId = EndpointId()
            endpointId.id = id
            Logger8.log()
            return endpointId
        }
    }
    override fun equals(other: Any?): Boolean {
        if (other !is EndpointId){
            return false
        }
        if(this.id != other.id){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing throws on a null id, although equals treats two null ids as equal.
        return id!!.hashCode()
    }

    override fun toString(): String {
        return "EndpointId(id=$id)"
    }
}
