/*
 * Builds analytics parameters for searches. addSearchFields flags a request and adds the provider
 * name, a default or optional option and the search method, taking the engine type from the search
 * engine manager once initialized is set. recordColdSearch reports a cold_search event carrying
 * the search method stored in the request's params. While initialized is false the type is -1,
 * which yields an empty provider and the option "unknown".
 */
package unnamed;

import J.N;

import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.SearchEnginesManager;

public final class SearchStatsReporter {
    public InstanceProvider searchEngineServiceProvider;
    /**
     * Guards the provider lookup in addSearchFields and getSearchOption. getProviderName reads the
     * provider without this check for types outside its fixed list.
     */
    public boolean initialized;

    public static void recordColdSearch(TurboAppRequest turboAppRequest) {
        HashMap hashMap = new HashMap();
        // params may be null or have no search map. The event is still reported in those cases,
        // just with an empty map.
        if (turboAppRequest.params != null) {
            Map map = (Map) turboAppRequest.params.get("search");
            if (map != null) {
                hashMap.put("search method", (String) map.get("search method"));
            }
        }
        LoggerFactory.get("main").reportEvent("cold_search", hashMap);
    }

    public final void addSearchFields(TurboAppRequest turboAppRequest, String str) {
        turboAppRequest.flags |= 32768;
        SearchEnginesManager manager;
        if (this.initialized) {
            manager = ((SearchEngineService) this.searchEngineServiceProvider.get()).getManager();
        } else {
            manager = null;
        }
        // -1 stands for no manager, and getProviderName turns it into an empty string.
        int searchEngineType = manager == null ? -1 : manager.b();
        turboAppRequest.addParam("search provider", getProviderName(searchEngineType));
        turboAppRequest.addParam("search option", getSearchOption(searchEngineType));
        turboAppRequest.addParam("search method", str);
    }

    public final String getProviderName(int searchEngineType) {
        if (searchEngineType == -1) {
            return "";
        }
        // Several fixed type codes map straight to display names: 2 and 5 share one name, and 102
        // and 103 share another.
        if (searchEngineType == 2) {
            return "Yahoo!";
        }
        if (searchEngineType == 15) {
            return "Yandex";
        }
        if (searchEngineType == 4) {
            return "Ask";
        }
        if (searchEngineType == 5) {
            return "Yahoo!";
        }
        if (searchEngineType == 102 || searchEngineType == 103) {
            return "Wikipedia";
        }
        // For unlisted types, if the service's manager is ready and its e() returns true, the name
        // from c() is used. Otherwise the settings' default engine name is used.
        SearchEngineService service = (SearchEngineService) this.searchEngineServiceProvider.get();
        if (service.managerReady) {
            SearchEnginesManager manager = (SearchEnginesManager) service.managerProvider.get();
            if (manager.e()) {
                return manager.c();
            }
        }
        return service.settings.defaultEngine.name;
    }

    public final String getSearchOption(int searchEngineType) {
        SearchEnginesManager manager;
        if (this.initialized) {
            manager = ((SearchEngineService) this.searchEngineServiceProvider.get()).getManager();
        } else {
            manager = null;
        }
        if (manager != null) {
            manager.a();
            SearchEnginesManager.SearchEngineDescription[] searchEngines =
                    (SearchEnginesManager.SearchEngineDescription[]) N.OJ(10, manager.a);
            // The b field of the first array entry is compared with the type: equal gives
            // "default", different gives "optional". A null or empty array, or no manager, falls
            // through to "unknown".
            if (searchEngines != null && searchEngines.length != 0) {
                return searchEngines[0].b == searchEngineType
                        ? "default" :
                        "optional";
            }
        }
        return "unknown";
    }
}
