/*
 * Gson fills a tab from the JSON keys id, title, subtitle, covers and blocks. The Kotlin
 * properties carry a tab prefix that the keys lack.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class TabDataDto(
  @SerializedName("id") private val tabId: String?,
  @SerializedName("title") private val tabTitle: String?,
  @SerializedName("subtitle") private val tabSubtitle: String?,
  @SerializedName("covers") private val tabCovers: List<String>?,
  @SerializedName("blocks") private val tabBlocks: List<BlockDto>?
) {
  /**
   * Labels the fields by their JSON keys, not by the tab-prefixed property names.
   */
  public override fun toString(): String = StringBuilderFinisher.appendListAndBuild(StringBuilderFactory.create("TabDataDto(id=", tabId, ", title=", tabTitle, ", subtitle=").append(tabSubtitle).append(", covers=").append(tabCovers).append(", blocks="),
      tabBlocks, ")")}
