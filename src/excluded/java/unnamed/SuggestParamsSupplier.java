/*
 * Supplies a map of omnibox mode configurations, with `kind` choosing how. Kind 0 builds the map:
 * when the flag is on and a URI builder is present, it parses the "suggest_request_params" option
 * as a query string, copies it with null values turned into empty strings, and wraps it in one
 * configuration keyed "ai_mode"; otherwise it returns an empty map. Any other kind returns the
 * lazily held map, but returns null in place of an empty one. The two paths therefore report
 * "nothing" differently: kind 0 as an empty map, the others as null.
 */
package unnamed;

import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;
import com.yandex.suggest.utils.UrlUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SuggestParamsSupplier implements Function0 {
    public ModesConfigHolder source;
    public final byte kind;

    public SuggestParamsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Map map;
        switch (kind) {
            case 0:
                // The builder is reached through a chain of three `source` fields; a null there
                // turns the mode off just as a disabled flag does.
                AliceUriBuilder aliceUriBuilder = (AliceUriBuilder) source.source.source;
                BooleanFlag booleanFlag = SuggestFlags.flag;
                if (booleanFlag.isEnabled() && aliceUriBuilder != null) {
                    Map params = UrlUtils.parseQuery(AppUtils2.getStringOption(booleanFlag, "suggest_request_params", ""));
                    int capacity = CapacityMath.capacityFor(params.size());
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        Object key = entry.getKey();
                        String str = (String) entry.getValue();
                        // Null values become empty strings, so `{a=null, b=1}` is copied as
                        // `{a="", b="1"}`, keeping the parsed order because the target is a
                        // LinkedHashMap.
                        if (str == null) {
                            str = "";
                        }
                        linkedHashMap.put(key, str);
                    }
                    ActionUriProducer actionUriProducer = new ActionUriProducer((byte) 26);
                    actionUriProducer.uriBuilder = aliceUriBuilder;
                    Logger6.init();
                    SuggestSupport suggestSupport = new SuggestSupport((byte) 7);
                    Integer num = 2132092641;
                    EmptySet supportedAttachmentTypes = EmptySet.INSTANCE;
                    OmniboxModeConfiguration omniboxModeConfiguration = new OmniboxModeConfiguration();
                    omniboxModeConfiguration.id = "ai_mode";
                    omniboxModeConfiguration.actionUriProducer = actionUriProducer;
                    omniboxModeConfiguration.suggestsSupported = suggestSupport;
                    omniboxModeConfiguration.hintRes = num;
                    omniboxModeConfiguration.supportedAttachmentTypes = supportedAttachmentTypes;
                    omniboxModeConfiguration.suggestRequestParams = linkedHashMap;
                    Logger6.init();
                    map = CapacityMath.mapOf(new Pair("ai_mode", omniboxModeConfiguration));
                } else {
                    map = EmptyMap.INSTANCE;
                }
                return map;
            default:
                Map map3 = (Map) source.lazyConfig.getValue();
                // An empty lazy map becomes null, so callers can tell an empty one apart from the
                // map kind 0 returns.
                if (map3.isEmpty()) {
                    map3 = null;
                }
                return map3;
        }
    }
}
