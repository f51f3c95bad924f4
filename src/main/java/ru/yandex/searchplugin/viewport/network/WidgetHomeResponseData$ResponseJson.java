/*
 * Moshi-mapped JSON of a home widget response. It holds status, error code and message, protocol
 * version, region, request id, unsupported card names, and a map from integer id to long TTL.
 * Every field except mStatus is private and is read through the static getters, which take the
 * instance as an argument and fail with NullPointerException on null.
 */
package ru.yandex.searchplugin.viewport.network;

import com.squareup.moshi.Json;

import java.util.Map;

public class WidgetHomeResponseData$ResponseJson {

    /**
     * Package-private, so the adapter reads it directly without a getter.
     */
    @Json(name = "status")
    String mStatus;

    /**
     * A primitive int, so a missing errorCode reads as 0, the same as an explicit 0.
     */
    @Json(name = "errorCode")
    private int mErrorCode;

    @Json(name = "unsupportedCards")
    private String[] mUnsupportedCards;

    /**
     * Boxed, so a missing regionId stays null and can be told apart from 0.
     */
    @Json(name = "regionId")
    private Integer mRegionId;

    @Json(name = "errorMessage")
    private String mErrorMessage;

    @Json(name = "version")
    private int mVersion;

    @Json(name = "regionName")
    private String mRegionName;

    @Json(name = "requestId")
    private String mRequestId;

    /**
     * Moshi reads the JSON object's string keys as Integer, so a key that is not a number fails
     * the parse.
     */
    @Json(name = "id2ttl")
    private Map<Integer, Long> mId2ttl;

    public static int getErrorCode(WidgetHomeResponseData$ResponseJson
                                    widgetResponseJson) {
        return widgetResponseJson.mErrorCode;
    }

    public static String getErrorMessage(WidgetHomeResponseData$ResponseJson
                                          widgetResponseJson) {
        return widgetResponseJson.mErrorMessage;
    }

    /**
     * Returns the raw Map, which is null when the key was absent. The adapter relies on this to
     * choose the empty-map fallback.
     */
    public static Map getId2ttl(WidgetHomeResponseData$ResponseJson
                                 widgetResponseJson) {
        return widgetResponseJson.mId2ttl;
    }

    public static Integer getRegionId(WidgetHomeResponseData$ResponseJson
                                       widgetResponseJson) {
        return widgetResponseJson.mRegionId;
    }

    public static String getRegionName(WidgetHomeResponseData$ResponseJson
                                        widgetResponseJson) {
        return widgetResponseJson.mRegionName;
    }

    public static String getRequestId(WidgetHomeResponseData$ResponseJson
                                       widgetResponseJson) {
        return widgetResponseJson.mRequestId;
    }

    public static String[] getUnsupportedCards(WidgetHomeResponseData$ResponseJson
                                                widgetResponseJson) {
        return widgetResponseJson.mUnsupportedCards;
    }
}
