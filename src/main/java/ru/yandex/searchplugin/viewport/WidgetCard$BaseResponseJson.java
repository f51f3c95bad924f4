/*
 * Common JSON header of a card: its @type name and integer @id.
 */
package ru.yandex.searchplugin.viewport;

import com.squareup.moshi.Json;

public class WidgetCard$BaseResponseJson {

    @Json(name = "@type")
    String mType;

    @Json(name = "@id")
    int mId;
}
