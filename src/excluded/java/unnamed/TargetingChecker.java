/*
 * Checks a campaign's targeting against the device and user, with the rule chosen by the type
 * byte. Type 0 applies the region filter: it passes when no filter applies and rejects when the
 * user has chosen a city. Otherwise it passes only if the device location is accurate enough and
 * close to a filter point. Any other type checks content language, then city id, then Android SDK
 * level, and returns the first rejection. ControllerHolder2.EMPTY is the passing result in both
 * branches.
 */
package unnamed;

import android.location.Location;
import android.os.Build;

import java.util.List;

public final class TargetingChecker implements TargetingRule {
    // Supplies the location source for type 0 and the city provider otherwise.
    public ComponentLambdaFactory locationProvider;
    // Holds the city provider supplier for type 0 and the preferences holder otherwise.
    public Object prefs;
    /**
     * Key given to CityProvider.getCityId to look up the user-selected city id in both branches.
     */
    public ProcessEnvironment cityKey;
    /**
     * Set once in the constructor: 0 selects the location rule, and every other value selects the
     * language, city and SDK rule.
     */
    public final byte type;

    public TargetingChecker(byte b) {
        this.type = b;
    }

    @Override
    public final ControllerHolder2 check(TargetingRequest targetingRequest) {
        switch (this.type) {
            case 0: {
                // No targeting info, no region filter or an empty point list each mean the rule
                // does not apply, so the check passes.
                ControllerHolder2 realtyTargetingResult = ControllerHolder2.EMPTY;
                TargetingInfo targetingInfo = targetingRequest.campaign.targeting;
                if (targetingInfo == null) {
                    return realtyTargetingResult;
                }
                RegionFilter regionFilter = targetingInfo.regionFilter;
                if (regionFilter == null) {
                    return realtyTargetingResult;
                }
                int radius = regionFilter.radius;
                List<Coordinates> points = regionFilter.points;
                if (BlendModeMapper.isNullOrEmpty(points)) {
                    return realtyTargetingResult;
                }
                CityProvider cityProvider = (CityProvider) ((ComponentLambdaFactory) this.prefs).get();
                cityProvider.getClass();
                // A user-selected city takes priority over device location, so the location filter
                // rejects instead of being evaluated.
                Integer city = CityProvider.getCityId(this.cityKey);
                if (city != null) {
                    return ControllerHolder2.create("User city is set, couldnot use location filter", String.format("User selected region:[%d]", city));
                }
                GeoLocation geoLocation = null;
                try {
                    DefaultLocationProvider source = (DefaultLocationProvider) this.locationProvider.get();
                    // preciseLocation chooses between a current fix and the last known one, and
                    // both calls are given maxLocationAge.
                    geoLocation = targetingInfo.preciseLocation ? source.getCurrentLocation(targetingInfo.maxLocationAge) : source.getLastKnownLocation(targetingInfo.maxLocationAge);
                } catch (InterruptedException e) {
                    // After an interrupt the interrupt flag is restored and geoLocation stays
                    // null, which gives the Unknown location result.
                    Thread.currentThread().interrupt();
                }
                if (geoLocation == null) {
                    return ControllerHolder2.create("Unknown location", null);
                }
                int maxAccuracy = targetingInfo.maxAccuracy;
                // A reported accuracy value larger than maxAccuracy rejects. For example, 150.0
                // against 100 rejects, while 100.0 passes.
                if (geoLocation.accuracy > maxAccuracy) {
                    return ControllerHolder2.create("Non accurate location", String.format("Got accuracy [%f], max allowed [%d], ", geoLocation.accuracy, maxAccuracy));
                }
                if (!BlendModeMapper.isNullOrEmpty(points)) {
                    Coordinates mCoordinate = geoLocation.coordinates;
                    Location currentLocation = new Location("");
                    currentLocation.setLatitude(mCoordinate.latitude);
                    currentLocation.setLongitude(mCoordinate.longitude);
                    // Location.distanceTo gives metres, and the check passes as soon as one point
                    // lies within radius. For example, a radius of 500 with a point 320 m away
                    // returns EMPTY.
                    for (Coordinates coordinate : points) {
                        if (coordinate == null) {
                            break;
                        }
                        Location location = new Location("");
                        location.setLatitude(coordinate.latitude);
                        location.setLongitude(coordinate.longitude);
                        if (currentLocation.distanceTo(location) <= radius) {
                            return realtyTargetingResult;
                        }
                    }
                    return ControllerHolder2.create("Wrong location", String.format("Wrong location: device [%s], radius [%d]", geoLocation.toString(), radius));
                }
                return realtyTargetingResult;
            }
            default: {
                ControllerHolder2 targetingResult = ControllerHolder2.EMPTY;
                TargetingInfo targetingInfo2 = targetingRequest.campaign.targeting;
                if (targetingInfo2 == null) {
                    return targetingResult;
                }
                List<String> allowedLanguages = targetingInfo2.languages;

                ControllerHolder2 languageResult = targetingResult;
                if (!BlendModeMapper.isNullOrEmpty(allowedLanguages)) {
                    // The content language is read from the content_lang key of the JSON stored
                    // under LAST_TAGS_INFO. The check passes only if the allowed list contains it,
                    // and a null or empty list skips the check.
                    String lang = (String) JsonParsers.parse(((PrefsHolder) prefs).preferences.getString("LAST_TAGS_INFO", "")).get("content_lang");
                    if (!allowedLanguages.contains(lang)) {
                        languageResult = ControllerHolder2.create("Wrong language", StringFormat.concat("Got language [", lang, "], allowed [", BlendModeMapper.join(",", allowedLanguages), "]"));
                    }
                }
                if (languageResult.rejected) {
                    return languageResult;
                }

                Integer targetedId = targetingInfo2.cityId;
                ControllerHolder2 cityResult = targetingResult;
                // City is checked only when the campaign targets one. An unknown user city passes,
                // and only a different known id rejects: user 213 against a target of 2 rejects.
                if (targetedId != null) {
                    CityProvider cityProvider = (CityProvider) this.locationProvider.get();
                    cityProvider.getClass();
                    Integer cityId = CityProvider.getCityId(cityKey);
                    if (cityId != null && !cityId.equals(targetedId)) {
                        cityResult = ControllerHolder2.create("Wrong city", String.format("Got city id [%d], allowed [%d]", cityId, targetedId));
                    }
                }
                if (cityResult.rejected) {
                    return cityResult;
                }

                int androidOSLevel = Build.VERSION.SDK_INT;
                Integer minAndroid = targetingInfo2.minSdk;
                Integer maxAndroid = targetingInfo2.maxSdk;
                ControllerHolder2 versionResult = targetingResult;
                // A null bound is ignored. With minSdk 26 and maxSdk null, level 24 rejects and
                // level 33 passes.
                if (minAndroid != null && androidOSLevel < minAndroid || maxAndroid != null && androidOSLevel > maxAndroid) {
                    versionResult = ControllerHolder2.create("Wrong android os version", String.format("Got android os level [%d], allowed min [%d], allowed max [%d]", androidOSLevel, minAndroid, maxAndroid));
                }

                if (versionResult.rejected) {
                    return versionResult;
                }
                // The language, city and SDK checks have all passed.
                return targetingResult;
            }
        }
    }
}
