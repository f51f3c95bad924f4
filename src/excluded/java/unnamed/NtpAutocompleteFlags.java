/*
 * Creates one experiment flag at class load, calls init before assigning its state, and exposes it
 * as AUTOCOMPLETE_MODE.
 */
package unnamed;

public abstract class NtpAutocompleteFlags {

    public static final ExperimentException AUTOCOMPLETE_MODE;

    static {
        ExperimentException feature = new ExperimentException((byte) 5, "flex_ntp_autocomplete_mode");
        feature.init();
        feature.state = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
        AUTOCOMPLETE_MODE = feature;
    }
}
