/*
 * Supplies request parameters for a map widget in two forms, chosen by kind. Kind 0 reads
 * LocalizedMapParams keyed by geoid; any other kind reads GlobalMapParams keyed by lat and lon.
 * createProvider returns a ContextHost or a kind-28 ResponseParser with this instance as its
 * target. source must be set to the params class that matches kind before getParams runs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapWidgetParamsProvider extends Context2 {

    public final byte kind;

    public MapWidgetParamsProvider(byte kind) {
        // Every instance passes 10 to Context2, whatever its own kind.
        super((byte) 10);
        this.kind = kind;
    }

    /**
     * Public and set after construction. A source of the wrong params class makes getParams throw
     * ClassCastException.
     */
    public DeviceInfoSource source;

    @Override
    public final ContentProvider createProvider() {
        switch (kind) {
            case 0: {
                ContextHost contextHost = new ContextHost(0);
                contextHost.target = this;
                Logger6.logCall();
                return contextHost;
            }
            case 1:
            default: {
                ResponseParser responseParser = new ResponseParser((byte) 28);
                responseParser.target = this;
                Logger6.logCall();
                return responseParser;
            }
        }
    }

    @Override
    public final Map getParams() {
        switch (kind) {
            case 0: {
                // LinkedHashMap keeps insertion order, so parameters come out in the order they
                // are put, from geoid first to mapScale last.
                Map map = new LinkedHashMap<>();
                LocalizedMapParams params = (LocalizedMapParams) source;
                map.put("geoid", params.geoid);
                map.put("lang", params.lang);
                map.put("nowIconType", params.nowIconType);
                map.put("forecastIconType", params.forecastIconType);
                map.put("mapWidth", params.mapWidth);
                map.put("mapHeight", params.mapHeight);
                map.put("mapZoom", params.mapZoom);
                map.put("mapScale", params.mapScale);
                return map;
            }
            case 1:
            default: {
                Map map = new LinkedHashMap<>();
                // Same keys as kind 0, except that lat and lon replace geoid.
                GlobalMapParams params = (GlobalMapParams) source;
                map.put("lat", params.lat);
                map.put("lon", params.lon);
                map.put("lang", params.lang);
                map.put("nowIconType", params.nowIconType);
                map.put("forecastIconType", params.forecastIconType);
                map.put("mapWidth", params.mapWidth);
                map.put("mapHeight", params.mapHeight);
                map.put("mapZoom", params.mapZoom);
                map.put("mapScale", params.mapScale);
                return map;
            }
        }
    }
}
