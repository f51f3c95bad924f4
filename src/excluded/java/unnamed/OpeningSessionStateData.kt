/*
 * Bundles cameraInfo, both surface lists and callback with data-class equality.
 */
package unnamed

data class OpeningSessionStateData(val cameraInfo: fa8, val streamSurfaces: ArrayList<*>, val captureSurfaces: ArrayList<*>, val callback: m78)
