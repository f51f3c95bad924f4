/*
 * Moshi adapter that turns a home widget response JSON into a WidgetResponse; only reading is
 * supported. It copies the error message, region id and name, unsupported card names, request id
 * and the TTL map through the static getters of WidgetHomeResponseData$ResponseJson.
 */
package ru.yandex.searchplugin.viewport.network;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Collections;
import java.util.Map;

import unnamed.LegacyLogger;
import unnamed.WidgetResponse;

public class WidgetHomeResponseData$Adapter {

    @FromJson
    public WidgetResponse fromJson(WidgetHomeResponseData$ResponseJson
                                           widgetResponseJson) {
        final WidgetResponse widgetResponse = new WidgetResponse();
        final String status = widgetResponseJson.mStatus;

        widgetResponse.errorMessage = WidgetHomeResponseData$ResponseJson.getErrorMessage(
                widgetResponseJson);
        widgetResponse.regionId = WidgetHomeResponseData$ResponseJson.getRegionId(widgetResponseJson);
        widgetResponse.regionName = WidgetHomeResponseData$ResponseJson.getRegionName(widgetResponseJson);
        widgetResponse.unsupportedCards =
                WidgetHomeResponseData$ResponseJson.getUnsupportedCards(widgetResponseJson);
        widgetResponse.requestId = WidgetHomeResponseData$ResponseJson.getRequestId(widgetResponseJson);
        final Map id2ttl = WidgetHomeResponseData$ResponseJson.getId2ttl(widgetResponseJson);
        // When id2ttl is absent, callers get Collections.EMPTY_MAP, a shared immutable empty map,
        // instead of null. Code that later puts entries into widgetResponse.id2ttl in that case
        // gets UnsupportedOperationException.
        if (null == id2ttl) {
            widgetResponse.id2ttl = Collections.EMPTY_MAP;
        } else {
            widgetResponse.id2ttl = WidgetHomeResponseData$ResponseJson.getId2ttl(widgetResponseJson);
        }
        LegacyLogger.log();
        return widgetResponse;
    }

    @ToJson
    public WidgetHomeResponseData$ResponseJson
    toJson(WidgetResponse widgetResponse) {
        // Writing a WidgetResponse through this adapter fails every time, so Moshi can parse this
        // type but not serialize it.
        throw new UnsupportedOperationException();
    }
}
