/*
 * Moshi adapter pair that converts between WeatherCardModel and its JSON shape,
 * WeatherCard$ResponseJson. toJson copies the id, stamps a fixed card type string and wraps the
 * forecast and image lists in their holder objects. fromJson checks that same type string first,
 * then rebuilds temperature, condition, images and forecasts. Each section is converted on its
 * own, so a section missing on one side stays null on the other. Null list entries are dropped in
 * both directions. ImageBlock does the per-image work both ways, through toResponseJson and its
 * constructor.
 */
package ru.yandex.searchplugin.viewport;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchplugin.viewport.WeatherCard$ResponseJson.ForecastsResponseJson;
import ru.yandex.searchplugin.viewport.WeatherCard$ResponseJson.ForecastsResponseJson.ForecastResponseJson;
import ru.yandex.searchplugin.viewport.WeatherCard$ResponseJson.ImagesResponseJson;
import ru.yandex.searchplugin.viewport.WeatherCard$ResponseJson.TemperatureResponseJson;
import ru.yandex.searchplugin.viewport.WeatherCard$ResponseJson.WeatherConditionResponseJson;
import unnamed.AppUtils2;
import unnamed.BlendModeMapper;
import unnamed.LegacyLogger;
import unnamed.ParseFailureException;
import unnamed.TemperatureUnit;

public class WeatherCard$Adapter {

    @ToJson
    public WeatherCard$ResponseJson toJson(
            WeatherCardModel weatherCardModel) {
        final WeatherCard$ResponseJson result = new WeatherCard$ResponseJson();
        // This is the exact string fromJson requires, so a payload produced here passes fromJson's
        // type check.
        result.mType = "ru.yandex.se.viewport.cards.WeatherCard";
        result.mId = weatherCardModel.id;

        final List<Forecast> forecasts = weatherCardModel.forecasts;
        // mItems stays null when BlendModeMapper.isEmpty reports the forecasts empty, and then no
        // forecasts holder is set at all. If the list is not empty but some entries are null, a
        // list is still created and only the null entries are skipped. For example, [f1, null, f2]
        // gives two items in a list sized for three, and an all-null list gives a holder with an
        // empty items list.
        ArrayList<ForecastResponseJson> mItems = null;
        if (!BlendModeMapper.isEmpty(forecasts)) {
            mItems = new ArrayList<>(forecasts.size());
            for (Forecast forecast : forecasts) {
                if (forecast != null) {
                    final ForecastResponseJson forecastResponseJson = new ForecastResponseJson();
                    final ImageBlock img = forecast.image;
                    if (img != null) {
                        // A forecast without an image leaves mImg null.
                        forecastResponseJson.mImg = ImageBlock.toResponseJson(img);
                    }
                    forecastResponseJson.mPeriodDescription = forecast.periodDescription;
                    forecastResponseJson.mTemperature = forecast.temperature;
                    mItems.add(forecastResponseJson);
                }
            }
        }
        // The holder is set only when a list was built. A null section is left out of the output
        // under Moshi's default of skipping null fields.
        if (mItems != null) {
            result.mForecastsResponseJson = new ForecastsResponseJson();
            result.mForecastsResponseJson.mItems = mItems;
        }

        TemperatureResponseJson temperatureResponseJson = null;
        final Temperature temperature = weatherCardModel.temperature;
        if (temperature != null) {
            temperatureResponseJson = new TemperatureResponseJson();
            temperatureResponseJson.mRole = temperature.role;
            temperatureResponseJson.mTemperature = temperature.temperature;
            final TemperatureUnit unit = temperature.unit;
            // The unit is written as the enum constant's toString text, or null when it is unset.
            // fromJson reads it back through AppUtils2.enumValueOrNull.
            temperatureResponseJson.mUnit = unit == null ? null : unit.toString();
        }
        result.mTemperatureResponseJson = temperatureResponseJson;

        WeatherConditionResponseJson weatherConditionResponseJson = null;
        final WeatherCondition weatherCondition = weatherCardModel.condition;
        if (weatherCondition != null) {
            weatherConditionResponseJson = new WeatherConditionResponseJson();
            weatherConditionResponseJson.mDescription = weatherCondition.description;
        }
        result.mWeatherConditionResponseJson = weatherConditionResponseJson;

        // Top-level images follow the same rule as forecasts: null entries are dropped, and no
        // holder is set when the list is reported empty.
        ArrayList<ImageBlock$ResponseJson> images = null;
        final ArrayList<ImageBlock> imagesbocks = weatherCardModel.images;
        if (!BlendModeMapper.isEmpty(imagesbocks)) {
            images = new ArrayList<>(imagesbocks.size());
            for (ImageBlock imageBlock : imagesbocks) {
                if (imageBlock != null) {
                    images.add(ImageBlock.toResponseJson(imageBlock));
                }
            }
        }
        if (images != null) {
            result.mImagesResponseJson = new ImagesResponseJson();
            result.mImagesResponseJson.mImages = images;
        }

        return result;
    }

