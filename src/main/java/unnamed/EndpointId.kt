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
        // A null id hashes to zero, since equals treats two null ids as equal.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EndpointId(id=$id)"
    }
}
