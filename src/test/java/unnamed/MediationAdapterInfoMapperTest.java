/*
 * Builds one mediation block with two network configs, maps it, and checks the block's id and SDK
 * version and each adapter's status. One config names a class that does not exist; the other names
 * the nested InstalledAdapter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MediationAdapterInfoMapper: the status reported for each network's adapter. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterInfoMapperTest {
    /** An adapter that the mapper builds by its class name. */
    public static final class InstalledAdapter extends com.monetization.ads.mediation.base.a {
        /**
         * The mapper reads this info for the installed network, but the network name "other" in it
         * does not end up in the status.
         */
        @Override
        public Object getAdapterInfo() {
            return new MediatedAdapterInfo.Builder().setAdapterVersion("7.1").setNetworkName("other").setNetworkSdkVersion("22.0").build();
        }
    }

    /**
     * Builds a config with only the network name and the adapter class name set.
     */
    private static AdapterConfig network(String name, String adapterClassName) {
        AdapterConfig config = new AdapterConfig();
        config.networkName = name;
        config.adapterClassName = adapterClassName;
        return config;
    }

    @Test
    public void mediationMapperReportsEachNetworksAdapter() {
        MediationBlock block = new MediationBlock();
        block.id = new MediationBlock.Id("R-M-1");
        block.name = "banner";
        // Missing first and installed second, and the statuses come back in that order.
        block.adapters = Arrays.asList(network("missing", "no.such.Adapter"), network("installed", InstalledAdapter.class.getName()));
        // mapNetworks takes a list of blocks and returns one info per block. The cast is needed
        // because the elements come back untyped.
        MediationBlockInfo info = (MediationBlockInfo) MediationAdapterInfoMapper.mapNetworks(Collections.singletonList(block)).get(0);
        assertEquals("R-M-1", info.id);
        // "22.0" can only come from the installed adapter's network SDK version, since the other
        // adapter never loads.
        assertEquals("22.0", info.sdkVersion);
        AdapterStatus missing = (AdapterStatus) info.adapters.get(0);
        AdapterStatus installed = (AdapterStatus) info.adapters.get(1);
        // A class name that cannot be loaded gives a status that is not integrated and has no
        // version, rather than an exception.
        assertFalse(missing.integrated);
        assertNull(missing.version);
        assertTrue(installed.integrated);
        // The name comes from the block's config, not from the adapter.
        assertEquals("installed", installed.name);
        // The version is the adapter's version 7.1, not the network SDK version 22.0.
        assertEquals("7.1", installed.version);
    }
}
