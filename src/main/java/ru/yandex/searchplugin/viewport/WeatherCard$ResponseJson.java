/*
 * Moshi-mapped JSON shape of a weather card. It carries the @type and @id header from its base,
 * plus four optional nested objects: temperature with @role, value and unit text; weatherCondition
 * with a description; images with an items list; and forecasts with an items list of period
 * description, image and temperature. Absent objects read as null, and absent int keys read as 0.
 */
package ru.yandex.searchplugin.viewport;

import com.squareup.moshi.Json;

import java.util.List;

public class WeatherCard$ResponseJson extends WidgetCard$BaseResponseJson {
    @Json(name = "temperature")
    TemperatureResponseJson mTemperatureResponseJson;

    @Json(name = "weatherCondition")
    WeatherConditionResponseJson mWeatherConditionResponseJson;

    @Json(name = "images")
    ImagesResponseJson mImagesResponseJson;

    @Json(name = "forecasts")
    ForecastsResponseJson mForecastsResponseJson;

    public static class TemperatureResponseJson extends WidgetCard$RoleResponseJson {

        @Json(name = "temperature")
        int mTemperature;

        @Json(name = "unit")
        String mUnit;
    }

    public static class WeatherConditionResponseJson {

        @Json(name = "description")
        String mDescription;
    }

    public static class ImagesResponseJson {

        @Json(name = "items")
        List<ImageBlock$ResponseJson> mImages;
    }

    /**
     * The items list sits inside a holder object, so a forecasts key carries an object rather than
     * a bare array.
     */
    public static class ForecastsResponseJson {

        @Json(name = "items")
        List<ForecastResponseJson> mItems;

        public static class ForecastResponseJson {

            @Json(name = "periodDescription")
            String mPeriodDescription;

            @Json(name = "img")
            ImageBlock$ResponseJson mImg;

            @Json(name = "temperature")
            int mTemperature;
        }
    }
}
