/*
 * Supplies one configuration value, chosen by the type byte fixed at construction. Most codes
 * return shared singletons or constants. Codes 0–3, 5 and 9 build new objects on every get() call,
 * and any code outside 0–11 falls through to InstanceHolder.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ConfigSupplier2 implements Provider6 {
    public final byte type;

    @Override
    public final Object get() {
        byte type = this.type;
        switch (type) {
            // Codes 0 to 3 map to TypedProvider codes 3, 1, 2 and 0 in that order, so only codes 1
            // and 2 keep their number.
            case 0:
                return new TypedProvider((byte) 3);
            case 1:
                return new TypedProvider((byte) 1);
            case 2:
                return new TypedProvider((byte) 2);
            case 3:
                return new TypedProvider((byte) 0);
            case 4:
                // Codes 4, 6 and 10 all return the same EventRecorder instance.
                return EventRecorder.INSTANCE;
            case 5: {
                int mode = UriEncoder.mode;
                Collection<String> legacyHosts = YandexDomains.current.byCountry.values();
                // Each value of the current country map gets a fixed domain label in front, and
                // one fixed extra host is appended last; a map with 5 values therefore yields 6
                // hosts.
                ArrayList<String> modifiedHosts = new ArrayList<>(legacyHosts.size());
                for (String host : legacyHosts) {
                    modifiedHosts.add("yandex." + host);
                }
                modifiedHosts.add("ya.ru");

                ArrayList<Object> uriList = new ArrayList<>(CollectionsUtils.sizeOrDefault(modifiedHosts, 10));
                for (String host2 : modifiedHosts) {
                    // Each host becomes a URI with the https scheme, in the same order as the host
                    // list.
                    uriList.add(UriEncoder.withScheme(host2, "https://"));
                }
                return uriList;
            }
            case 6:
                return EventRecorder.INSTANCE;
            case 7:
                return Boolean.TRUE;
            case 8:
                return SearchDefaults.create();
            case 9: {
                // With no current target the result is null. Otherwise the ordinal is mapped to 1,
                // 2 or 3, and each gives a form with its own form id but identical field names.
                SearchAppTarget v = (SearchAppTarget) SearchAppTargets.current.getValue();
                int idx;
                if (v == null) {
                    idx = -1;
                } else {
                    idx = z5b0.$SwitchMap$unnamed$y5b0[v.ordinal()];
                }
                FeedbackForm result = null;
                if (idx != -1) {
                    if (idx != 1) {
                        if (idx != 2) {
                            if (idx == 3) {
                                result = new FeedbackForm("13477081",
                                        new FeedbackFields("answer_short_text_51843483", "answer_non_profile_email_51843484",
                                        "answer_long_text_51843485", "app_build_number", "app_name", "app_version",
                                        "device_manufacturer", "device_model", "device_os", "uuid", "other"));
                            } else {
                                // Any other mapped value goes to ErrorReporter3.noBranchMatched(),
                                // which leaves result null if that call returns.
                                ErrorReporter3.noBranchMatched();
                            }
                        } else {
                            result = new FeedbackForm("13477082",
                                    new FeedbackFields("answer_short_text_51843483", "answer_non_profile_email_51843484",
                                    "answer_long_text_51843485", "app_build_number", "app_name", "app_version",
                                    "device_manufacturer", "device_model", "device_os", "uuid", "other"));
                        }
                    } else {
                        result = new FeedbackForm("13476772",
                                new FeedbackFields("answer_short_text_51843483", "answer_non_profile_email_51843484",
                                "answer_long_text_51843485", "app_build_number", "app_name", "app_version",
                                "device_manufacturer", "device_model", "device_os", "uuid", "other"));
                    }
                }
                return result;
            }
            case 10:
                return EventRecorder.INSTANCE;
            case 11:
                return SearchConfig.DEFAULT;
            // Reached by every byte outside 0 to 11, negative values included.
            default:
                return InstanceHolder.INSTANCE;
        }
    }

    public ConfigSupplier2(byte type) {
        super();
        this.type = type;
    }
}
