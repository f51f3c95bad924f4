/*
 * Builds a key collection from a data bundle, with the kind byte picking the branch. Kind 0 only
 * passes the "weather" entry to a check and returns null. Other kinds collect icon keys from the
 * current fact and from the interval and hourly forecasts.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class WeatherWidgetKeysProvider extends MultiStateHolder {
    public final byte kind;

    public WeatherWidgetKeysProvider(StateConfig p, byte kind) {
        super(p);
        this.kind = kind;
    }

    @Override
    public final Collection queryCollection(DataBundle reader) {
        switch (this.kind) {
            case 0:
                ValueChecks.check(reader.get("weather"));
                return null;
            default:
                // The hash set removes duplicates. For example, three hourly items sharing one
                // icon add just two entries: the key and its dark variant.
                HashSet set = new HashSet();
                // Each of the three sources may be absent, and a null one is skipped.
                WeatherFact fact = (WeatherFact) reader.get("wFact");
                ForecastSeries interval = (IntervalForecast) reader.get("wInterval");
                ForecastSeries hourly = (HourlyForecast) reader.get("wHourly");
                // Each icon key is collected together with its dark variant.
                if (fact != null) {
                    set.add(fact.getIconKey());
                    set.add(KeyStrings.combine(fact.getIconKey(), "dark"));
                }
                if (interval != null) {
                    for (ForecastItem item : (Collection<ForecastItem>) interval.getItems()) {
                        set.add(item.getIconKey());
                        set.add(KeyStrings.combine(item.getIconKey(), "dark"));
                    }
                }
                if (hourly != null) {
                    for (ForecastItem item : (Collection<ForecastItem>) hourly.getItems()) {
                        set.add(item.getIconKey());
                        set.add(KeyStrings.combine(item.getIconKey(), "dark"));
                    }
                }
                return set;
        }
    }
}
