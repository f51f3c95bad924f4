/*
 * Abstract Gson model whose private searchItemType maps to the JSON key searchItemType.
 */
package unnamed

import com.google.gson.annotations.SerializedName

abstract class SearchItem {

    @SerializedName("searchItemType")
    private var searchItemType: String? = null
}
