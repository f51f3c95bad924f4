/*
 * Serializable result made of a status and a description; the one-argument constructor always
 * marks it as ERROR, while the empty one leaves both fields null.
 */
package unnamed

@kotlinx.serialization.Serializable
class AcquisitionSdkResultDto {
  var status: AcquisitionStatus? = null
  var description: String? = null

  constructor(description: String?) {
    status = AcquisitionStatus.ERROR
    this.description = description
  }

  constructor()

  /**
   * Two results are equal when status and description both match by value.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is AcquisitionSdkResultDto -> false
      status != other.status -> false
      description != other.description -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = status!!.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  override fun toString(): String {
    return "AcquisitionSdkResultDto(status=$status, description=$description)"
  }

}
