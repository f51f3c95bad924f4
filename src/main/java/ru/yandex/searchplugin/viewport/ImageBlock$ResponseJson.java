/*
 * Moshi shape of an image block: the inherited role plus "url".
 */
package ru.yandex.searchplugin.viewport;

import com.squareup.moshi.Json;

public class ImageBlock$ResponseJson extends WidgetCard$RoleResponseJson {
    @Json(name = "url")
    String mUrl;
}
