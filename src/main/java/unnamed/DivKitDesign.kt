/*
 * Mutable data holder for a card's target, JSON, images, div data, tag, assets and analytics.
 */
package unnamed

import org.json.JSONObject

public data class DivKitDesign(
    var target: String,
    var card: JSONObject,
    var images: ArrayList<*>?,
    var divData: DesignDivData,
    var divDataTag: DesignDivDataTag,
    var divAssets: Set<*>,
    var designAnalytics: DesignAnalytics
)
