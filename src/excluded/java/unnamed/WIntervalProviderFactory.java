/*
 * Supplies the "wInterval" setting: a fixed key, a default value made of three labelled entries,
 * and function instances built from a WIntervalValue, with the alternative function class used
 * when requested.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class WIntervalProviderFactory extends BaseCallbackHolder {
    public static final WIntervalKey wIntervalKey = new WIntervalKey("wInterval");

    @Override
    public final FunctionInstance createFunction(String str, ArgumentSpec spec) {
        // Plain creation always uses the non-alternative function.
        return createFunctionImpl(str, spec, false);
    }

    @Override
    public final WIntervalKey getKey() {
        return wIntervalKey;
    }

    @Override
    public final Map createDefaults(Context context) {
        // Defaults hold day, evening and night entries with the numbers 18, 15 and 12 and
        // localized labels, wrapped in an immutable single-key map.
        ArrayList arrayList = new ArrayList(3);
        String evening = ResourceUtils.getString(R.string.wIntervalEvening);
        String night = ResourceUtils.getString(R.string.wIntervalNight);
        String day = ResourceUtils.getString(R.string.wIntervalDay);
        arrayList.add(new WIntervalEntry("day", Integer.valueOf(18), day));
        arrayList.add(new WIntervalEntry("evening", Integer.valueOf(15), evening));
        arrayList.add(new WIntervalEntry("night", Integer.valueOf(12), night));
        return Collections.singletonMap("wInterval", new WIntervalValue(arrayList));
    }

    @Override
    public final FunctionInstance createFunctionImpl(String str, ArgumentSpec spec, boolean alternative) {
        // spec must be a WIntervalValue; any other ArgumentSpec fails this cast with
        // ClassCastException.
        WIntervalValue wInterval = (WIntervalValue) spec;
        if (alternative) {
            String label = WIntervalFunction.label;
            return new WIntervalAltFunction(wInterval);
        }
        return new WIntervalFunction(wInterval);
    }
}
