/*
 * Gson maps the JSON stations array to a nullable list, which toString prints.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class StationsBySlugsResponseDto(@SerializedName("stations") private val stations: List<StationDto>?) {
  public override fun toString(): String = ToStringHelper.enclose("StationsBySlugsResponseDto(stations=", ")",
      stations)}
