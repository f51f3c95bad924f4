/*
 * Registers one enabled feature, chosen by kind: 0 is complex_queries, 1 is morda_modes, 2 is
 * partner_proxy, and any other value is switch_language. Each case sets the name and the enabled
 * flag on a fresh builder before register, so both are in place when registration happens.
 */
package unnamed;

public final class ConfigListener implements ResultCallback25 {
    public final byte kind;

    public ConfigListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(FeatureRegistry registry) {
        switch (this.kind) {
            case 0:
                FeatureBuilder builder = registry.newFeature();
                builder.setName("complex_queries");
                builder.setEnabled(true);
                builder.register();
                return;
            case 1:
                FeatureBuilder builder2 = registry.newFeature();
                builder2.setName("morda_modes");
                builder2.setEnabled(true);
                builder2.register();
                return;
            case 2:
                FeatureBuilder builder3 = registry.newFeature();
                builder3.setName("partner_proxy");
                builder3.setEnabled(true);
                builder3.register();
                return;
            default:
                FeatureBuilder builder4 = registry.newFeature();
                builder4.setName("switch_language");
                builder4.setEnabled(true);
                builder4.register();
                return;
        }
    }
}
