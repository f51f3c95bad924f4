/*
 * Builds a traffic policy by filling a fresh SqlMetadataStore with one long budget per network
 * type and then asking that store for its config. The region handed to the network policy comes
 * from the override value when overrideEnabled is set, otherwise from TimeUtils.currentRegion.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ru.yandex.video.m3.player.utils.network.NetworkType;

public final class NetworkBudgetProvider implements BudgetProvider {

    public boolean overrideEnabled;

    /**
     * Read only when overrideEnabled is true; its value must be a String or the cast fails.
     */
    public LazyValue overrideValue;

    @Override
    public final TrafficPolicy createPolicy(Context context, NetworkPolicy networkPolicy) {
        String region;
        // A new store on each call, so budgets from earlier calls never carry over.
        SqlMetadataStore store = new SqlMetadataStore(context);
        if (this.overrideEnabled) {
            region = (String) this.overrideValue.getValue();
        } else {
            region = TimeUtils.currentRegion(context);
        }
        // With no policy, or a null budget map, the config is built with no budgets added.
        if (networkPolicy != null) {
            Map map = networkPolicy.resolveBudgets(context, region);
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    NetworkType type = (NetworkType) entry.getKey();
                    long longValue = ((Number) entry.getValue()).longValue();
                    // Each network type becomes an integer key; if two types give the same index,
                    // the later entry in iteration order wins.
                    int index = BaseRequest.toIndex(type);
                    HashMap hashMap = (HashMap) store.state;
                    hashMap.put(index, longValue);
                }
            }
        }
        return store.buildConfig();
    }
}
