/*
 * Converts mediation blocks into MediationBlockInfo records, keeping input order. Each adapter is
 * created by class name through reflection and asked for its info. Its network status records the
 * adapter version and whether the adapter could be created. The block's SDK version is taken from
 * the first adapter that reports one.
 */
package unnamed;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;

public final class MediationAdapterInfoMapper {
    public static ArrayList mapNetworks(List list) {
        com.monetization.ads.mediation.base.a adapter;
        MediatedAdapterInfo mediatedAdapterInfo;
        Object adapterInfo;
        String networkSdkVersion;
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (true) {
            // Reset for each block, so an SDK version found in one block never carries over into
            // the next.
            String str = null;
            if (!it.hasNext()) {
                return arrayList;
            }
            MediationBlock block = (MediationBlock) it.next();
            Iterable<AdapterConfig> configs = block.adapters;
            ArrayList pairs = new ArrayList(CollectionsUtil.sizeOrDefault(configs, 10));
            for (AdapterConfig config : configs) {
                try {
                    // Any Exception during reflective creation gives a null adapter, which later
                    // shows up as a status that is not integrated and has no version.
                    adapter = (com.monetization.ads.mediation.base.a) ReflectionUtils.newInstance(config.adapterClassName);
                } catch (Exception unused) {
                    adapter = null;
                }
                if (adapter != null) {
                    try {
                        adapterInfo = adapter.getAdapterInfo();
                    } catch (Throwable throwable) {
                        adapterInfo = ResultKt.createFailure(throwable);
                    }
                    // A failed info lookup is replaced by info whose fields are the literal string
                    // "null". Such an adapter still counts as integrated, with version "null".
                    if (ResultHolder.exceptionOrNull(adapterInfo) != null) {
                        MediatedAdapterInfo.Builder builder = new MediatedAdapterInfo.Builder();
                        builder.setAdapterVersion("null");
                        builder.setNetworkName("null");
                        builder.setNetworkSdkVersion("null");
                        adapterInfo = builder.build();
                    }
                    mediatedAdapterInfo = (MediatedAdapterInfo) adapterInfo;
                } else {
                    mediatedAdapterInfo = null;
                }
                pairs.add(new Pair(config, mediatedAdapterInfo));
            }
            String blockId = block.id.value;
            ArrayList statuses = new ArrayList(CollectionsUtil.sizeOrDefault(pairs, 10));
            for (Object obj : pairs) {
                Pair pair = (Pair) obj;
                AdapterConfig pairConfig = (AdapterConfig) pair.getFirst();
                MediatedAdapterInfo pairInfo = (MediatedAdapterInfo) pair.getSecond();
                String networkName = pairConfig.networkName;
                String adapterVersion = pairInfo != null ? pairInfo.getAdapterVersion() : null;
                // Integrated means only that the adapter object was created, even when its info is
                // the "null" placeholder.
                boolean z = pairInfo != null;
                AdapterStatus status = new AdapterStatus();
                status.name = networkName;
                status.version = adapterVersion;
                status.integrated = z;
                Logger6.mark();
                statuses.add(status);
            }
            // Picks the first non-null network SDK version in adapter order. For example, adapters
            // with no info, "1.2" and "3.0" give "1.2". The placeholder's "null" string is
            // non-null, so it can be picked, and if no adapter reports a version the result stays
            // null.
            Iterator it2 = pairs.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                MediatedAdapterInfo info = (MediatedAdapterInfo) ((Pair) it2.next()).getSecond();
                if (info != null) {
                    networkSdkVersion = info.getNetworkSdkVersion();
                } else {
                    networkSdkVersion = null;
                }
                if (networkSdkVersion != null) {
                    str = networkSdkVersion;
                    break;
                }
            }
            MediationBlockInfo blockInfo = new MediationBlockInfo();
            blockInfo.name = block.name;
            blockInfo.id = blockId;
            blockInfo.sdkVersion = str;
            blockInfo.adapters = statuses;
            Logger6.mark();
            arrayList.add(blockInfo);
        }
    }
}
