/*
 * JSON base carrying the @role string of a role-tagged block.
 */
package ru.yandex.searchplugin.viewport;

import com.squareup.moshi.Json;

public class WidgetCard$RoleResponseJson {

    @Json(name = "@role")
    String mRole;
}
