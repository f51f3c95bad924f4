/*
 * Holds static link-matching data: an endpoint config, a one-element immutable scheme list, and
 * two callbacks bound to an instance made at class load, each checking a string with this class's
 * isIotHttpLink or isIotDeeplink method, in that order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IotLinkMatchers {

    public static final EndpointConfig ENDPOINT_CONFIG;

    public static final List<String> IOT_SCHEMES;

    public static final List MATCHERS;

    static {
        IotLinkMatchers instance = new IotLinkMatchers();
        ENDPOINT_CONFIG = new EndpointConfig();
        IOT_SCHEMES = Collections.singletonList("yandexiot");
        MATCHERS = ListUtils2.toList(new SettingCallback[]{new ReceiverLambda(1, instance, IotLinkMatchers.class, "isIotHttpLink", "isIotHttpLink-hmGENKo(Ljava/lang/String;)Z", 0, (byte) 12), new ReceiverLambda(1, instance, IotLinkMatchers.class, "isIotDeeplink", "isIotDeeplink-hmGENKo(Ljava/lang/String;)Z", 0, (byte) 13)});
    }
}
