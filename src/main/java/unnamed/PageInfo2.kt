/*
 * Gson-mapped paging details: page, perPage and total, each left null when missing from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageInfo2 (
  @SerializedName("page")
  private val pageNumber: Int? = null,
  @SerializedName("perPage")
  private val perPageCount: Int? = null,
  @SerializedName("total")
  private val totalCount: Int? = null,
)
