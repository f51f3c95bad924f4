/*
 * Holds a successful result with a payload and optional invocation info, compared and hashed by
 * both; a null field hashes as 0 and prints as null.
 */
package unnamed

class OkResult(val dto: Any?, val info: BackendInvocationInfo?): ResultBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OkResult) return false
        if (dto != other.dto) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        return (dto?.hashCode() ?: 0) * 31 + (info?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Ok(dto=$dto, info=$info)"
    }
}