    @FromJson
    public WeatherCardModel fromJson(WeatherCard$ResponseJson responseJson)
            throws IOException {
        // A null payload, or one whose @type is not exactly the weather card string, is rejected
        // with ParseFailureException before any model is built.
        if (responseJson == null || !"ru.yandex.se.viewport.cards.WeatherCard".equals(responseJson.mType)) {
            throw new ParseFailureException("Failed to parse weather");
        }

        final WeatherCardModel weatherCardModel = new WeatherCardModel();
        weatherCardModel.id = responseJson.mId;

        Temperature temperature = null;
        final TemperatureResponseJson temperatureResponseJson = responseJson.mTemperatureResponseJson;
        if (temperatureResponseJson != null) {
            // The nested @role goes to the RoleBlock constructor. An absent temperature key leaves
            // the int at 0, which is copied as is.
            temperature = new Temperature(temperatureResponseJson.mRole);
            temperature.temperature = temperatureResponseJson.mTemperature;
            temperature.unit = AppUtils2.enumValueOrNull(TemperatureUnit.class,
                    temperatureResponseJson.mUnit);
            LegacyLogger.log();
        }
        weatherCardModel.temperature = temperature;

        WeatherCondition weatherCondition = null;
        final WeatherConditionResponseJson weatherConditionResponseJson = responseJson.mWeatherConditionResponseJson;
        if (weatherConditionResponseJson != null) {
            weatherCondition = new WeatherCondition();
            weatherCondition.description = weatherConditionResponseJson.mDescription;
        }
        weatherCardModel.condition = weatherCondition;

        // images remains null when the holder is absent, its list is reported empty, or (as below)
        // it has no items. Null entries are skipped, and each remaining entry becomes an
        // ImageBlock through its constructor.
        ArrayList<ImageBlock> images = null;
        ImagesResponseJson imagesResponseJson = responseJson.mImagesResponseJson;
        if (imagesResponseJson != null) {
            final List<ImageBlock$ResponseJson> imageResponseJsons = imagesResponseJson.mImages;
            if (!BlendModeMapper.isEmpty(imageResponseJsons)) {
                images = new ArrayList<>(imageResponseJsons.size());
                for (ImageBlock$ResponseJson imageResponseJson : imageResponseJsons) {
                    if (imageResponseJson != null) {
                        images.add(new ImageBlock(imageResponseJson));
                    }
                }
            }
        }
        weatherCardModel.images = images;

        // Forecasts are rebuilt in input order. A null img gives a forecast whose image is null
        // rather than an ImageBlock.
        ArrayList<Forecast> forecasts = null;
        final ForecastsResponseJson forecastsResponseJson = responseJson.mForecastsResponseJson;
        if (forecastsResponseJson != null) {
            final List<ForecastResponseJson> forecastResponseJsons = forecastsResponseJson.mItems;
            if (!BlendModeMapper.isEmpty(forecastResponseJsons)) {
                forecasts = new ArrayList<>(forecastResponseJsons.size());
                for (ForecastResponseJson forecastResponseJson : forecastResponseJsons) {
                    if (forecastResponseJson != null) {
                        final Forecast forecast = new Forecast();
                        forecast.temperature = forecastResponseJson.mTemperature;
                        forecast.periodDescription = forecastResponseJson.mPeriodDescription;
                        final ImageBlock$ResponseJson imgJson = forecastResponseJson.mImg;
                        forecast.image = imgJson == null ? null : new ImageBlock(imgJson);
                        LegacyLogger.log();
                        forecasts.add(forecast);
                    }
                }
            }
        }
        weatherCardModel.forecasts = forecasts;

        LegacyLogger.log();

        return weatherCardModel;
    }
}
