/*
 * Supplies a value picked by the kind byte fixed at construction. Nothing is cached, so every
 * invoke computes the value again. Most kinds return constants: null, -1, 0, false or Unit. Others
 * read remote feature options, process comma-separated option strings, build an executor or a
 * dispatcher, or return serializers. Kind 13 always ends in an exception, and any kind above 28
 * returns the default payload serializer.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.chromium.base.ApkInfo;

public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return -1;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Boolean.FALSE;
            case 11:
                // The result is false when the feature flag is off.
                boolean z2 = true;
                if (AccessibilityFeature.FLAG.isEnabled()) {
                    Iterable iterable = (Iterable) LocaleUtils2.accessibilityServices.get();
                    ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    for (AccessibilityServiceInfo info : (Iterable<AccessibilityServiceInfo>) iterable) {
                        ResolveInfo resolveInfo = info.getResolveInfo();
                        ServiceInfo serviceInfo;
                        // A service with no resolve info or no service info contributes null
                        // instead of a class name.
                        arrayList.add((resolveInfo == null || (serviceInfo = resolveInfo.serviceInfo) == null) ? null : serviceInfo.name);
                    }
                    BooleanFlag booleanFlag = AccessibilityFeature.FLAG;
                    String stringOption = AppUtils2.getStringOption(booleanFlag, "accessibility_service_list", "");
                    // An empty option string uses dhj.a in place of the l0 result. The result is
                    // false only when the W result is empty and enable_feature_everywhere is off.
                    if (CollectionsKt.W(arrayList, (Iterable) (stringOption.length() == 0 ? dhj.a : StringsKt.l0(stringOption, new char[]{','}, 0, 6))).isEmpty()
                            && !AppUtils2.getBooleanWithDefault(booleanFlag, "enable_feature_everywhere", false)) {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 12:
                return Boolean.valueOf(AccessibilityFeature.isEnabled() && DeviceFeatures.isSupported());
            case 13:
                Assertions2.fail("Unexpected call to default provider");
                throw null;
            case 14:
                // A non-numeric string here throws NumberFormatException.
                return Long.parseLong(ApkInfo.a().b.h);
            case 15:
                String[] strArr = BlendModeMapper.suffixes;
                boolean enabled = TldValidator.enabled;
                ArrayList arrayList2 = new ArrayList();
                // Only the first six suffixes are checked, so the suffixes array must have at
                // least six entries.
                for (int i = 0; i < 6; i++) {
                    String str = strArr[i];
                    if (TldValidator.isValidTld(str)) {
                        arrayList2.add(str);
                    }
                }
                String[] strArr3 = (String[]) arrayList2.toArray(new String[0]);
                ArrayList arrayList3 = new ArrayList(strArr3.length);
                for (String str2 : strArr3) {
                    // Each suffix that passes isValidTld becomes a host name under a fixed label
                    // plus a dot.
                    arrayList3.add("yandex." + str2);
                }
                return (String[]) arrayList3.toArray(new String[0]);
            case 16:
                return HandlerDispatchers.from((Handler) MainThreadHandler.lazyHandler.getValue(), null);
            case 17:
                return Unit.INSTANCE;
            case 18:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // One core thread, at most one thread and an unbounded LinkedBlockingQueue mean
                // tasks run one at a time and queue up instead of being rejected.
                StatsThreadPoolExecutor executor = new StatsThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, linkedBlockingQueue, new NamedThreadFactory("DashboardService", 4));
                executor.lastStartTime = -1L;
                executor.totalTime = 0L;
                executor.taskCount = 0L;
                // minTime starts at Long.MAX_VALUE and maxTime at Long.MIN_VALUE, so the first
                // recorded duration replaces both.
                executor.minTime = Long.MAX_VALUE;
                executor.maxTime = Long.MIN_VALUE;
                return executor;
            case 19:
                BooleanFlag booleanFlag2 = HostMappingConfig.FLAG;
                if (booleanFlag2.isEnabled()) {
                    // The option string is processed with the literals "[[", "]]" and "],[". Only
                    // pieces whose m0 result on ">" has exactly two parts contribute. Every
                    // ","-part of the left side, trimmed and passed through x0 when S finds '/',
                    // maps to the trimmed right side.
                    String stringOption2 = AppUtils2.getStringOption(booleanFlag2, HostMappingConfig.MAPPING_PARAM, "");
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterable iterable2 = (Iterable) StringsKt.m0(StringsKt.h0(StringsKt.f0(stringOption2, "[["), "]]"), new String[]{"],["}, false, 0, 6);
                    ArrayList arrayList4 = new ArrayList(CollectionsUtil.sizeOrDefault(iterable2, 10));
                    for (String entry : (Iterable<String>) iterable2) {
                        List parts = StringsKt.m0(entry, new String[]{">"}, false, 0, 6);
                        if (parts.size() == 2) {
                            for (String host : (List<String>) StringsKt.m0((CharSequence) parts.get(0), new String[]{","}, false, 0, 6)) {
                                String key = StringsKt.C0(host).toString();
                                if (StringsKt.S(key, '/')) {
                                    key = StringsKt.x0('/', key);
                                }
                                // A repeated key overwrites the earlier value but keeps its
                                // first-insertion position in the LinkedHashMap.
                                linkedHashMap.put(key, StringsKt.C0((String) parts.get(1)).toString());
                            }
                        }
                        arrayList4.add(Unit.INSTANCE);
                    }
                    return linkedHashMap;
                }
                // When the flag is off, no parsing happens and an empty map comes back.
                return kotlin.collections.MapsKt.emptyMap();
            case 20:
                return new gqj("com.yandex.browser.datausage.DataUsageStatistics.NetworkType", NetworkType.values());
            case 21:
                Iterable iterable3 = (Iterable) StringsKt.l0(AppUtils2.getStringOption(DeeplinkPrerenderConfig.CONFIG, "allowed_hosts", ""), new char[]{','}, 0, 6);
                ArrayList arrayList5 = new ArrayList(CollectionsUtil.sizeOrDefault(iterable3, 10));
                for (String host : (Iterable<String>) iterable3) {
                    StringListUtils.addToken(host, arrayList5);
                }
                ArrayList arrayList6 = new ArrayList();
                for (Object next : arrayList5) {
                    // Empty tokens left by addToken are dropped before K0 is applied. Kind 27
                    // repeats the same steps on hidden_div_card_ids.
                    if (((String) next).length() > 0) {
                        arrayList6.add(next);
                    }
                }
                return CollectionsKt.K0(arrayList6);
            case 22:
                return StyleProperties.Companion.serializer();
            case 23:
                // The current locale string is URL-encoded with Uri.encode.
                return Uri.encode(LocaleUtils2.current());
            case 24:
                return Boolean.FALSE;
            case 25:
                return 0;
            case 26:
                return 0;
            case 27:
                Iterable iterable4 = (Iterable) StringsKt.l0(AppUtils2.getStringOption(HiddenCardsConfig.CONFIG, "hidden_div_card_ids", ""), new char[]{','}, 0, 6);
                ArrayList arrayList7 = new ArrayList(CollectionsUtil.sizeOrDefault(iterable4, 10));
                for (String cardId : (Iterable<String>) iterable4) {
                    StringListUtils.addToken(cardId, arrayList7);
                }
                ArrayList arrayList8 = new ArrayList();
                for (Object next2 : arrayList7) {
                    if (((String) next2).length() > 0) {
                        arrayList8.add(next2);
                    }
                }
                return CollectionsKt.K0(arrayList8);
            case 28:
                return null;
            default:
                return DefaultPayload.Companion.serializer();
        }
    }
}
